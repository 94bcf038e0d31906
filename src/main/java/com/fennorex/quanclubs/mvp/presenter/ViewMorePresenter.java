/*
 * Loads player information for the ViewMoreContract view by sending a caller-built map to the
 * shared Api service's getPlayerInfo call. The response carries a list of GetPlayerInfoBean, which
 * reaches the view unchanged when the code is "100". The request runs on an RxJava IO thread and
 * returns on the main thread. Its subscription is registered with the base presenter.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ViewMoreContract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ViewMorePresenter extends MvpBasePresenter<ViewMoreContract.View> implements ViewMoreContract.Presenter {

    @Override
    public void getPlayerInfo(Context context, HashMap<String, String> map) {

        // The map's keys and values come wholly from the caller; nothing is added or checked here.
        Api.getInstance().service.getPlayerInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetPlayerInfoBean>>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetPlayerInfoBean>> value) {
                        if("100".equals(value.getResponseCode())) {
                            getView().getPlayerInfoSuccess(value.getData());
                        } else {
                            getView().getPlayerInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An errored end maps to getPlayerInfoFail, and any other end maps to
                        // getPlayerInfoEnd.
                        if(isError) getView().getPlayerInfoFail();
                        else getView().getPlayerInfoEnd();
                    }
                });

    }
}
