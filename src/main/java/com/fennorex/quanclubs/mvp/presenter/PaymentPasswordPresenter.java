/*
 * Sends two wallet-password requests for a PaymentPasswordSettingContract view. Both methods send
 * the stored user id as memberId together with the pwd passed in. Each runs the call on the io
 * scheduler, delivers callbacks on the Android main thread and registers the subscription through
 * addDisposable. A response code of "100" passes the FlagBean in data to the matching Success
 * callback, while other codes and errors go to Fail and a normal finish goes to End.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.PaymentPasswordSettingContract;
import com.fennorex.quanclubs.mvp.model.FlagBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PaymentPasswordPresenter extends MvpBasePresenter<PaymentPasswordSettingContract.View>
        implements PaymentPasswordSettingContract.Presenter {

    /**
     * memberId is not a parameter. It is read from SpUtil.getUserId() on each call and turned into
     * text with String.valueOf, so a stored id of 7 is sent as "7".
     */
    @Override
    public void walletPwdSet(final Context context, String pwd) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", String.valueOf(SpUtil.getUserId()));
        // pwd goes into the body exactly as it was passed in.
        map.put("pwd", pwd);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.walletPwdSet(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<FlagBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<FlagBean> bean) {
                        // Only the FlagBean from data reaches the view; walletPwdSetSuccess reads
                        // the flag itself.
                        if ("100".equals(bean.getResponseCode()))
                            getView().walletPwdSetSuccess(bean.getData());
                        else
                            getView().walletPwdSetFail();
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError)
                            getView().walletPwdSetFail();
                        else
                            getView().walletPwdSetEnd();
                    }
                });
    }

    /**
     * Builds the same memberId and pwd body as walletPwdSet, but calls the walletPwdRight endpoint
     * and reports through the walletPwdRight callbacks.
     */
    @Override
    public void walletPwdRight(final Context context, String pwd) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", String.valueOf(SpUtil.getUserId()));
        map.put("pwd", pwd);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.walletPwdRight(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<FlagBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<FlagBean> bean) {
                        if ("100".equals(bean.getResponseCode()))
                            getView().walletPwdRightSuccess(bean.getData());
                        else
                            getView().walletPwdRightFail();
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An error reports walletPwdRightFail and a normal finish reports
                        // walletPwdRightEnd.
                        if (isError)
                            getView().walletPwdRightFail();
                        else
                            getView().walletPwdRightEnd();
                    }
                });
    }
}
