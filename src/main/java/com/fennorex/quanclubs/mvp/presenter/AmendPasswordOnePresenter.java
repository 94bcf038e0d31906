/*
 * Sends an SMS validation code to a mobile number and submits a phone reset that carries the code,
 * reporting each step through the view's Success, Fail and End callbacks. sendValidateCode posts a
 * JSON body, while reSetPhone passes its values as separate service arguments after the literal
 * "ReSetPhone". Both requests subscribe on the io scheduler, observe on the main thread and
 * register their Disposable through addDisposable. The presenter keeps no fields, so the caller
 * must pass the code the user received back into reSetPhone.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.AmendPasswordOneContract;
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

public class AmendPasswordOnePresenter extends MvpBasePresenter<AmendPasswordOneContract.View> implements AmendPasswordOneContract.Presenter {

    public AmendPasswordOnePresenter() {
    }

    @Override
    public void sendValidateCode(Context context, String mobile) {
        // A one-entry map is serialized, so the body is just the number under the key "mobile".
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        // FormBody.create resolves to the static RequestBody.create, so the body is the JSON text
        // {"mobile":"…"} with a JSON content type, not URL-encoded form fields.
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
                        // Only the literal code "100" leads to sendValidateCodeSuccess. Any other
                        // code, null included, shows the fail callback.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().sendValidateCodeSuccess();
                        } else {
                            getView().sendValidateCodeFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean errorOrCancel) {
                        // When errorOrCancel is set, the view gets the same fail callback as for a
                        // non-"100" code instead of End. The view may therefore see Fail from
                        // either path.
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
        // The four values are positional after the action name. Reordering the parameters here
        // would put each value in another argument's slot, and the compiler would not catch it
        // because all of them are Strings.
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
                        // The Object-typed data is never read. The response code alone decides
                        // between reSetPhoneSuccess and reSetPhoneFail.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().reSetPhoneSuccess();
                        } else {
                            getView().reSetPhoneFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean errorOrCancel) {
                        // Error or cancel gives reSetPhoneFail. Otherwise the view gets
                        // reSetPhoneEnd, even after a fail from onSuccess.
                        if (errorOrCancel) {
                            getView().reSetPhoneFail();
                        } else {
                            getView().reSetPhoneEnd();
                        }
                    }
                });
    }

}
