/*
 * Searches the goods for a coupon activity and fetches that activity's details, sending each
 * result to the attached view. goodsSearch builds its JSON body only from fields that carry a
 * value: -1 marks an absent user id, and an empty check filters the activity id. It also adds the
 * member id held by SpUtil. Both calls run on an IO thread and deliver on the Android main thread.
 * Replies split into Success for code "100" and Fail for any other code or for errors reported
 * through onEnd.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.CouponUseContract;
import com.fennorex.quanclubs.mvp.model.CouponActivityInfoBean;
import com.fennorex.quanclubs.mvp.model.GoodsSearchBean;
import com.fennorex.quanclubs.mvp.model.GoodsSearchRequestBean;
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

public class CouponUsePresenter extends MvpBasePresenter<CouponUseContract.View> implements CouponUseContract.Presenter {

    @Override
    public void goodsSearch(Context context, GoodsSearchRequestBean goodsSearchRequestBean) {
        Map<String, Object> map = new HashMap<>();
        // With a null request bean the map stays empty, and the server receives the JSON {} with
        // no paging fields.
        if (goodsSearchRequestBean != null) {
            // TextUtils.isEmpty treats both null and "" as empty, so neither produces a
            // couponActivityId key.
            if (!TextUtils.isEmpty(goodsSearchRequestBean.getCouponActivityId())) {
                map.put("couponActivityId", goodsSearchRequestBean.getCouponActivityId());
            }
            // -1 marks an unset user id; for example a bean with userId 25 sends "userId":25,
            // while -1 sends no userId at all.
            if (goodsSearchRequestBean.getUserId() != -1) {
                map.put("userId", goodsSearchRequestBean.getUserId());
            }
            // memberId comes from SpUtil rather than from the bean, and it is also left out when
            // SpUtil reports -1.
            if (SpUtil.getUserId() != -1) {
                map.put("memberId", SpUtil.getUserId());
            }
            // page and size are sent as strings via String.valueOf, so a page count of 2 becomes
            // "page":"2" rather than a JSON number.
            map.put("page", String.valueOf(goodsSearchRequestBean.getPageCount()));
            map.put("size", String.valueOf(goodsSearchRequestBean.getPageSize()));
        }
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.goodsSearch(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GoodsSearchBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GoodsSearchBean> response) {
                        if ("100".equals(response.getResponseCode())) {
                            getView().goodsSearchSuccess(response.getData());
                        } else {
                            getView().goodsSearchFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().goodsSearchFail();
                        } else {
                            getView().goodsSearchEnd();
                        }
                    }
                });
    }

    @Override
    public void couponActivityInfo(Context context, String couponActivityId) {
        Map<String, String> map = new HashMap<>();
        // The server key is activityId even though the parameter is named couponActivityId.
        map.put("activityId", couponActivityId);
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.couponActivityInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<CouponActivityInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<CouponActivityInfoBean> response) {
                        if ("100".equals(response.getResponseCode())) {
                            getView().couponActivityInfoSuccess(response.getData());
                        } else {
                            getView().couponActivityInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().couponActivityInfoFail();
                        } else {
                            getView().couponActivityInfoEnd();
                        }
                    }
                });
    }
}
