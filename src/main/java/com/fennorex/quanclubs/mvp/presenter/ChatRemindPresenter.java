/*
 * Fetches player information for the chat-reminder view from a parameter map built by the caller.
 * The request runs on the io scheduler and its callbacks on the Android main thread, and onStart
 * passes the disposable to addDisposable.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ChatRemindContract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ChatRemindPresenter extends MvpBasePresenter<ChatRemindContract.View> implements ChatRemindContract.Presenter {

    /**
     * Unlike the other calls, no command string is added here. paramsMap goes to getPlayerInfo as
     * given, so whatever keys the request needs must already be in it.
     */
    @Override
    public void getPlayerInfo(Context context, HashMap<String, String> paramsMap) {
        Api.getInstance().service.getPlayerInfo(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetPlayerInfoBean>>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetPlayerInfoBean>> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            // A "100" reply forwards the player list; any other code calls
                            // getPlayerInfoFail.
                            getView().getPlayerInfoSuccess(bean.getData());
                        } else {
                            getView().getPlayerInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // Only isError decides between getPlayerInfoFail and getPlayerInfoEnd.
                        if (isError) {
                            getView().getPlayerInfoFail();
                        } else {
                            getView().getPlayerInfoEnd();
                        }
                    }
                });
    }

}
