/*
 * Runs the check on the current phone number: it sends an SMS code to oldMobile, verifies the
 * typed code with the server, and can also submit the phone reset itself. sendValidateCode and
 * validateCode post JSON bodies built from a HashMap, while reSetPhone passes positional
 * arguments. Only validateCode hands response data to the view, namely the String from getData().
 * Each request runs on the io scheduler with main-thread callbacks and registers its subscription
 * through addDisposable, and no state is kept between calls.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.AmendPhoneOneContract;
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

public class AmendPhoneOnePresenter extends MvpBasePresenter<AmendPhoneOneContract.View> implements AmendPhoneOneContract.Presenter {

    public AmendPhoneOnePresenter() {
    }

    @Override
    public void sendValidateCode(Context context, String oldMobile) {
        // The old number is sent under the key "mobile", the same key AmendPhoneThreePresenter
        // uses for the new number. The service call is the same, and only the number chosen
        // differs.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", oldMobile);
        // FormBody.create here is the inherited RequestBody.create. The result is the raw JSON
        // text with a JSON content type, not form encoding.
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
                        // The exact code "100" selects success. Any other value, or null, goes to
                        // sendValidateCodeFail.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().sendValidateCodeSuccess();
                        } else {
                            getView().sendValidateCodeFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean errorOrCancel) {
                        // The errorOrCancel flag maps to the fail callback. A normal finish maps
                        // to sendValidateCodeEnd.
                        if (errorOrCancel) {
                            getView().sendValidateCodeFail();
                        } else {
                            getView().sendValidateCodeEnd();
                        }
                    }
                });
    }

    @Override
    public void validateCode(Context context, String oldMobile, String validateCode) {
        // Both values go into one JSON object, for example {"mobile":"…","smsCode":"…"}. HashMap
        // does not fix the key order, which does not matter for a JSON object.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", oldMobile);
        params.put("smsCode", validateCode);
        // The JSON text is wrapped with the JSON media type through the inherited
        // RequestBody.create.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.validateCode(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<String>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<String> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            // The data string is forwarded unchecked. Only the response code is
                            // tested before it reaches the view.
                            getView().validateCodeSuccess(bean.getData());
                        } else {
                            getView().validateCodeFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean errorOrCancel) {
                        if (errorOrCancel) {
                            // When errorOrCancel is set, the view gets validateCodeFail instead of
                            // validateCodeEnd. A "100" reply that succeeded in onSuccess can still
                            // be followed by End here.
                            getView().validateCodeFail();
                        } else {
                            getView().validateCodeEnd();
                        }
                    }
                });
    }

    /**
     * After the literal "ReSetPhone", the positional arguments go in the order mobile, type,
     * validateCode, memberId.
     */
    @Override
    public void reSetPhone(Context context, String mobile, String type, String validateCode, String memberId) {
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
                        // The Object payload is ignored. Only the code chooses reSetPhoneSuccess
                        // or reSetPhoneFail.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().reSetPhoneSuccess();
                        } else {
                            getView().reSetPhoneFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean errorOrCancel) {
                        // The flag alone decides Fail or End, so Fail can also follow a network
                        // error or a cancel, not only a bad code.
                        if (errorOrCancel) {
                            getView().reSetPhoneFail();
                        } else {
                            getView().reSetPhoneEnd();
                        }
                    }
                });
    }

}
