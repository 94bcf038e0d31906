/*
 * Sends two independent requests and reports each result to the view: one loads GetPlayerInfoBean
 * records from a map of string parameters, and the other applies group settings from a map of
 * object values. Both follow one pattern. The call runs on the io scheduler, callbacks arrive on
 * the main thread, and the subscription is registered with the base presenter. Response code "100"
 * selects the success callback and any other code selects the fail callback.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ImMutedListContract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ImMutedListPresenter extends MvpBasePresenter<ImMutedListContract.View> implements ImMutedListContract.Presenter {

    @Override
    public void getPlayerInfo(Context context, HashMap<String, String> map) {
        Api.getInstance().service.getPlayerInfo(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetPlayerInfoBean>>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // Registering the Disposable gives the base presenter a handle to this
                        // in-flight request; without it the presenter has no reference to the
                        // subscription.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetPlayerInfoBean>> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().getPlayerInfoSuccess(responseBean.getData());
                        } else {
                            getView().getPlayerInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isNetException) {
                        // When isNetException is true the view gets getPlayerInfoFail. Otherwise
                        // it gets getPlayerInfoEnd, whatever code onSuccess saw.
                        if (isNetException) {
                            getView().getPlayerInfoFail();
                        } else {
                            getView().getPlayerInfoEnd();
                        }
                    }
                });
    }

    @Override
    public void groupSet(Context context, HashMap<String, Object> map) {
        Api.getInstance().service.groupSet(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // Any code other than "100", including null, goes to groupSetFail, which
                        // passes the view no detail about why the request failed.
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().groupSetSuccess();
                        } else {
                            getView().groupSetFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isNetException) {
                        if (isNetException) {
                            getView().groupSetFail();
                        } else {
                            getView().groupSetEnd();
                        }
                    }
                });
    }
}
