/*
 * Sends one add-address request and reports the outcome to the view. addressAdd packs its nine
 * arguments into a map, serializes the map to JSON with GsonUtil and posts it through the shared
 * Api service. The request runs on an RxJava IO thread and the results are observed on the Android
 * main thread. A response code of "100" hands the returned AddressAddBean to addressAddSuccess,
 * any other code calls addressAddFail, and onEnd then reports either failure or addressAddEnd.
 * Each call opens a new subscription.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.AddAddressCotract;
import com.fennorex.quanclubs.mvp.model.AddressAddBean;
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

public class AddAddressPresenter extends MvpBasePresenter<AddAddressCotract.View> implements AddAddressCotract.Presenter {
    @Override
    public void addressAdd(Context context, String addressRealName, String addressMobile, String addressAreaInfo, int addressAreaId1, int addressAreaId2, int addressAreaId3, String address, int addressIsDefault, int memberId) {
        // Values go into a HashMap, so the key order in the JSON is not fixed; the int arguments
        // are boxed to Integer before GsonUtil's Gson serializes them.
        Map<String, Object> map = new HashMap<>();
        map.put("addressRealName", addressRealName);
        map.put("addressMobile", addressMobile);
        map.put("addressAreaInfo", addressAreaInfo);
        map.put("addressAreaId1", addressAreaId1);
        map.put("addressAreaId2", addressAreaId2);
        map.put("addressAreaId3", addressAreaId3);
        map.put("address", address);
        map.put("addressIsDefault", addressIsDefault);
        map.put("memberId", memberId);
        // FormBody.create resolves to the static create inherited from RequestBody, so the body is
        // the raw JSON text sent with a JSON content type, not form-encoded fields.
        RequestBody body = FormBody.create(MediaType.parse(
                "application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service
                .addressAdd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AddressAddBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // Passes the subscription to the base presenter's addDisposable; otherwise
                        // this request object keeps no handle on it.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AddressAddBean> responseBean) {
                        // The comparison is written constant-first, so a null code takes the fail
                        // branch instead of throwing. For example, "100" calls addressAddSuccess,
                        // while "101" or null calls addressAddFail.
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().addressAddSuccess(responseBean.getData());
                        } else {
                            getView().addressAddFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isFail) {
                        // addressAddEnd is reached only when isFail is false; on failure the view
                        // gets addressAddFail from here instead.
                        if (isFail) {
                            getView().addressAddFail();
                        } else {
                            getView().addressAddEnd();
                        }
                    }
                });
    }
}
