/*
 * Sends four kinds of request through the shared Api service and turns each reply into calls on
 * the attached IntegralContract view. Each request is subscribed on the io scheduler and observed
 * on the Android main thread, so view callbacks run on the UI thread. Each MyConsumer hands its
 * Disposable to the base presenter in onStart, branches on the response code in onSuccess, and in
 * onEnd calls the matching Fail callback when isError is true or the End callback otherwise. The
 * methods share no state beyond the view and the registered disposables, so they can be called in
 * any order.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.IntegralContract;
import com.fennorex.quanclubs.mvp.model.GetAppInfoBean;
import com.fennorex.quanclubs.mvp.model.GetTaskInfoBean;
import com.fennorex.quanclubs.mvp.model.InviteCodeBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Presenter for IntegralContract: task info, invite code, app info and the watch task. Every
 * callback treats only "100" as success.
 */
public class IntegralPresenter extends MvpBasePresenter<IntegralContract.View> implements IntegralContract.Presenter {
    /**
     * Success hands the view the parsed GetTaskInfoBean, but both failure routes call
     * getTaskInfoFail with no argument, so the view cannot tell a rejected reply from a failed
     * request.
     */
    @Override
    public void getTaskInfo(Context context, int memberId) {
        // "GetTaskInfo" is passed as the first argument exactly as it stands.
        Api.getInstance().service.getTaskInfo("GetTaskInfo" ,memberId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GetTaskInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        // Registers the subscription with the base presenter; nothing else in this
                        // class keeps the Disposable, so without this call it could not be
                        // cancelled from here.
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GetTaskInfoBean> bean) {
                        // The constant is the receiver of equals, so a null response code takes
                        // the failure branch instead of throwing; a code such as "200" likewise
                        // goes to getTaskInfoFail.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().getTaskInfoSuccess(bean.getData());
                        } else {
                            getView().getTaskInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // isError true maps to getTaskInfoFail and false to getTaskInfoEnd; after
                        // a non-"100" reply the view may therefore see Fail from onSuccess
                        // followed by End from here.
                        if (isError) {
                            getView().getTaskInfoFail();
                        } else {
                            getView().getTaskInfoEnd();
                        }
                    }
                });
    }

    /**
     * On a non-"100" reply the view receives the server's message list. On the error path it
     * receives null, so inviteCodeFail must accept a null list.
     */
    @Override
    public void inviteCode(Context context, String cmd, int memberId, String inviteCode) {
        // Unlike getTaskInfo and taskWatch, the command string comes from the caller, and memberId
        // and inviteCode follow it in that order.
        Api.getInstance().service.inviteCode(cmd, memberId, inviteCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<InviteCodeBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<InviteCodeBean> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            getView().inviteCodeSuccess(bean.getData());
                        } else {
                            // The message list is read only on this branch; a successful reply's
                            // messages are dropped.
                            List<ResponseBean.MessageListBean> messages = bean.getMessageList();
                            getView().inviteCodeFail(messages);
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().inviteCodeFail(null);
                        } else {
                            getView().inviteCodeEnd();
                        }
                    }
                });
    }

    /**
     * Same failure rule as inviteCode: getAppInfoFail gets the reply's message list, or null from
     * the error path.
     */
    @Override
    public void getAppInfo(Context context, String cmd) {
        // Sends only the caller's command string; no member id is part of this request.
        Api.getInstance().service.getAppInfo(cmd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GetAppInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GetAppInfoBean> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            // getData() is forwarded as it stands; this presenter does not check
                            // it for null.
                            getView().getAppInfoSuccess(bean.getData());
                        } else {
                            List<ResponseBean.MessageListBean> messages = bean.getMessageList();
                            getView().getAppInfoFail(messages);
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().getAppInfoFail(null);
                        } else {
                            getView().getAppInfoEnd();
                        }
                    }
                });
    }

    /**
     * Uses the raw ResponseBean because no data is read; only the response code picks success or
     * failure.
     */
    @Override
    public void taskWatch(Context context, int memberId, int type) {
        // memberId and type are both ints passed in that order after "task_watch". Swapping
        // them still compiles but changes the request.
        Api.getInstance().service.taskWatch("task_watch", memberId, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            getView().taskWatchSuccess();
                        } else {
                            getView().taskWatchFail();
                        }
                    }

                    // Both a non-"100" reply and an errored request end in taskWatchFail, which
                    // takes no argument, so the cause of the failure never reaches the view.
                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().taskWatchFail();
                        } else {
                            getView().taskWatchEnd();
                        }
                    }
                });
    }
}
