/*
 * Posts content through the Api service's weiBoPublish call and tells the share view whether it
 * succeeded. The request runs on an IO thread, callbacks run on the main thread, and the response
 * data is ignored.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ShareCircleCommodityContract;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShareCircleCommodityPresenter extends MvpBasePresenter<ShareCircleCommodityContract.View> implements ShareCircleCommodityContract.Presenter {
    /**
     * 分享微聊
     */
    @Override
    public void weiBoPublish(Context context, String cmd, String memberId, String content) {
        // All three values are passed unchanged.
        Api.getInstance().service.weiBoPublish(cmd, memberId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    // The raw ResponseBean type is used because no data is read; only the response
                    // code is checked.
                    @Override
                    protected void onSuccess(ResponseBean data) {
                        // Only "100" counts as success; a null code goes to weiBoPublishFail
                        // without throwing.
                        if ("100".equals(data.getResponseCode())) {
                            getView().weiBoPublishSuccess();
                        } else {
                            getView().weiBoPublishFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An error reported by the consumer also calls weiBoPublishFail, so Fail
                        // can come from here or from onSuccess.
                        if (isError) {
                            getView().weiBoPublishFail();
                        } else {
                            getView().weiBoPublishEnd();
                        }
                    }
                });
    }
}
