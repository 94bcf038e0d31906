/*
 * Sends a player's leave, choice and ready requests for a two-person game to the server. Each
 * passes the caller's cmd, group id and user id strings straight to its own Api service call. Each
 * runs on an RxJava IO thread, returns on the main thread and registers its subscription with the
 * base presenter. Each drives its own Success, Fail and End callbacks on the TwoPeopleGameContract
 * view, and only response code "100" counts as success. No game state is kept here, so the order
 * of the calls is left to the caller and the server.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.TwoPeopleGameContract;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TwoPeopleGamePresenter extends MvpBasePresenter<TwoPeopleGameContract.View> implements TwoPeopleGameContract.Presenter {

    @Override
    public void gameLeave(Context context, String cmd, String groupId, String uid) {

        // cmd comes from the caller rather than being fixed here, so this method sends whatever
        // command string the view passes.
        Api.getInstance().service.gameLeave(cmd, groupId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean value) {
                        if("100".equals(value.getResponseCode())) {
                            getView().gameLeaveSuccess();
                        } else {
                            // A non-"100" code calls gameLeaveFail without passing on the
                            // response, so the view gets no server message.
                            getView().gameLeaveFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if(isError) getView().gameLeaveFail();
                        else getView().gameLeaveEnd();
                    }
                });

    }

    @Override
    public void gameChoice(Context context, String cmd, String groupId, String uid, String fingers) {

        // fingers goes out as the given string along with cmd, groupId and uid, without
        // validation here.
        Api.getInstance().service.gameChoice(cmd, groupId, uid, fingers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean value) {
                        if("100".equals(value.getResponseCode())) {
                            getView().gameChoiceSuccess();
                        } else {
                            getView().gameChoiceFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An errored end reports gameChoiceFail, so the view may see Fail both
                        // from this branch and from onSuccess.
                        if(isError) getView().gameChoiceFail();
                        else getView().gameChoiceEnd();
                    }
                });

    }

    @Override
    public void gameReady(Context context, String cmd, String groupId, String uid) {

        // gameReady takes the same three values as gameLeave and differs only in the service call
        // and the view callbacks it drives.
        Api.getInstance().service.gameReady(cmd, groupId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean value) {
                        if("100".equals(value.getResponseCode())) {
                            getView().gameReadySuccess();
                        } else {
                            getView().gameReadyFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if(isError) getView().gameReadyFail();
                        else getView().gameReadyEnd();
                    }
                });

    }
}
