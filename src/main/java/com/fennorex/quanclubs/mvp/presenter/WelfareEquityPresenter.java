/*
 * Fetches player info with a caller-built query map and reports the result to the welfare-equity
 * view. The request runs on the IO scheduler, its result is delivered on the main thread, and the
 * subscription is registered via addDisposable.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.WelfareEquityContract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class WelfareEquityPresenter extends MvpBasePresenter<WelfareEquityContract.View> implements WelfareEquityContract.Presenter {

    @Override
    public void getPlayerInfo(Context context, HashMap<String, String> map) {
        // The map is forwarded unchanged; its keys and values are entirely the caller's.
        Api.getInstance().service.getPlayerInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetPlayerInfoBean>>>(context) {

                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetPlayerInfoBean>> responseBean) {
                        // Only code "100" passes the list to getPlayerInfoSuccess; other codes,
                        // null included, call getPlayerInfoFail.
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().getPlayerInfoSuccess(responseBean.getData());
                        } else {
                            getView().getPlayerInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An error flag also ends in getPlayerInfoFail, so the view can reach Fail
                        // by either path, while getPlayerInfoEnd needs isError false.
                        if (isError) {
                            getView().getPlayerInfoFail();
                        } else {
                            getView().getPlayerInfoEnd();
                        }
                    }
                });
    }
}
