/*
 * Requests one page of refund orders for a member and reports the result to the attached
 * RefundListContract.View. The member id travels in a JSON request body, while page and pageSize
 * are passed to the service as separate arguments. The request runs on the IO scheduler and its
 * callbacks run on the main thread. The view gets Success with the data on code "100", Fail on any
 * other code or an errored end, and End on a clean end.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.RefundListContract;
import com.fennorex.quanclubs.mvp.model.RefundOrdersBean;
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

public class RefundListPresenter extends MvpBasePresenter<RefundListContract.View> implements RefundListContract.Presenter {
    @Override
    public void refundOrders(Context context, int memberId, int page, int pageSize) {
        // Only memberId goes into the JSON body. page and pageSize are not put in this map.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("memberId", memberId);
        // FormBody.create resolves to RequestBody's static create, so this builds a body holding
        // the JSON text with a JSON media type, not a form encoding. Under default Gson settings,
        // memberId 12 serializes as {"memberId":12}.
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(paramMap));
        Api.getInstance().service
                .refundOrders(body, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<RefundOrdersBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // The request's Disposable is left to the base presenter through
                        // addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<RefundOrdersBean> t) {
                        if ("100".equals(t.getResponseCode())) {
                            // The RefundOrdersBean from the response is passed to the view as is.
                            getView().refundOrdersSuccess(t.getData());
                        } else {
                            getView().refundOrdersFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().refundOrdersFail();
                        } else {
                            getView().refundOrdersEnd();
                        }
                    }
                });
    }
}
