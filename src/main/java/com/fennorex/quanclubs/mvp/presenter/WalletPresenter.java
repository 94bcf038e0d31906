/*
 * Fetches a member's money info and an app info record and hands each result to the wallet view.
 * Both calls run on the IO scheduler and deliver results on the main thread. Both register their
 * subscription through addDisposable and treat only response code "100" as success. They differ in
 * failure reporting: getMoneyInfo signals failure with no details, while getAppInfo passes the
 * server's message list on a rejected code and null on an error.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.WalletContract;
import com.fennorex.quanclubs.mvp.model.GetAppInfoBean;
import com.fennorex.quanclubs.mvp.model.GetMoneyInfoBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WalletPresenter extends MvpBasePresenter<WalletContract.View> implements WalletContract.Presenter{

    @Override
    public void getMoneyInfo(Context context,String memberId) {
        // The first argument is the fixed string "GetMoneyInfo"; the caller supplies only
        // memberId, passed through as a String.
        Api.getInstance().service.getMoneyInfo("GetMoneyInfo",memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GetMoneyInfoBean>>(context) {

                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GetMoneyInfoBean> resp) {
                        if ("100".equals(resp.getResponseCode())) {
                            getView().getMoneyInfoSuccess(resp.getData());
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

    @Override
    public void getAppInfo(Context context,String cmd) {
        // Here the command string comes from the caller instead of being fixed, so one presenter
        // method can serve any cmd the service accepts.
        Api.getInstance().service.getAppInfo(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GetAppInfoBean>>(context) {

                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GetAppInfoBean> resp) {
                        if ("100".equals(resp.getResponseCode())) {
                            getView().getAppInfoSuccess(resp.getData());
                        } else {
                            // On a non-"100" code the server's message list is forwarded as
                            // returned, with no null or empty check before the view receives it.
                            List<ResponseBean.MessageListBean> messageList = resp.getMessageList();
                            getView().getAppInfoFail(messageList);
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // With no response to read, null is passed as the message list, so
                            // getAppInfoFail must accept null.
                            getView().getAppInfoFail(null);
                        } else {
                            getView().getAppInfoEnd();
                        }
                    }
                });
    }
}
