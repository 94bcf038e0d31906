/*
 * Sends a red packet in a group with the sender, type, amount, count, recipient and description,
 * and on success gives the view the list of strings the server returns. The call uses the fixed
 * action "Red_Send", runs on the IO scheduler with main-thread callbacks, and registers its
 * disposable through addDisposable.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.GiveRedPacketContract;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GiveRedPacketPresenter extends MvpBasePresenter<GiveRedPacketContract.View> implements GiveRedPacketContract.Presenter {

    /**
     * The seven strings go to the service after the action name, in the same order as the
     * parameters.
     */
    @Override
    public void redSend(Context context, String groupId, String uid, String type, String money, String count,
                        String receiveId, String describe) {
        // type, money and count stay strings. Nothing here parses or bounds them, so a count of
        // "0" is sent as it is. describe is also passed through unchanged.
        Api.getInstance().service.redSend("Red_Send", groupId, uid, type, money, count, receiveId, describe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<String>>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<String>> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            // The returned List<String> is passed on without a null or empty
                            // check.
                            getView().redSendSuccess(bean.getData());
                        } else {
                            getView().redSendFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An error reports redSendFail, and a clean finish reports redSendEnd,
                        // while a non-"100" code has already been routed to redSendFail in
                        // onSuccess.
                        if (isError) {
                            getView().redSendFail();
                        } else {
                            getView().redSendEnd();
                        }
                    }
                });
    }

}
