/*
 * Submits an extract request for a member through the "ApplyExtract" service call, passing
 * memberId, type, value and account positionally after the action name. The reply is mapped onto
 * the view's applyExtractSuccess, applyExtractFail and applyExtractEnd callbacks. Work runs on the
 * io scheduler with results observed on the main thread, and the subscription is registered
 * through addDisposable.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ApplyExtractContract;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ApplyExtractPresenter extends MvpBasePresenter<ApplyExtractContract.View> implements ApplyExtractContract.Presenter {

    public ApplyExtractPresenter() {
    }

    @Override
    public void applyExtract(Context context, String memberId, String type, String value, String account) {
        // value goes to the service as the string given. No parsing or range check happens
        // here.
        Api.getInstance().service.applyExtract("ApplyExtract", memberId, type, value, account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<Object>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<Object> bean) {
                        // Only the exact code "100" leads to applyExtractSuccess. The Object data
                        // in the reply is not read.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().applyExtractSuccess();
                        } else {
                            getView().applyExtractFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean errorOrCancel) {
                        // The errorOrCancel flag sends the view to applyExtractFail. Otherwise it
                        // gets applyExtractEnd, which can follow a fail already shown by
                        // onSuccess.
                        if (errorOrCancel) {
                            getView().applyExtractFail();
                        } else {
                            getView().applyExtractEnd();
                        }
                    }
                });
    }

}
