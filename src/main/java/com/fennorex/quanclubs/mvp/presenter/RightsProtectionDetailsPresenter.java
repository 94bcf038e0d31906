/*
 * Loads the details of one member refund and closes that refund, and reports both to the attached
 * RightsProtectionDetailsContract.View. Both methods send the same JSON body of memberId and
 * refundId, and differ only in the service call and the result type. Requests run on the IO
 * scheduler, callbacks run on the main thread, and each subscription is registered with the base
 * presenter in onStart. The view's Success hook receives data on code "100". Fail covers other
 * codes and errored ends, and End marks a clean finish.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.RightsProtectionDetailsContract;
import com.fennorex.quanclubs.mvp.model.MemberRefundCloseUpdateBean;
import com.fennorex.quanclubs.mvp.model.MemberRefundInfoBean;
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

public class RightsProtectionDetailsPresenter extends MvpBasePresenter<RightsProtectionDetailsContract.View> implements RightsProtectionDetailsContract.Presenter {
    @Override
    public void memberRefundInfo(Context context, int memberId, String refundId) {
        // The map holds Object values, so memberId is boxed to an Integer and keeps its numeric
        // type in the JSON while refundId stays a string. Under default Gson settings, memberId 5
        // and refundId "R1" give {"memberId":5,"refundId":"R1"}, with the key order following
        // HashMap iteration.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("memberId", memberId);
        paramMap.put("refundId", refundId);
        // Through FormBody the call reaches RequestBody's static create, so the body is raw JSON
        // text with a JSON media type, not form fields.
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(paramMap));
        Api.getInstance().service
                .memberRefundInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<MemberRefundInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<MemberRefundInfoBean> t) {
                        if ("100".equals(t.getResponseCode())) {
                            // The MemberRefundInfoBean is handed over unchanged when the code is
                            // "100".
                            getView().memberRefundInfoSuccess(t.getData());
                        } else {
                            getView().memberRefundInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // memberRefundInfoFail has two sources: this error branch, and a
                            // non-"100" code in onSuccess.
                            getView().memberRefundInfoFail();
                        } else {
                            getView().memberRefundInfoEnd();
                        }
                    }
                });
    }

    @Override
    public void memberRefundCloseUpdate(Context context, int memberId, String refundId) {
        // The body is built exactly as in memberRefundInfo, so the same memberId and refundId pair
        // identifies the refund to close.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("memberId", memberId);
        paramMap.put("refundId", refundId);
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(paramMap));
        Api.getInstance().service
                .memberRefundCloseUpdate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<MemberRefundCloseUpdateBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<MemberRefundCloseUpdateBean> t) {
                        if ("100".equals(t.getResponseCode())) {
                            // Only code "100" passes the MemberRefundCloseUpdateBean to the view.
                            // Any other code reports failure without data.
                            getView().memberRefundCloseUpdateSuccess(t.getData());
                        } else {
                            getView().memberRefundCloseUpdateFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // A view may see memberRefundCloseUpdateFail from this branch or from
                            // onSuccess, so it should not assume that only one path reports a
                            // failed close.
                            getView().memberRefundCloseUpdateFail();
                        } else {
                            getView().memberRefundCloseUpdateEnd();
                        }
                    }
                });
    }
}
