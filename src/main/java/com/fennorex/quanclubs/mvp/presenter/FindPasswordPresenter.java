/*
 * Drives password recovery through two independent server calls: one asks for a verification code
 * for a mobile number, the other submits that number with a new password and the code. Each call
 * runs on an RxJava IO thread and delivers its results on the Android main thread through a
 * MyConsumer. That consumer's disposable is handed to the base presenter's addDisposable. Outcomes
 * reach the view as Success, Fail or End callbacks, and a response counts as success only when its
 * code is exactly the string "100". No fields are shared, so the two calls can be issued in either
 * order.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.FindPasswordContract;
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

public class FindPasswordPresenter extends MvpBasePresenter<FindPasswordContract.View> implements FindPasswordContract.Presenter {

    @Override
    public void sendValidateCode(Context context, String mobile) {
        // The mobile number goes into a one-entry map that the project's Gson serializes, giving a
        // body of the shape {"mobile": <value>}.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        String json = GsonUtil.buildGson().toJson(params);
        // FormBody.create is the static create inherited from RequestBody, so the JSON string is
        // sent as a raw body with a JSON media type rather than as form fields.
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // subscribeOn(io) keeps the network work off the UI thread, and observeOn(mainThread)
        // makes every view callback below run on the main thread.
        Api.getInstance().service.sendValidateCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // The subscription is registered with the base presenter instead of being
                        // dropped, so it is tracked there.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        // The literal comes first in equals, so a null response code is simply
                        // treated as failure and leads to sendValidateCodeFail.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().sendValidateCodeSuccess();
                        } else {
                            getView().sendValidateCodeFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An error path reports sendValidateCodeFail, not End, so the view can
                        // hear Fail either from here or from a non-"100" code in onSuccess.
                        if (isError) {
                            getView().sendValidateCodeFail();
                        } else {
                            getView().sendValidateCodeEnd();
                        }
                    }
                });
    }

    @Override
    public void reSetPasswd(Context context, String mobile, String newPassword, String code) {
        // Unlike sendValidateCode, no JSON body is built here: the fixed action "ReSetPasswd" and
        // the three strings are passed straight to the service call.
        Api.getInstance().service.reSetPasswd("ReSetPasswd", mobile, newPassword, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<Object>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<Object> bean) {
                        // As above, only the exact code "100" is success, and a null or any other
                        // code calls reSetPasswdFail.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().reSetPasswdSuccess();
                        } else {
                            getView().reSetPasswdFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An error reports reSetPasswdFail, and a clean finish reports
                        // reSetPasswdEnd.
                        if (isError) {
                            getView().reSetPasswdFail();
                        } else {
                            getView().reSetPasswdEnd();
                        }
                    }
                });
    }

}
