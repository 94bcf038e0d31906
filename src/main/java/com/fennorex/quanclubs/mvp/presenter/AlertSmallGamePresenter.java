/*
 * Asks the Api service to create a game and reports the outcome to the view. gameCreate forwards
 * cmd, groupId, tInfo and uid unchanged, runs on an IO thread and delivers callbacks on the
 * Android main thread. No data is read from the response, only its code.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.AlertSmallGameContract;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AlertSmallGamePresenter extends MvpBasePresenter<AlertSmallGameContract.View> implements AlertSmallGameContract.Presenter {
    @Override
    public void gameCreate(Context context, String cmd, String groupId, String tInfo, String uid) {
        // All four arguments are Strings passed straight through, so their format, including
        // tInfo's content, is set entirely by the caller.
        Api.getInstance().service
                .gameCreate(cmd, groupId, tInfo, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // Only "100" calls gameCreateSuccess; any other code, or null, calls
                        // gameCreateFail.
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().gameCreateSuccess();
                        } else {
                            getView().gameCreateFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isFail) {
                        // gameCreateEnd is reached only when isFail is false; otherwise the view
                        // gets gameCreateFail from here.
                        if (isFail) {
                            getView().gameCreateFail();
                        } else {
                            getView().gameCreateEnd();
                        }
                    }
                });
    }
}
