/*
 * Posts a new share-circle entry and reports the result to the release screen's view. The single
 * request runs on the io scheduler with results on the Android main thread. Its MyConsumer
 * registers the subscription through the base presenter's addDisposable, checks the response code
 * in onSuccess, and sends Fail or End from onEnd.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ShareCircleTextReleaseContract;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShareCircleTextReleasePresenter extends MvpBasePresenter<ShareCircleTextReleaseContract.View> implements ShareCircleTextReleaseContract.Presenter {

    /**
     * 发布--动态信息
     */
    @Override
    public void weiBoPublish(Context context, String cmd, String memberId, String content) {
        // The caller decides what content holds, and it goes to the service as given. Success
        // needs response code "100"; any other code or a failed request ends in weiBoPublishFail.
        Api.getInstance().service.weiBoPublish(cmd, memberId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        // Handing the subscription to addDisposable at start gives the base
                        // presenter a reference to the in-flight publish request.
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            getView().weiBoPublishSuccess();
                        } else {
                            getView().weiBoPublishFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isOnError) {
                        // After an error, only weiBoPublishFail is sent; a normal finish sends
                        // weiBoPublishEnd even if onSuccess has already reported a failure code.
                        if (isOnError) {
                            getView().weiBoPublishFail();
                        } else {
                            getView().weiBoPublishEnd();
                        }
                    }
                });
    }
}
