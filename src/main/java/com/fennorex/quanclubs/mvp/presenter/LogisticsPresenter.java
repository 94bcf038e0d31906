/*
 * Fetches shipping details for an order and reports the results to the attached
 * LogisticsContract.View. Both methods put their arguments into a map, serialise it to a JSON
 * request body, call the Api service on the io scheduler and handle the reply on the Android main
 * thread. A response code equal to "100" passes the reply's data to the Success callback; any
 * other code, or onEnd with isError set, goes to Fail, and a normal end goes to End. Every
 * callback first returns when getView() is null, so a reply that arrives while no view is attached
 * is dropped.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.LogisticsContract;
import com.fennorex.quanclubs.mvp.model.ExpressInfoBean;
import com.fennorex.quanclubs.mvp.model.ExpressQueryBean;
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

public class LogisticsPresenter extends MvpBasePresenter<LogisticsContract.View>
        implements LogisticsContract.Presenter {

    @Override
    public void expressInfo(Context context, String ordersId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ordersId", ordersId);
        // The static create comes from RequestBody, so for ordersId "42" the body is the JSON text
        // {"ordersId":"42"}.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.expressInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<ExpressInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        // Registers the subscription with the inherited addDisposable as soon as
                        // onStart supplies its Disposable.
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<ExpressInfoBean> responseBean) {
                        // Returning on a null view keeps the later getView() calls in this method
                        // from throwing when no view is attached.
                        if (getView() == null) {
                            return;
                        }
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().expressInfoSuccess(responseBean.getData());
                        } else {
                            getView().expressInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // The same guard in onEnd means neither Fail nor End reaches a view that
                        // is gone; a non-"100" reply can still lead to Fail here and End in onEnd.
                        if (getView() == null) {
                            return;
                        }
                        if (isError) {
                            getView().expressInfoFail();
                        } else {
                            getView().expressInfoEnd();
                        }
                    }
                });
    }

    @Override
    public void expressQuery(Context context, String expressCode, String expressId, String expressSn, String subMobile) {
        // All four lookup values are sent even when empty, under the keys expressCode, expressId,
        // expressSn and subMobile.
        Map<String, Object> map = new HashMap<>();
        map.put("expressCode", expressCode);
        map.put("expressId", expressId);
        map.put("expressSn", expressSn);
        map.put("subMobile", subMobile);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.expressQuery(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<ExpressQueryBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<ExpressQueryBean> responseBean) {
                        if (getView() == null) {
                            return;
                        }
                        if ("100".equals(responseBean.getResponseCode())) {
                            // The ExpressQueryBean is forwarded only for code "100"; other codes
                            // reach expressQueryFail with no data.
                            getView().expressQuerySuccess(responseBean.getData());
                        } else {
                            getView().expressQueryFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (getView() == null) {
                            return;
                        }
                        // isError true sends Fail, otherwise expressQueryEnd, so the view gets one
                        // of these two for each onEnd call.
                        if (isError) {
                            getView().expressQueryFail();
                        } else {
                            getView().expressQueryEnd();
                        }
                    }
                });
    }
}
