/*
 * Reports a watch task for a member and tells the view whether it succeeded. taskWatch calls the
 * Api service with a fixed command string plus memberId and type, runs on an IO thread and
 * delivers callbacks on the Android main thread. Success carries no payload, so only the response
 * code is read.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.AdvertisingWebContract;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AdvertisingWebPresenter extends MvpBasePresenter<AdvertisingWebContract.View> implements AdvertisingWebContract.Presenter {
    @Override
    public void taskWatch(Context context, int memberId, int type) {
        // The first argument is always the literal "task_watch"; only memberId and type vary from
        // call to call.
        Api.getInstance().service
                .taskWatch("task_watch", memberId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // Only a code of exactly "100" calls taskWatchSuccess; any other code,
                        // including null, calls taskWatchFail.
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().taskWatchSuccess();
                        } else {
                            getView().taskWatchFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isFail) {
                        // taskWatchEnd is reached only when isFail is false.
                        if (isFail) {
                            getView().taskWatchFail();
                        } else {
                            getView().taskWatchEnd();
                        }
                    }
                });
    }
}
