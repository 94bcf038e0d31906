/*
 * Looks up group addresses and a group contact phone for the shop-selection screen. Each method
 * packs its arguments into a HashMap, serializes it with the Gson from GsonUtil, and posts the
 * text as a JSON body. The call runs on an IO thread and reports on the main thread. A MyConsumer
 * subclass registers the subscription with the base presenter and sends the response data to the
 * view's Success callback on code "100". Any other code, or onEnd with error true, goes to Fail,
 * and a clean end goes to End.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ShopSelectContract;
import com.fennorex.quanclubs.mvp.model.GroupAddressBean;
import com.fennorex.quanclubs.mvp.model.GroupLinkPhoneBean;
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

public class ShopSelectPresenter extends MvpBasePresenter<ShopSelectContract.View>
        implements ShopSelectContract.Presenter {


    @Override
    public void groupAddress(Context context, Integer cityCode, String groupActivityId, String lat, String lon, Integer cityId) {
        // HashMap keeps no key order, so the JSON fields come out in hash order, not in the order
        // they are put.
        Map<String, Object> params = new HashMap<>();
        // cityId is sent only when non-null, while cityCode and groupActivityId are put even when
        // null; whether a null appears in the JSON depends on how GsonUtil builds its Gson.
        if (cityId != null) {
            params.put("cityId", cityId);
        }
        params.put("cityCode", cityCode);
        params.put("groupActivityId", groupActivityId);
        // lat and lon are each dropped on their own when null or "", so cityCode 310,
        // groupActivityId "7", lat "31.2", lon "" and cityId null send only the keys cityCode,
        // groupActivityId and lat.
        if (!TextUtils.isEmpty(lat)) {
            params.put("lat", lat);
        }
        if (!TextUtils.isEmpty(lon)) {
            params.put("lon", lon);
        }
        // FormBody.create is RequestBody's static create reached through the subclass, so the
        // result is a plain body of JSON text with this content type, not a form-encoded one.
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.groupAddress(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GroupAddressBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GroupAddressBean> data) {
                        if ("100".equals(data.getResponseCode())) {
                            getView().groupAddressSuccess(data.getData());
                        }else{
                            getView().groupAddressFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        if(error){
                            getView().groupAddressFail();
                        }else{
                            getView().groupAddressEnd();
                        }
                    }
                });
    }

    @Override
    public void groupLinkPhone(Context context, String linkPhone) {
        Map<String, Object> params = new HashMap<>();
        // linkPhone is put without any check, so a null or empty number goes out as Gson from
        // GsonUtil writes it.
        params.put("linkPhone", linkPhone);
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.groupLinkPhone(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GroupLinkPhoneBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GroupLinkPhoneBean> data) {
                        if ("100".equals(data.getResponseCode())) {
                            getView().groupLinkPhoneSuccess(data.getData());
                        }else{
                            getView().groupLinkPhoneFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        if(error){
                            getView().groupLinkPhoneFail();
                        }else{
                            getView().groupLinkPhoneEnd();
                        }
                    }
                });
    }
}
