/*
 * Publishes a post for the share-to-circle screen by passing cmd, memberId and content straight to
 * the service's weiBoPublish and reporting the outcome to the view. The call runs on an IO thread,
 * its callbacks run on the main thread, and its subscription is registered with the base
 * presenter. Code "100" maps to weiBoPublishSuccess, any other code or onEnd with error true maps
 * to weiBoPublishFail, and a clean end maps to weiBoPublishEnd.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ShareToCircleContract;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShareToCirclePresenter extends MvpBasePresenter<ShareToCircleContract.View>
        implements ShareToCircleContract.Presenter {


    @Override
    public void weiBoPublish(Context context, String cmd, String memberId, String content) {
        Api.getInstance().service.weiBoPublish(cmd,memberId,content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean data) {
                        // With the raw ResponseBean only the response code is checked; a null code
                        // fails the equals test and goes to weiBoPublishFail.
                        if ("100".equals(data.getResponseCode())) {
                            getView().weiBoPublishSuccess();
                        }else{
                            getView().weiBoPublishFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        if(error){
                            getView().weiBoPublishFail();
                        }else{
                            getView().weiBoPublishEnd();
                        }
                    }
                });
    }
}
