/*
 * Handles the step that targets the new phone number: it sends an SMS validation code to newMobile
 * and submits the reset with the code the user enters. Both requests subscribe on io and observe
 * on the main thread, and register their subscription with addDisposable. Each one reports through
 * Success, Fail and End view callbacks, chosen by the response code "100" and the errorOrCancel
 * flag. The presenter holds no fields, so nothing links the number sent the code to the number
 * given to reSetPhone.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.AmendPhoneThreeContract;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.util.GsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AmendPhoneThreePresenter extends MvpBasePresenter<AmendPhoneThreeContract.View> implements AmendPhoneThreeContract.Presenter {

    public AmendPhoneThreePresenter() {
    }

    @Override
    public void sendValidateCode(Context context, String newMobile) {
        Map<String, String> params = new HashMap<>();
        // The new number is stored under the generic key "mobile". The body looks the same as when
        // a code is sent to the old number.
        params.put("mobile", newMobile);
        // The JSON string is sent with a JSON content type through the inherited static
        // RequestBody.create.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.sendValidateCode(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        // The literal "100" is the only success code. A null code also takes the
                        // fail branch because equals is called on the literal.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().sendValidateCodeSuccess();
                        } else {
                            getView().sendValidateCodeFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean errorOrCancel) {
                        // Error or cancel repeats sendValidateCodeFail. A normal finish gives
                        // sendValidateCodeEnd.
                        if (errorOrCancel) {
                            getView().sendValidateCodeFail();
                        } else {
                            getView().sendValidateCodeEnd();
                        }
                    }
                });
    }

    @Override
    public void reSetPhone(Context context, String mobile, String type, String validateCode, String memberId) {
        // After the literal "ReSetPhone", the arguments go in the order mobile, type,
        // validateCode, memberId.
        Api.getInstance().service.reSetPhone("ReSetPhone", mobile, type, validateCode, memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<Object>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<Object> bean) {
                        // The response data is typed Object and never read. Only the code decides
                        // between reSetPhoneSuccess and reSetPhoneFail.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().reSetPhoneSuccess();
                        } else {
                            getView().reSetPhoneFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean errorOrCancel) {
                        // Fail can come from here as well as from onSuccess. End comes only when
                        // errorOrCancel is false.
                        if (errorOrCancel) {
                            getView().reSetPhoneFail();
                        } else {
                            getView().reSetPhoneEnd();
                        }
                    }
                });
    }

}
