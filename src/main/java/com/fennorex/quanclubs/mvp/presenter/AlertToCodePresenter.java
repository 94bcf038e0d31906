/*
 * Fetches the code for a given order and hands it to the view. ordersCode calls the Api service
 * with the order id, runs on an IO thread and observes on the Android main thread. A code of "100"
 * passes the OrdersCodeBean to ordersCodeSuccess, other codes call ordersCodeFail, and onEnd
 * reports either failure or ordersCodeEnd.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.AlertToCodeContract;
import com.fennorex.quanclubs.mvp.model.OrdersCodeBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AlertToCodePresenter extends MvpBasePresenter<AlertToCodeContract.View> implements AlertToCodeContract.Presenter {
    @Override
    public void ordersCode(Context context, String ordersId) {
        // ordersId is passed straight as a service argument, not wrapped in a JSON body as the
        // address requests are.
        Api.getInstance().service
                .ordersCode(ordersId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<OrdersCodeBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // Registers the subscription with the base presenter, which is the only
                        // place it is kept.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<OrdersCodeBean> responseBean) {
                        // The constant-first check means a null code calls ordersCodeFail instead
                        // of throwing.
                        if ("100".equals(responseBean.getResponseCode())) {
                            // getData() is passed on as is, with no null check, so the view must
                            // cope with a missing OrdersCodeBean.
                            getView().ordersCodeSuccess(responseBean.getData());
                        } else {
                            getView().ordersCodeFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isFail) {
                        // ordersCodeEnd is called only on a non-failing end.
                        if (isFail) {
                            getView().ordersCodeFail();
                        } else {
                            getView().ordersCodeEnd();
                        }
                    }
                });
    }
}
