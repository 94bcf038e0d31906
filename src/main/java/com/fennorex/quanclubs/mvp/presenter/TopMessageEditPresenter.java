/*
 * Submits a top-message setting for the TopMessageEditContract view by passing a caller-built map
 * to the shared Api service's setTopMsg call. The request runs on an RxJava IO thread and its
 * callbacks return on the main thread. Its subscription is registered with the base presenter.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.TopMessageEditContract;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class TopMessageEditPresenter extends MvpBasePresenter<TopMessageEditContract.View> implements TopMessageEditContract.Presenter {

    @Override
    public void setTopMsg(Context context, HashMap<String, String> map) {

        // The map goes to the service as given, so the caller decides every key and value; this
        // presenter adds no user id or defaults.
        Api.getInstance().service.setTopMsg(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean value) {
                        // No data is read from the response; only the code "100" separates
                        // setTopMsgSuccess from setTopMsgFail.
                        if("100".equals(value.getResponseCode())) {
                            getView().setTopMsgSuccess();
                        } else {
                            getView().setTopMsgFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if(isError) getView().setTopMsgFail();
                        else getView().setTopMsgEnd();
                    }
                });

    }


}
