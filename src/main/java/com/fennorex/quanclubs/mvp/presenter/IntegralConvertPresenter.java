/*
 * Sends one exchange request for a member, made of the fixed command "task_exchange", the member
 * id and an amount passed as a string. The call runs on the RxJava IO scheduler, results come back
 * on the Android main thread, and the subscription is registered with the base presenter through
 * addDisposable. The view learns only success or failure: a "100" code maps to taskExchangeSuccess
 * and any other code to taskExchangeFail.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.IntegralConvertContract;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IntegralConvertPresenter extends MvpBasePresenter<IntegralConvertContract.View> implements IntegralConvertContract.Presenter {
    @Override
    public void taskExchange(Context context, int memberId, String num) {
        // num is forwarded unchanged, with no parsing or range check in this method.
        Api.getInstance().service.taskExchange("task_exchange" ,memberId, num).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<Object>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<Object> bean) {
                        // The payload is typed as Object and never read; only the response code
                        // decides the outcome.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().taskExchangeSuccess();
                        } else {
                            getView().taskExchangeFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // isError turns the ending into taskExchangeFail in place of
                        // taskExchangeEnd.
                        if (isError) {
                            getView().taskExchangeFail();
                        } else {
                            getView().taskExchangeEnd();
                        }
                    }
                });
    }
}
