package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.CheckStoreContract;
import com.fennorex.quanclubs.mvp.model.GroupAddressBean;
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

public class CheckStorePresenter extends MvpBasePresenter<CheckStoreContract.View> implements CheckStoreContract.Presenter {

    /**
     * Builds a JSON body for groupAddress. cityId goes out under the key "cityId" and is left out
     * when null. cityCode and groupActivityId are always put in the map.
     */
    @Override
    public void groupAddress(Context context, Integer cityCode,String groupActivityId, String lat,String lon, Integer cityId) {
        Map<String,Object> paramsMap = new HashMap<>();
        if (cityId != null) {
            paramsMap.put("cityId", cityId);
        }
        paramsMap.put("cityCode",cityCode);
        paramsMap.put("groupActivityId",groupActivityId);
        // Null and empty coordinates are both omitted, since TextUtils.isEmpty treats them alike.
        // For example, take cityId null, cityCode 10, groupActivityId "a", lat "" and lon "". Then
        // only cityCode and groupActivityId are sent.
        if (!TextUtils.isEmpty(lat)){
            paramsMap.put("lat",lat);
        }
        if (!TextUtils.isEmpty(lon)){
            paramsMap.put("lon",lon);
        }
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(paramsMap));
        Api.getInstance().service.groupAddress(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MyConsumer<ResponseBean<GroupAddressBean>>(context) {
                @Override
                protected void onStart(Disposable d) {
                    addDisposable(d);
                }

                @Override
                protected void onSuccess(ResponseBean<GroupAddressBean> bean) {
                    if ("100".equals(bean.getResponseCode())) {
                        getView().groupAddressSuccess(bean.getData());
                    } else {
                        getView().groupAddressFail();
                    }
                }

                @Override
                protected void onEnd(boolean isError) {
                    if (isError) {
                        getView().groupAddressFail();
                    } else {
                        getView().groupAddressEnd();
                    }
                }
            });
    }
}
