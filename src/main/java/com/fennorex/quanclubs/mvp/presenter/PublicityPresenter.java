/*
 * Fetches player info from a caller-built parameter map and equity info for a uid, and reports
 * each outcome to the attached PublicityContract.View. Each method runs its request on RxJava's IO
 * scheduler, delivers results on the Android main thread, and hands the subscription to the base
 * presenter through addDisposable. A response is judged by its code: "100" goes to the Success
 * hook and any other code goes to the Fail hook. MyConsumer's onEnd then picks Fail or End from
 * its error flag.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.PublicityContract;
import com.fennorex.quanclubs.mvp.model.GetMyEquityInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class PublicityPresenter extends MvpBasePresenter<PublicityContract.View> implements PublicityContract.Presenter {
    @Override
    public void getPlayerInfo(Context context, HashMap<String,String> paramMap) {
        // paramMap is passed through as given, so the caller decides which keys the service
        // receives. Nothing is added or checked here.
        Api.getInstance().service
                .getPlayerInfo(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetPlayerInfoBean>>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // The Disposable is RxJava's handle for cancelling this request. Giving it
                        // to addDisposable leaves its lifetime to the base presenter instead of
                        // this callback.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetPlayerInfoBean>> t) {
                        // The literal is compared first, so a null response code falls to
                        // getPlayerInfoFail instead of throwing.
                        if ("100".equals(t.getResponseCode())) {
                            getView().getPlayerInfoSuccess(t.getData());
                        } else {
                            getView().getPlayerInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // getPlayerInfoFail can be reached here and also from a non-"100" code
                            // in onSuccess, so a view should not count on exactly one Fail call
                            // per request.
                            getView().getPlayerInfoFail();
                        } else {
                            getView().getPlayerInfoEnd();
                        }
                    }
                });
    }

    @Override
    public void getMyEquityInfo(Context context, String uid) {
        // The command name "GetMyEquityInfo" is fixed here, so only the uid varies between calls.
        Api.getInstance().service
                .getMyEquityInfo("GetMyEquityInfo", uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetMyEquityInfoBean>>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetMyEquityInfoBean>> t) {
                        if ("100".equals(t.getResponseCode())) {
                            // The list in the response data goes to the view unchanged, with no
                            // filtering or copying here.
                            getView().getMyEquityInfoSuccess(t.getData());
                        } else {
                            getView().getMyEquityInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().getMyEquityInfoFail();
                        } else {
                            getView().getMyEquityInfoEnd();
                        }
                    }
                });
    }
}
