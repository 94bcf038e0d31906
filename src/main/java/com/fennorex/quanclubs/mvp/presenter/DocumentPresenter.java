/*
 * Fetches one page of supplier data through the shared Api service, running the request on an IO
 * thread and delivering results on the Android main thread. When the subscription starts, its
 * disposable goes to the base presenter; a response carrying code "100" hands its data to the
 * view, any other code reports failure. When the stream ends, the error flag chooses between the
 * failure and end callbacks.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.DocumentContract;
import com.fennorex.quanclubs.mvp.model.SupplierBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DocumentPresenter extends MvpBasePresenter<DocumentContract.View> implements DocumentContract.Presenter {

    /**
     * isRefresh is captured so the Fail and End callbacks can tell a refresh from loading another
     * page. supplierSuccess does not receive it.
     */
    @Override
    public void supplier(Context context, final boolean isRefresh, String supplierId, int pageNum, int pageSize) {
        // The argument order is supplierId, pageNum, pageSize.
        Api.getInstance().service.supplier(supplierId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<SupplierBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // The Disposable is kept only through the base presenter's addDisposable;
                        // this class holds no reference of its own.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<SupplierBean> responseBean) {
                        // Non-"100" codes and request errors both report supplierFail with the
                        // same isRefresh flag.
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().supplierSuccess(responseBean.getData());
                        } else {
                            getView().supplierFail(isRefresh);
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // The error flag from MyConsumer, not the response code, decides this
                        // branch, so a "100" response still ends through supplierEnd.
                        if (isError) {
                            getView().supplierFail(isRefresh);
                        } else {
                            getView().supplierEnd(isRefresh);
                        }
                    }
                });
    }
}
