/*
 * Requests money info for a uid under the fixed command "GetMoneyInfo" and reports to the attached
 * ReturnsDetailedContract.View. The request runs on the IO scheduler and returns on the main
 * thread. A "100" code passes a single GetMoneyInfoBean to getMoneyInfoSuccess. Other codes and
 * errored ends go to getMoneyInfoFail, and a clean end goes to getMoneyInfoEnd.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ReturnsDetailedContract;
import com.fennorex.quanclubs.mvp.model.GetMoneyInfoBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ReturnsDetailedPresenter extends MvpBasePresenter<ReturnsDetailedContract.View> implements ReturnsDetailedContract.Presenter {
    @Override
    public void getMoneyInfo(Context context, String uid) {
        Api.getInstance().service
                .getMoneyInfo("GetMoneyInfo", uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GetMoneyInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // Handing the Disposable to addDisposable puts this request's cancellation
                        // in the base presenter's hands.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GetMoneyInfoBean> t) {
                        // Comparing from the literal side means a null response code fails the
                        // check instead of throwing.
                        if ("100".equals(t.getResponseCode())) {
                            getView().getMoneyInfoSuccess(t.getData());
                        } else {
                            getView().getMoneyInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().getMoneyInfoFail();
                        } else {
                            getView().getMoneyInfoEnd();
                        }
                    }
                });
    }
}
