/*
 * Loads the negotiation log of one refund for a member and reports it to the attached view.
 * memberRefundLogList serializes the two ids to JSON and posts them through the shared Api service
 * on an IO thread. The reply is observed on the Android main thread and turned into the view's
 * Success, Fail or End call.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.NegotiationRecordListContract;
import com.fennorex.quanclubs.mvp.model.MemberRefundLogListBean;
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

public class NegotiationRecordListPresenter extends MvpBasePresenter<NegotiationRecordListContract.View> implements NegotiationRecordListContract.Presenter {

    @Override
    public void memberRefundLogList(Context context, int memberId, String refundId) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("refundId", refundId);
        // FormBody.create resolves to RequestBody's static create, so the body is raw JSON with a
        // JSON content type, not form fields; memberId 7 and refundId "R9" become
        // {"memberId":7,"refundId":"R9"}, with keys in whatever order the HashMap yields.
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.memberRefundLogList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<MemberRefundLogListBean>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        // Passes this request's Disposable to the base presenter's addDisposable
                        // as soon as the subscription starts.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<MemberRefundLogListBean> dataBean) {
                        // Only the literal "100" counts as success; calling equals on the literal
                        // means a null response code goes to Fail instead of throwing.
                        if ("100".equals(dataBean.getResponseCode())) {
                            getView().memberRefundLogListSuccess(dataBean.getData());
                        } else {
                            getView().memberRefundLogListFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().memberRefundLogListFail();
                        } else {
                            getView().memberRefundLogListEnd();
                        }
                    }

                });
    }


}
