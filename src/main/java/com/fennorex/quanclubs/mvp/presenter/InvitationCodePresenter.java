/*
 * Submits an invitation code for a member through one server call. Here the command string is
 * supplied by the caller and is not fixed. Requests run on the RxJava IO scheduler and report back
 * on the Android main thread, with the subscription tracked through the base presenter's
 * addDisposable. Unlike the other presenters in this package, a rejected request forwards the
 * server's message list to the view, so inviteCodeFail receives either those messages or null.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.InvitationCodeContract;
import com.fennorex.quanclubs.mvp.model.InviteCodeBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class InvitationCodePresenter extends MvpBasePresenter<InvitationCodeContract.View> implements InvitationCodeContract.Presenter {
    @Override
    public void inviteCode(Context context, String cmd, int memberId, String inviteCode) {
        // cmd, memberId and inviteCode go straight to the service in that order, with no checks
        // here.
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
                            // A reply with a code other than "100" has its message list passed on
                            // exactly as getMessageList returns it.
                            List<ResponseBean.MessageListBean> messages = bean.getMessageList();
                            getView().inviteCodeFail(messages);
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // The error path has no message list to pass, so the view gets null
                            // here and inviteCodeFail must accept it.
                            getView().inviteCodeFail(null);
                        } else {
                            getView().inviteCodeEnd();
                        }
                    }
                });
    }
}
