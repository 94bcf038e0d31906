/*
 * Fetches a list of GetFuLiInfoBean records and reports the outcome to the view through its
 * success, fail and end callbacks. The request runs on the RxJava io scheduler and its callbacks
 * on the Android main thread, so every view method is called on the UI thread.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.HomeWelfareContract;
import com.fennorex.quanclubs.mvp.model.GetFuLiInfoBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomeWelfarePresenter extends MvpBasePresenter<HomeWelfareContract.View> implements
        HomeWelfareContract.Presenter {

    @Override
    public void getFuLiInfo(Context context) {
        // The request sends the fixed action string "GetFuLiInfo". subscribeOn moves the network
        // call off the main thread, and observeOn brings the result back to it.
        Api.getInstance().service.getFuLiInfo("GetFuLiInfo").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetFuLiInfoBean>>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetFuLiInfoBean>> responseBean) {
                        // Only response code "100" counts as success. Calling equals on the
                        // literal keeps a null code from throwing and sends it down the fail path
                        // instead.
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().getFuLiInfoSuccess(responseBean.getData());
                        } else {
                            getView().getFuLiInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isNetException) {
                        // A network exception is reported through the same fail callback as a bad
                        // response code, so the view cannot tell the two apart.
                        if (isNetException) {
                            getView().getFuLiInfoFail();
                        } else {
                            getView().getFuLiInfoEnd();
                        }
                    }
                });
    }
}
