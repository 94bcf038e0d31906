/*
 * Reports a watched task to the server and tells the view whether the report was accepted. The
 * call runs on the IO scheduler, results arrive on the main thread, and the subscription is
 * registered via addDisposable.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ZjAdRewardVideoContract;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ZjAdRewardVideoPresenter extends MvpBasePresenter<ZjAdRewardVideoContract.View> implements ZjAdRewardVideoContract.Presenter{

    @Override
    public void taskWatch(Context context, int memberId, int type) {
        // "task_watch" is fixed, while memberId and type are passed through as ints unchanged,
        // with no range check.
        Api.getInstance().service.taskWatch("task_watch",memberId,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {

                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    // The raw ResponseBean carries no payload used here; only the code decides,
                    // and taskWatchSuccess takes no arguments.
                    @Override
                    protected void onSuccess(ResponseBean resp) {
                        if ("100".equals(resp.getResponseCode())) {
                            getView().taskWatchSuccess();
                        } else {
                            getView().taskWatchFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An error flag gives taskWatchFail, matching the non-"100" branch;
                        // otherwise taskWatchEnd is called.
                        if (isError) {
                            getView().taskWatchFail();
                        } else {
                            getView().taskWatchEnd();
                        }
                    }
                });
    }
}
