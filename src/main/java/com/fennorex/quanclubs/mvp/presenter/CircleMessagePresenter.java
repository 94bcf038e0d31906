/*
 * Runs three independent server calls for the message screen: fetching player info, submitting an
 * invite code, and fetching app info. Each call runs on an IO thread, and its result is delivered
 * on the Android main thread to a matching Success, Fail or End method on the view. The response
 * code "100" is the only success value. When a server-side rejection occurs, the invite and
 * app-info calls pass the server's message list to the view. When an error or cancellation occurs,
 * they pass null, so the view must accept both.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.CircleMessageContract;
import com.fennorex.quanclubs.mvp.model.GetAppInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.InviteCodeBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class CircleMessagePresenter extends MvpBasePresenter<CircleMessageContract.View> implements CircleMessageContract.Presenter{

    @Override
    public void getPlayerInfo(Context context,HashMap<String,String> request) {
        // The caller's map is handed straight to the service rather than serialized into a JSON
        // body, so its keys and values must already be in the form the service expects.
        Api.getInstance().service.getPlayerInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetPlayerInfoBean>>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetPlayerInfoBean>> mResponseBean) {
                        String responseCode = mResponseBean.getResponseCode();
                        // On success the view receives the data list as returned. A "100" response
                        // with no data passes whatever getData() yields, possibly null.
                        if("100".equals(responseCode)) {
                            getView().getPlayerInfoSuccess(mResponseBean.getData());
                        } else {
                            // Player-info failures carry no detail, unlike the other two calls,
                            // which forward server messages.
                            getView().getPlayerInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean hasErrorOrCancled) {
                        if (hasErrorOrCancled) {
                            getView().getPlayerInfoFail();
                        } else {
                            getView().getPlayerInfoEnd();
                        }
                    }
                });
    }

    @Override
    public void inviteCode(Context context,String cmd,int memberId,String inviteCode) {
        // The command string, member id and code are passed as separate service arguments, not
        // packed into a map.
        Api.getInstance().service.inviteCode(cmd, memberId, inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<InviteCodeBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<InviteCodeBean> mResponseBean) {
                        String responseCode = mResponseBean.getResponseCode();
                        if("100".equals(responseCode)) {
                            getView().inviteCodeSuccess(mResponseBean.getData());
                        } else {
                            // When the server rejects the code, its message list is forwarded so
                            // the view can show the reason. The list may be null or empty if the
                            // response carried none.
                            List<ResponseBean.MessageListBean> messageList = mResponseBean.getMessageList();
                            getView().inviteCodeFail(messageList);
                        }
                    }

                    @Override
                    protected void onEnd(boolean hasErrorOrCancled) {
                        if (hasErrorOrCancled) {
                            // Network errors and cancellations reach the same fail method, but
                            // with null. The view tells them apart from server rejections by
                            // checking for null.
                            getView().inviteCodeFail(null);
                        } else {
                            getView().inviteCodeEnd();
                        }
                    }
                });
    }

    @Override
    public void getAppInfo(Context context,String cmd) {
        // Only a command string is sent. The flow otherwise mirrors inviteCode: code "100" means
        // success, server messages go to the fail method on rejection, and null is passed on
        // error.
        Api.getInstance().service.getAppInfo(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GetAppInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GetAppInfoBean> mResponseBean) {
                        String responseCode = mResponseBean.getResponseCode();
                        if("100".equals(responseCode)) {
                            getView().getAppInfoSuccess(mResponseBean.getData());
                        } else {
                            List<ResponseBean.MessageListBean> messageList = mResponseBean.getMessageList();
                            // Same contract as the invite call: a non-null list here means the
                            // server answered but refused.
                            getView().getAppInfoFail(messageList);
                        }
                    }

                    @Override
                    protected void onEnd(boolean hasErrorOrCancled) {
                        if (hasErrorOrCancled) {
                            // Null marks a transport error or cancellation rather than a server
                            // refusal.
                            getView().getAppInfoFail(null);
                        } else {
                            getView().getAppInfoEnd();
                        }
                    }
                });
    }
}
