/*
 * Fetches the shipping address list for one member and passes it to the address-selection view.
 * The member id is wrapped in a JSON body and posted through the Api service on an IO thread. The
 * result is routed on the main thread to the view's Success, Fail or End callback.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.SelectAddressContract;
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

public class SelectAddressPresenter extends MvpBasePresenter<SelectAddressContract.View> implements SelectAddressContract.Presenter {
    /**
     * 用户收货地址列表
     * @param memberId
     */
    @Override
    public void addressList(Context context, int memberId) {
        Map<String, Object> jsonParams = new HashMap<>();
        // The int id is boxed and serialized as a JSON number, e.g. 42 becomes "memberId":42; no
        // check rejects 0 or negative ids.
        jsonParams.put("memberId", memberId);

        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"),
                GsonUtil.buildGson().toJson(jsonParams));

        Api.getInstance().service.addressList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AddressListBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AddressListBean> data) {
                        // Any code other than "100", including null, is treated as a failure and
                        // the address data is dropped.
                        if ("100".equals(data.getResponseCode())) {
                            getView().addressListSuccess(data.getData());
                        } else {
                            getView().addressListFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An error reported by the consumer also calls addressListFail, so the
                        // view can receive Fail from either onSuccess or onEnd.
                        if (isError) {
                            getView().addressListFail();
                        } else {
                            getView().addressListEnd();
                        }
                    }
                });
    }
}
