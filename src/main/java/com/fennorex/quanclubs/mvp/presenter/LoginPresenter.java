/*
 * Sends the login screen's requests to the server and reports each outcome to the attached
 * LoginContract.View. Four of the five methods build a parameter map, turn it into a JSON request
 * body with GsonUtil and pass it to the matching Api service call; userInit passes its strings
 * straight to the service instead. Each call runs on the io scheduler and delivers its reply on
 * the Android main thread, where a response code equal to the string "100" goes to a Success
 * callback and any other code goes to Fail. The consumer's onEnd hook then sends Fail when isError
 * is true and End otherwise.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.LoginContract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.ShopLoginBean;
import com.fennorex.quanclubs.mvp.model.TokenBean;
import com.fennorex.quanclubs.mvp.model.UserInitBean;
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

/**
 * Declares no fields of its own; getView() and addDisposable() are not defined here and come from
 * its supertypes.
 */
public class LoginPresenter extends MvpBasePresenter<LoginContract.View> implements LoginContract.Presenter {

    @Override
    public void sendValidateCode(Context context, String mobile) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        // FormBody.create is the static create inherited from RequestBody, so the body is the JSON
        // text with a JSON content type, not form-encoded fields; for mobile "123" the body is
        // {"mobile":"123"}.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        // subscribeOn(Schedulers.io()) keeps the network call off the main thread, and
        // observeOn(AndroidSchedulers.mainThread()) moves the callbacks onto it so they can touch
        // the view.
        Api.getInstance().service.sendValidateCode(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        // Hands the Disposable received in onStart to the inherited addDisposable,
                        // so the subscription is held by the presenter rather than dropped.
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // Only the exact string "100" counts as success; a missing or different
                        // code takes the Fail branch, and no data is passed to the view.
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().sendValidateCodeSuccess();
                        } else {
                            getView().sendValidateCodeFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // Fail can be reached from two places, a non-"100" code in onSuccess or
                        // isError here, so if onEnd(false) follows a non-"100" reply, the view
                        // gets Fail and then End for the same request.
                        if (isError) {
                            getView().sendValidateCodeFail();
                        } else {
                            getView().sendValidateCodeEnd();
                        }
                    }
                });
    }

    @Override
    public void getUserInfoById(Context context, String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        // The service method name is spelled getuUserInfoById and must match the Api service
        // interface as written.
        Api.getInstance().service.getuUserInfoById(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GetPlayerInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GetPlayerInfoBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            // getData() is passed to the view without any check, so the view
                            // receives whatever GetPlayerInfoBean the reply carried.
                            getView().getUserInfoByIdSuccess(responseBean.getData());
                        } else {
                            getView().getUserInfoByIdFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().getUserInfoByIdFail();
                        } else {
                            getView().getUserInfoByIdEnd();
                        }
                    }
                });
    }

    @Override
    public void shopLogin(Context context, String loginType, String password, String smsCode, String username, String equipmentNo) {
        // All five arguments go into the map even when they are empty, giving a body with the keys
        // loginType, password, smsCode, username and equipmentNo.
        Map<String, Object> map = new HashMap<>();
        map.put("loginType", loginType);
        map.put("password", password);
        map.put("smsCode", smsCode);
        map.put("username", username);
        map.put("equipmentNo", equipmentNo);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.shopLogin(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<ShopLoginBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<ShopLoginBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            // This login call reports through the view's getToken callbacks
                            // (Success, Fail, End), not through callbacks named after shopLogin.
                            getView().getTokenSuccess(responseBean.getData());
                        } else {
                            getView().getTokenFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().getTokenFail();
                        } else {
                            getView().getTokenEnd();
                        }
                    }
                });
    }

    @Override
    public void userInit(Context context, String cmd, String memberId, String deviceId) {
        // The three strings go to the service as separate arguments with no JSON body; how they
        // are encoded is decided by the service interface.
        Api.getInstance().service.userInit(cmd, memberId, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<UserInitBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<UserInitBean>  responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            // The UserInitBean from the reply is handed to the view only on code
                            // "100".
                            getView().userInitSuccess(responseBean.getData());
                        } else {
                            getView().userInitFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().userInitFail();
                        } else {
                            getView().userInitEnd();
                        }
                    }
                });
    }

    @Override
    public void shopGetTokenValue(Context context, String equipmentNo, String userId) {
        // Builds a two-key body; for userId "7" and equipmentNo "a1" the JSON holds "userId":"7"
        // and "equipmentNo":"a1", in whatever order the HashMap yields.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("equipmentNo", equipmentNo);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.shopGetTokenValue(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<TokenBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<TokenBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            // The TokenBean is passed straight to the view; storing it, if needed,
                            // is left to the view.
                            getView().shopGetTokenValueSuccess(responseBean.getData());
                        } else {
                            getView().shopGetTokenValueFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().shopGetTokenValueFail();
                        } else {
                            getView().shopGetTokenValueEnd();
                        }
                    }
                });
    }
}
