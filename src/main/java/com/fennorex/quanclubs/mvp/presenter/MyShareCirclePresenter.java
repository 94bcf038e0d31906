/*
 * Requests WeiBoGetInfo data with a parameter map built by the caller and reports the outcome to
 * the view. The map goes to the service unchanged; the call runs on the io scheduler, is observed
 * on the main thread and hands its Disposable to addDisposable at start. Response code "100" sends
 * the data to weiBoGetInfoSuccess and any other code calls weiBoGetInfoFail. onEnd calls Fail when
 * isError is true and weiBoGetInfoEnd otherwise.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.MyShareCircleContract;
import com.fennorex.quanclubs.mvp.model.WeiBoGetInfoBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MyShareCirclePresenter extends MvpBasePresenter<MyShareCircleContract.View> implements MyShareCircleContract.Presenter {

    @Override
    public void weiBoGetInfo(Context context, HashMap<String, Object> params) {
        // params is used exactly as given; no keys are added here, so the caller must supply
        // everything the endpoint expects.
        Api.getInstance().service.weiBoGetInfo(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<WeiBoGetInfoBean>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<WeiBoGetInfoBean> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            getView().weiBoGetInfoSuccess(bean.getData());
                        } else {
                            getView().weiBoGetInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().weiBoGetInfoFail();
                        } else {
                            getView().weiBoGetInfoEnd();
                        }
                    }
                });
    }
}
