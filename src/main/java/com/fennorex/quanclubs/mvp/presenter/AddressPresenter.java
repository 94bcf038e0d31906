/*
 * Fetches the address list for one member and reports it to the view. addressList serializes a map
 * holding only memberId to JSON, posts it through the Api service on an IO thread and observes the
 * result on the Android main thread. A code of "100" delivers the AddressListBean to
 * addressListSuccess, other codes call addressListFail, and onEnd reports either failure or
 * addressListEnd.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.AddressContract;
import com.fennorex.quanclubs.mvp.model.AddressListBean;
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

public class AddressPresenter extends MvpBasePresenter<AddressContract.View> implements AddressContract.Presenter {
    @Override
    public void addressList(Context context, int memberId) {
        Map<String, Object> map = new HashMap<>();
        // memberId is the only key sent, so for memberId 7 the body is the JSON object
        // {"memberId":7}.
        map.put("memberId", memberId);
        // Uses RequestBody's inherited static create, giving a raw JSON body rather than form
        // fields.
        RequestBody body = FormBody.create(MediaType.parse(
                "application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service
                .addressList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AddressListBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // Hands the subscription to the base presenter; this is the only place it
                        // is kept.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AddressListBean> responseBean) {
                        // The constant-first equals sends a null code down the fail path rather
                        // than throwing.
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().addressListSuccess(responseBean.getData());
                        } else {
                            getView().addressListFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isFail) {
                        // addressListEnd is called only on a non-failing end.
                        if (isFail) {
                            getView().addressListFail();
                        } else {
                            getView().addressListEnd();
                        }
                    }
                });
    }
}
