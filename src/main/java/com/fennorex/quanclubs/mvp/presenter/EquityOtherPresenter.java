/*
 * Loads one page of log entries for a given member and supplier. The two ids travel as a JSON
 * body, while page and size go as separate arguments to the service's logList. On the main thread
 * the result goes to the view's logList callbacks, each of which also receives the isRefresh flag
 * the caller passed in. The request's Disposable is handed to the base presenter's addDisposable.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.EquityOtherContract;
import com.fennorex.quanclubs.mvp.model.LogListBean;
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

public class EquityOtherPresenter extends MvpBasePresenter<EquityOtherContract.View> implements EquityOtherContract.Presenter {

    /**
     * isRefresh is not sent to the server. It is captured by the anonymous consumer and returned
     * unchanged with every Success, Fail or End callback, so the view learns which kind of load
     * finished.
     */
    @Override
    public void logList(Context context, boolean isRefresh, String memberId, String supplierId, int page, int size) {

        Map<String, String> params = new HashMap<>();

        // Both ids are put as strings; for memberId "5" and supplierId "9" the body is the JSON
        // object with those two quoted values.
        params.put("memberId", memberId);
        params.put("supplierId", supplierId);

        RequestBody body = FormBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                GsonUtil.buildGson().toJson(params)
        );

        // Paging is not part of the JSON: page and size are passed to the service call next to the
        // body.
        Api.getInstance().service
                .logList(body, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<LogListBean>>(context) {

                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<LogListBean> responseBean) {

                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().logListSuccess(responseBean.getData(), isRefresh);
                        } else {
                            getView().logListFail(isRefresh);
                        }

                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An error reported to onEnd becomes logListFail with the same isRefresh
                        // value; without an error the view gets logListEnd.
                        if (isError) {
                            getView().logListFail(isRefresh);
                        } else {
                            getView().logListEnd(isRefresh);
                        }
                    }
                });

    }
}
