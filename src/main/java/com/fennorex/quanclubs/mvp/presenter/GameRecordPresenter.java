/*
 * Fetches one page of a user's game records and passes the parsed GameLogBean to the view. The
 * request runs on the IO scheduler, its callbacks run on the main thread, and its disposable is
 * registered through addDisposable.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.GameRecordContract;
import com.fennorex.quanclubs.mvp.model.GameLogBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GameRecordPresenter extends MvpBasePresenter<GameRecordContract.View> implements GameRecordContract.Presenter {

    @Override
    public void gameLog(Context context, String cmd, int page, int pageSize, String uid) {
        // cmd comes from the caller, and page and pageSize are primitive ints forwarded without
        // bounds, so 0 or negative values reach the service unchanged.
        Api.getInstance().service.gameLog(cmd, page, pageSize, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GameLogBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GameLogBean> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            // bean.getData() is passed on without a null check, so a "100"
                            // response with no data hands null to gameLogSuccess.
                            getView().gameLogSuccess(bean.getData());
                        } else {
                            getView().gameLogFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An error reports gameLogFail, and a clean finish reports gameLogEnd.
                        if (isError) {
                            getView().gameLogFail();
                        } else {
                            getView().gameLogEnd();
                        }
                    }
                });

    }

}
