/*
 * Backs a view with three independent requests: loading replies, loading player info, and posting
 * a reply. Each method passes the caller's map to the matching Api service call, runs it on an
 * RxJava IO thread and observes it on the Android main thread. Each one registers its subscription
 * with the base presenter and maps a response code of "100" to the view's Success callback, any
 * other code to Fail, and onEnd to either Fail or End. The methods share no state, so calls may
 * overlap, and each response reaches the view separately, in whatever order the responses arrive.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.AlertViewContract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.WeiBoGetReplayBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class AlertViewPresenter extends MvpBasePresenter<AlertViewContract.View> implements AlertViewContract.Presenter {

    /**
     * Loads replies with a map of parameters chosen by the caller and delivers them as a list of
     * WeiBoGetReplayBean.
     */
    @Override
    public void weiBoGetReplay(Context context, HashMap<String, Object> parameters) {
        // This method does not touch the map; every key and value comes from the caller.
        Api.getInstance().service
                .weiBoGetReplay(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<WeiBoGetReplayBean>>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<WeiBoGetReplayBean>> responseBean) {
                        // On "100" the list from getData() is passed on without a null check, so
                        // the view must handle a null or empty list.
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().weiBoGetReplaySuccess(responseBean.getData());
                        } else {
                            getView().weiBoGetReplayFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isFail) {
                        // weiBoGetReplayEnd is reached only when isFail is false.
                        if (isFail) {
                            getView().weiBoGetReplayFail();
                        } else {
                            getView().weiBoGetReplayEnd();
                        }
                    }
                });
    }

    /**
     * Takes a String-to-String map, unlike the Object-valued maps of the other two methods, so
     * numeric values must already be converted to text by the caller.
     */
    @Override
    public void getPlayerInfo(Context context, HashMap<String, String> map) {
        // The map goes to the service as given, and the result is expected as a list of
        // GetPlayerInfoBean.
        Api.getInstance().service
                .getPlayerInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetPlayerInfoBean>>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetPlayerInfoBean>> responseBean) {
                        // A null code fails this constant-first check and calls getPlayerInfoFail
                        // instead of throwing.
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().getPlayerInfoSuccess(responseBean.getData());
                        } else {
                            getView().getPlayerInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isFail) {
                        // getPlayerInfoEnd is called only on a non-failing end.
                        if (isFail) {
                            getView().getPlayerInfoFail();
                        } else {
                            getView().getPlayerInfoEnd();
                        }
                    }
                });
    }

    /**
     * Posts a reply built from the caller's map; only the response code is read, since no data
     * comes back to the view.
     */
    @Override
    public void weiBoReplay(Context context, HashMap<String, Object> hashMap) {
        Api.getInstance().service
                .weiBoReplay(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // Only "100" calls weiBoReplaySuccess; any other code, including null,
                        // calls weiBoReplayFail.
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().weiBoReplaySuccess();
                        } else {
                            getView().weiBoReplayFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isFail) {
                        // weiBoReplayEnd is reached only when isFail is false; otherwise the view
                        // gets weiBoReplayFail from here.
                        if (isFail) {
                            getView().weiBoReplayFail();
                        } else {
                            getView().weiBoReplayEnd();
                        }
                    }
                });
    }
}
