/*
 * Fetches a user's unread notice data and reports it to the bound view. The request runs on an IO
 * thread and its result comes back on the main thread, with Success, Fail or End chosen from the
 * response code and the failure flag.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.MarketNewsContract;
import com.fennorex.quanclubs.mvp.model.SelectNoticeNoReadBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 集市消息
 */

public class MarketNewsPresenter extends MvpBasePresenter<MarketNewsContract.View> implements MarketNewsContract.Presenter {

    /**
     * Passes the user id straight to the service, with no request body.
     */
    @Override
    public void selectNoticeNoRead(Context context, String userId) {
        Api.getInstance().service.selectNoticeNoRead(userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<SelectNoticeNoReadBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<SelectNoticeNoReadBean> responseBean) {
                        // Only a "100" response code delivers the SelectNoticeNoReadBean. Any
                        // other code calls selectNoticeNoReadFail, the same callback used when the
                        // request itself fails.
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().selectNoticeNoReadSuccess(responseBean.getData());
                        } else {
                            getView().selectNoticeNoReadFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isFail) {
                        if (isFail) {
                            getView().selectNoticeNoReadFail();
                        } else {
                            getView().selectNoticeNoReadEnd();
                        }
                    }
                });
    }
}
