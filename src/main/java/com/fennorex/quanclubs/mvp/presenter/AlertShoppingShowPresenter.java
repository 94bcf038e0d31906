/*
 * Requests a settings list with a JSON body that the caller supplies, and forwards the result to
 * the view. settingsList wraps the given string as a JSON request body, calls the Api service on
 * an IO thread and observes on the Android main thread. A code of "100" passes the
 * SettingsListBean to settingsListSuccess, other codes call settingsListFail, and onEnd reports
 * either failure or settingsListEnd.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.AlertShoppingShowContract;
import com.fennorex.quanclubs.mvp.model.SettingsListBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AlertShoppingShowPresenter extends MvpBasePresenter<AlertShoppingShowContract.View> implements AlertShoppingShowContract.Presenter {
    @Override
    public void settingsList(Context context, String json) {
        // The caller's json string is sent exactly as given; nothing here builds, checks or
        // escapes it, so the caller must supply well-formed JSON with the keys the service
        // expects.
        RequestBody body = FormBody.create(MediaType.parse(
                "application/json;charset=UTF-8"), json);
        Api.getInstance().service
                .settingsList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<SettingsListBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // Passes the subscription to the base presenter's addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<SettingsListBean> responseBean) {
                        // A null code fails this check without throwing and takes the
                        // settingsListFail branch.
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().settingsListSuccess(responseBean.getData());
                        } else {
                            getView().settingsListFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isFail) {
                        // settingsListEnd is called only when the end is not marked as a failure.
                        if (isFail) {
                            getView().settingsListFail();
                        } else {
                            getView().settingsListEnd();
                        }
                    }
                });
    }
}
