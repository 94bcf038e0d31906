/*
 * Submits one profile edit for a member through the "ReSetPersonInfo" service call and reports the
 * outcome to the attached view. The request is subscribed on the RxJava io scheduler and observed
 * on the Android main thread, so the view callbacks run on the UI thread. The subscription handle
 * goes to addDisposable, inherited from MvpBasePresenter, as soon as the subscriber starts.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.AmendNameContract;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AmendNamePresenter extends MvpBasePresenter<AmendNameContract.View> implements AmendNameContract.Presenter {

    public AmendNamePresenter() {
    }

    /**
     * On success the view receives the caller's savePrompt argument, not data from the response
     * body.
     */
    @Override
    public void reSetPersonInfo(Context context, String memberId, String editType, String editValue, final String savePrompt) {
        // memberId, editType and editValue follow the literal action name in that order and are
        // passed through unchanged. Nothing here checks them, so an empty editValue reaches the
        // service as it is.
        Api.getInstance().service.reSetPersonInfo("ReSetPersonInfo", memberId, editType, editValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<Object>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<Object> bean) {
                        // Only the exact code "100" counts as success. The check calls equals on
                        // the literal, so a null response code goes to the fail branch instead of
                        // throwing.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().reSetPersonInfoSuccess(savePrompt);
                        } else {
                            getView().reSetPersonInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean errorOrCancel) {
                        // The flag alone chooses between Fail and End. A non-"100" reply can
                        // therefore give reSetPersonInfoFail from onSuccess and, if onEnd then
                        // runs with false, reSetPersonInfoEnd as well.
                        if (errorOrCancel) {
                            getView().reSetPersonInfoFail();
                        } else {
                            getView().reSetPersonInfoEnd();
                        }
                    }
                });
    }

}
