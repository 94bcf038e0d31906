/*
 * Requests the selectOnOff result from the shared Api service and passes it to the attached
 * GuideContract.View. The request is subscribed once per call, its Disposable is handed to the
 * base presenter when it starts, and the reply ends in the view's Success, Fail or End callback.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.GuideContract;
import com.fennorex.quanclubs.mvp.model.SelectOnOffBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GuidePresenter extends MvpBasePresenter<GuideContract.View> implements GuideContract.Presenter {

    @Override
    public void selectOnOff(Context context) {
        // The request runs on an IO thread and every callback below is delivered on the Android
        // main thread, so the view methods may update the UI directly.
        Api.getInstance().service.selectOnOff()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MyConsumer<ResponseBean<SelectOnOffBean>>(context) {

                @Override
                protected void onStart(Disposable d) {
                    // The Disposable goes to the inherited addDisposable as soon as the
                    // subscription starts, so the base presenter holds it from that point on.
                    addDisposable(d);
                }

                @Override
                protected void onSuccess(ResponseBean<SelectOnOffBean> response) {
                    // Only the response code "100" counts as success. The literal comes first, so
                    // a null code takes the fail branch instead of throwing.
                    if ("100".equals(response.getResponseCode())) {
                        getView().selectOnOffSuccess(response.getData());
                    } else {
                        getView().selectOnOffFail();
                    }
                }

                @Override
                protected void onEnd(boolean isError) {
                    // When isError is true the view gets selectOnOffFail in place of
                    // selectOnOffEnd.
                    if (isError) {
                        getView().selectOnOffFail();
                    } else {
                        getView().selectOnOffEnd();
                    }
                }
            });
    }

}
