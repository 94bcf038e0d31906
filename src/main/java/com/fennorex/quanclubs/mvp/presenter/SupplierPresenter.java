/*
 * Sends two independent requests for a supplier page through the shared Api service. One is a
 * paged goods search, filtered by supplier user id and by optional brand, category and sort. The
 * other looks up supplier info by user id. Each builds a map, serializes it with Gson into a JSON
 * request body, runs on an RxJava IO thread and reports to the SupplierContract view on the main
 * thread. Only response code "100" counts as success, and the payload then goes to the view
 * unchanged.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.SupplierContract;
import com.fennorex.quanclubs.mvp.model.GoodsSearchBean;
import com.fennorex.quanclubs.mvp.model.SupplierInfoBean;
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

public class SupplierPresenter extends MvpBasePresenter<SupplierContract.View> implements SupplierContract.Presenter {

    @Override
    public void goodsSearch(Context context, String userId, String brandId, String categoryIds, String sort, int pageSize, int page) {
        Map<String, Object> map = new HashMap<>();
        // String.valueOf returns a String argument as it is, and a null userId becomes the text
        // "null". Unlike brandId and the other filters, userId is always sent.
        map.put("userId", String.valueOf(userId));
        if(!TextUtils.isEmpty(brandId)) map.put("brandId", brandId);
        if(!TextUtils.isEmpty(categoryIds)) map.put("categoryIds", categoryIds);
        if(!TextUtils.isEmpty(sort)) map.put("sort", sort);
        // memberId comes from the stored login id and is left out when that id is -1. Here it goes
        // in as a string, so id 7 appears as "memberId":"7".
        if(SpUtil.getUserId() != -1) map.put("memberId", String.valueOf(SpUtil.getUserId()));
        // page fills "page" and pageSize fills "size". Take care if the argument order
        // changes.
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(pageSize));
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.goodsSearch(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GoodsSearchBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GoodsSearchBean> value) {
                        if("100".equals(value.getResponseCode())) {
                            getView().goodsSearchSuccess(value.getData());
                        } else {
                            getView().goodsSearchFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An errored end reports goodsSearchFail, so the view may get Fail from
                        // here as well as from a non-"100" code in onSuccess.
                        if(isError) getView().goodsSearchFail();
                        else getView().goodsSearchEnd();
                    }
                });
    }

    @Override
    public void supplierInfo(Context context, int userId) {
        Map<String, Object> map = new HashMap<>();
        // userId is an int here, so Gson writes it as a JSON number such as {"userId":12}, whereas
        // goodsSearch sends it quoted.
        map.put("userId", userId);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.supplierInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<SupplierInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<SupplierInfoBean> value) {
                        if("100".equals(value.getResponseCode())) {
                            // getData() is handed over unchanged; nothing here checks it for null.
                            getView().supplierInfoSuccess(value.getData());
                        } else {
                            getView().supplierInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if(isError) getView().supplierInfoFail();
                        else getView().supplierInfoEnd();
                    }
                });
    }
}
