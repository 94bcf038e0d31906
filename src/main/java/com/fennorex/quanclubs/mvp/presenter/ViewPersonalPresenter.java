/*
 * Sends three independent requests for the view: player info from a caller-built map, a group
 * setting change, and a Weibo info lookup. Each method runs the service call on the RxJava IO
 * scheduler and observes the result on the Android main thread. It hands the subscription to
 * addDisposable from MvpBasePresenter, and a MyConsumer subclass maps the outcome onto the view's
 * Success, Fail or End callback. The methods share no state besides the base presenter, so they
 * can be called in any order.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ViewPersonalContract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.WeiBoGetInfoBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ViewPersonalPresenter extends MvpBasePresenter<ViewPersonalContract.View> implements ViewPersonalContract.Presenter {

    @Override
    public void getPlayerInfo(Context context, HashMap<String, String> map) {
        // The map is forwarded unchanged, so the caller decides every query key; the response data
        // is a list, passed whole to getPlayerInfoSuccess.
        Api.getInstance().service.getPlayerInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetPlayerInfoBean>>>(context) {

                    @Override
                    protected void onStart(Disposable disposable) {
                        // Registering the subscription here is what ties the request to the
                        // presenter; nothing else in this class holds it, so nothing here could
                        // cancel the call without this line.
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetPlayerInfoBean>> responseBean) {
                        // Only the exact string "100" counts as success; comparing from the
                        // literal also sends a null response code to the Fail branch instead of
                        // throwing.
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().getPlayerInfoSuccess(responseBean.getData());
                        } else {
                            getView().getPlayerInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // isError chooses between Fail and End, so Fail is reachable from two
                        // places, a non-"100" code above and an error flag here; a view should not
                        // rely on which one fired.
                        if (isError) {
                            getView().getPlayerInfoFail();
                        } else {
                            getView().getPlayerInfoEnd();
                        }
                    }
                });
    }

    @Override
    public void groupSet(Context context, HashMap<String, Object> map) {
        // Unlike getPlayerInfo, this map takes Object values, and the response is a raw
        // ResponseBean whose data is never read; only the code decides between groupSetSuccess and
        // groupSetFail.
        Api.getInstance().service.groupSet(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {

                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().groupSetSuccess();
                        } else {
                            getView().groupSetFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().groupSetFail();
                        } else {
                            getView().groupSetEnd();
                        }
                    }
                });
    }

    @Override
    public void weiBoGetInfo(Context context, HashMap<String, Object> map) {
        // Same pipeline again, with the WeiBoGetInfoBean payload passed to weiBoGetInfoSuccess
        // only when the code is "100".
        Api.getInstance().service.weiBoGetInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<WeiBoGetInfoBean>>(context) {

                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<WeiBoGetInfoBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().weiBoGetInfoSuccess(responseBean.getData());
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
