/*
 * Sends a validation code to a mobile number, registers an account with username, password and
 * code, and fetches user info by username, reporting each outcome to the attached
 * RegisterContract.View. sendValidateCode and getUserInfo serialize a one-key map into a JSON
 * request body. register passes its fields as plain arguments next to a fixed command string.
 * Every request runs on the IO scheduler, returns on the main thread, and registers its Disposable
 * with the base presenter. Each request ends in its own Success, Fail or End hook, chosen by
 * response code "100" and by MyConsumer's error flag.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.RegisterContract;
import com.fennorex.quanclubs.mvp.model.RegisterBean;
import com.fennorex.quanclubs.mvp.model.UserInfoBean;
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

public class RegisterPresenter extends MvpBasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    @Override
    public void sendValidateCode(Context context, String accountNumber) {
        // The account number is sent under the key "mobile". It is passed as given, with no format
        // check here.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("mobile", accountNumber);
        // RequestBody's static create is reached through FormBody, so the body carries the JSON
        // text itself with a JSON media type, for example {"mobile":"<accountNumber>"}.
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(paramMap));
        Api.getInstance().service
                .sendValidateCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean t) {
                        if ("100".equals(t.getResponseCode())) {
                            // sendValidateCodeSuccess takes no argument, because nothing from the
                            // response body is passed on.
                            getView().sendValidateCodeSuccess();
                        } else {
                            getView().sendValidateCodeFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // Either this error branch or a non-"100" code in onSuccess can call
                            // sendValidateCodeFail.
                            getView().sendValidateCodeFail();
                        } else {
                            getView().sendValidateCodeEnd();
                        }
                    }
                });
    }

    @Override
    public void register(Context context, String username, String password, String code) {
        // Username, password and code are passed as separate arguments next to the fixed command
        // "Register", not inside a JSON body like the other two methods in this class.
        Api.getInstance().service
                .register("Register", username, password, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<RegisterBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<RegisterBean> t) {
                        if ("100".equals(t.getResponseCode())) {
                            // The RegisterBean from the response goes to the view unchanged.
                            getView().registerSuccess(t.getData());
                        } else {
                            getView().registerFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().registerFail();
                        } else {
                            getView().registerEnd();
                        }
                    }
                });
    }

    @Override
    public void getUserInfo(Context context, String username) {
        Map<String, String> paramMap = new HashMap<>();
        // The body's only key is "username", which holds the same kind of value that register
        // takes as its first argument.
        paramMap.put("username", username);
        // The serialized map becomes the request body with a JSON media type, so the service reads
        // {"username":...} rather than form fields.
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(paramMap));
        Api.getInstance().service
                .getuUserInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<UserInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<UserInfoBean> t) {
                        if ("100".equals(t.getResponseCode())) {
                            // UserInfoBean reaches the view only on code "100". Any other code
                            // calls getUserInfoFail without data.
                            getView().getUserInfoSuccess(t.getData());
                        } else {
                            getView().getUserInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // getUserInfoFail can be reached from here on an error and from
                            // onSuccess on an unmatched code.
                            getView().getUserInfoFail();
                        } else {
                            getView().getUserInfoEnd();
                        }
                    }
                });
    }
}
