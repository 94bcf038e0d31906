/*
 * Requests one page of a member's coupons, filtered by card state, and reports the result to the
 * attached view. memberId and cardStateCurrentSign form a JSON body, and the page number and size
 * go as separate service arguments. The reply is routed on the main thread to couponListSuccess
 * when the code is "100", and to couponListFail for any other code or on error.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.CouponContract;
import com.fennorex.quanclubs.mvp.model.CouponListBean;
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

public class CouponListPresenter extends MvpBasePresenter<CouponContract.View> implements CouponContract.Presenter {

    @Override
    public void couponList(Context context, String memberId, Integer cardStateCurrentSign, Integer pageNum, Integer pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        // Gson writes the Integer as a JSON number, e.g. 1 becomes "cardStateCurrentSign":1, not a
        // quoted string.
        map.put("cardStateCurrentSign", cardStateCurrentSign);
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        // Here the body is the first argument and pageNum and pageSize follow, unlike the
        // evaluation list call, where paging comes before the body.
        Api.getInstance().service.couponList(body, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<CouponListBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<CouponListBean> response) {
                        if ("100".equals(response.getResponseCode())) {
                            getView().couponListSuccess(response.getData());
                        } else {
                            getView().couponListFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // couponListEnd is the only path that does not report failure; the view
                        // learns that loading is over either here or through a Fail call.
                        if (isError) {
                            getView().couponListFail();
                        } else {
                            getView().couponListEnd();
                        }
                    }
                });
    }
}
