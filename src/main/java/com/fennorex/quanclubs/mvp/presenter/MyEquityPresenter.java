/*
 * Fetches one page of a supplier list and reports it to the view. The JSON body comes from an
 * empty map, so it serializes to {}, and paging travels only in pageNum and pageSize, which go to
 * the service beside the body. isRefresh is never sent: the anonymous MyConsumer captures it and
 * hands it back to the view in Fail and End, while Success receives only the data.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.MyEquityContract;
import com.fennorex.quanclubs.mvp.model.SuppLierListBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.util.GsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyEquityPresenter extends MvpBasePresenter<MyEquityContract.View> implements MyEquityContract.Presenter {

    @Override
    public void supplierList(Context context, boolean isRefresh, int pageNum, int pageSize) {
        // No filters are put in this map, so the request body is always the JSON text {}.
        HashMap<String, Object> params = new HashMap<>();
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.supplierList(body, pageNum, pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<SuppLierListBean>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<SuppLierListBean> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            getView().supplierListSuccess(bean.getData());
                        } else {
                            // isRefresh is passed back with the failure so the view knows which
                            // kind of load it was; it reaches the view only on Fail and End.
                            getView().supplierListFail(isRefresh);
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().supplierListFail(isRefresh);
                        } else {
                            getView().supplierListEnd(isRefresh);
                        }
                    }
                });
    }
}
