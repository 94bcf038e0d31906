/*
 * Loads player info and a paged quan bag log for the attached QuanPropertyCotract.View. Each
 * request is subscribed on the IO scheduler, observed on the main thread, and registered with
 * addDisposable in onStart. Results reach the view through three hooks per request. Success
 * receives the response data when the code is "100". Fail handles other codes, or an onEnd that
 * reports an error. End runs when onEnd reports no error.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.QuanPropertyCotract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.QuanBagLogBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class QuanPropertyPresenter extends MvpBasePresenter<QuanPropertyCotract.View> implements QuanPropertyCotract.Presenter {
    @Override
    public void getPlayerInfo(Context context, HashMap<String, String> paramMap) {
        // The parameter map is forwarded untouched, so its keys are entirely the caller's choice.
        Api.getInstance().service
                .getPlayerInfo(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetPlayerInfoBean>>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // Registering the Disposable as the subscription starts puts this request
                        // under the base presenter's addDisposable bookkeeping.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetPlayerInfoBean>> t) {
                        // Only the exact string "100" counts as success. A null code or any other
                        // text, such as " 100", goes to getPlayerInfoFail.
                        if ("100".equals(t.getResponseCode())) {
                            getView().getPlayerInfoSuccess(t.getData());
                        } else {
                            getView().getPlayerInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().getPlayerInfoFail();
                        } else {
                            getView().getPlayerInfoEnd();
                        }
                    }
                });
    }

    /**
     * Unlike the fixed command strings elsewhere in these presenters, cmd comes from the caller
     * here.
     */
    @Override
    public void getQuanBagLog(Context context, String cmd, int memberId, int pageNum, int pageSize) {
        // memberId, pageNum and pageSize go to the service unchanged. No range check is made here.
        Api.getInstance().service
                .getQuanBagLog(cmd, memberId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<QuanBagLogBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<QuanBagLogBean> t) {
                        if ("100".equals(t.getResponseCode())) {
                            // The data handed to the view is one QuanBagLogBean, not a list as in
                            // getPlayerInfo.
                            getView().getQuanBagLogSuccess(t.getData());
                        } else {
                            getView().getQuanBagLogFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // getQuanBagLogFail has two sources: a non-"100" code in onSuccess,
                            // and an error flag here.
                            getView().getQuanBagLogFail();
                        } else {
                            getView().getQuanBagLogEnd();
                        }
                    }
                });
    }
}
