/*
 * Handles two settlement requests: loading a settlement list for a member and supplier, and
 * submitting a stock withdrawal. settleList builds its JSON body from three fields, while
 * stockWithdraw takes a JSON string the caller has already serialized, so building that payload is
 * the caller's job. Both send the body with a JSON media type, run on the IO scheduler, deliver
 * their callbacks on the main thread and register their disposable through addDisposable. Code
 * "100" means success, and other codes and errors go to the Fail callbacks.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.GetAdvanceContract;
import com.fennorex.quanclubs.mvp.model.SettleListBean;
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

public class GetAdvancePresenter extends MvpBasePresenter<GetAdvanceContract.View> implements GetAdvanceContract.Presenter {

    @Override
    public void settleList(Context context, String memberId, String supplierId, String settlement) {
        // The three arguments become keys memberId, supplierId and settlement of one JSON object,
        // all kept as strings.
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", memberId);
        params.put("supplierId", supplierId);
        params.put("settlement", settlement);
        String json = GsonUtil.buildGson().toJson(params);
        // The JSON text is sent as a raw body with a JSON media type, not encoded as form fields.
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        Api.getInstance().service.settleList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<SettleListBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<SettleListBean> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            // The SettleListBean from getData() is passed on without a null check.
                            getView().settleListSuccess(bean.getData());
                        } else {
                            getView().settleListFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An error reports settleListFail, and a clean finish reports
                        // settleListEnd.
                        if (isError) {
                            getView().settleListFail();
                        } else {
                            getView().settleListEnd();
                        }
                    }
                });
    }

    @Override
    public void stockWithdraw(Context context, String json) {
        // The caller's json is sent verbatim with no parsing or validation here, so malformed JSON
        // reaches the server as it is.
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        Api.getInstance().service.stockWithdraw(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<Object>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<Object> bean) {
                        // The response's data is ignored, and only the exact code "100" leads to
                        // stockWithdrawSuccess.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().stockWithdrawSuccess();
                        } else {
                            getView().stockWithdrawFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An error path gives stockWithdrawFail, and a normal finish gives
                        // stockWithdrawEnd.
                        if (isError) {
                            getView().stockWithdrawFail();
                        } else {
                            getView().stockWithdrawEnd();
                        }
                    }
                });
    }

}
