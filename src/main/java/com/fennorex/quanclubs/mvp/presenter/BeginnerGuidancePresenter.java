/*
 * Drives a beginner-guidance screen with two independent calls: one fetches guide entries for a
 * category and the other reports a watch task for a member. Each builds its request on the shared
 * Api service, subscribes on the io scheduler, observes on the Android main thread and registers
 * its disposable through addDisposable. Results reach the view through a success, a fail and an
 * end callback per call. Success is gated on the response code "100".
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.BeginnerGuidanceContract;
import com.fennorex.quanclubs.mvp.model.GetNewGuysInfoBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BeginnerGuidancePresenter extends MvpBasePresenter<BeginnerGuidanceContract.View> implements BeginnerGuidanceContract.Presenter {

    @Override
    public void getNewGuysInfo(Context context, String categoryId) {
        // categoryId is a String here, while taskWatch takes an int memberId; both go to the
        // service as given.
        Api.getInstance().service.getNewGuysInfo("GetNewGuysInfo", categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetNewGuysInfoBean>>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetNewGuysInfoBean>> bean) {
                        // The entry list goes to the view only for code "100". Other codes call
                        // getNewGuysInfoFail and the data is ignored.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().getNewGuysInfoSuccess(bean.getData());
                        } else {
                            getView().getNewGuysInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // Whatever the response code was, this branch reports fail when MyConsumer
                        // flags an error and end otherwise.
                        if (isError) {
                            getView().getNewGuysInfoFail();
                        } else {
                            getView().getNewGuysInfoEnd();
                        }
                    }
                });
    }

    /**
     * Sends "task_watch" with the member and type; the reply is read as a raw ResponseBean
     * because only its code is used.
     */
    @Override
    public void taskWatch(Context context, int memberId, int type) {
        // The command is the lowercase "task_watch", unlike the CamelCase names of the other
        // calls. memberId and type are ints passed straight through.
        Api.getInstance().service.taskWatch("task_watch", memberId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        // taskWatchSuccess takes no data, so a "100" reply only signals success.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().taskWatchSuccess();
                        } else {
                            getView().taskWatchFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // The same rule as the guide list applies: isError picks taskWatchFail,
                        // otherwise taskWatchEnd.
                        if (isError) {
                            getView().taskWatchFail();
                        } else {
                            getView().taskWatchEnd();
                        }
                    }
                });
    }

}
