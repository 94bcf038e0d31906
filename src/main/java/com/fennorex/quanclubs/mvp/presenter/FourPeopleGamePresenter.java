/*
 * Sends a player's game actions within a group to the server (leave, choice and ready) and reports
 * each outcome to the view. All three methods follow one pattern: the caller's action, groupId and
 * uid (plus choice) go unchanged to the matching service call, which runs on the IO scheduler and
 * is observed on the main thread. Each disposable is registered through addDisposable. A response
 * code of exactly "100" maps to the Success callback and any other code to Fail, while onEnd maps
 * an error to Fail and a clean finish to End. The action string comes from the caller in every
 * method and is never fixed here.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.FourPeopleGameContract;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FourPeopleGamePresenter extends MvpBasePresenter<FourPeopleGameContract.View> implements FourPeopleGameContract.Presenter {

    @Override
    public void gameLeave(Context context, String action, String groupId, String uid) {
        // The presenter neither checks nor defaults action, groupId or uid, so empty strings reach
        // the service as they are.
        Api.getInstance().service.gameLeave(action, groupId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        // equals on the literal makes a null code count as failure and call
                        // gameLeaveFail.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().gameLeaveSuccess();
                        } else {
                            getView().gameLeaveFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // A failed call reaches gameLeaveFail here, and a completed call with a
                        // non-"100" code reaches it through onSuccess, so the view can get Fail
                        // from either source.
                        if (isError) {
                            getView().gameLeaveFail();
                        } else {
                            getView().gameLeaveEnd();
                        }
                    }
                });
    }

    @Override
    public void gameChoice(Context context, String action, String groupId, String uid, String choice) {
        // uid and choice stay strings and are passed through unparsed and unchecked.
        Api.getInstance().service.gameChoice(action, groupId, uid, choice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        // Success needs the exact string "100", and a null or any other code goes
                        // to gameChoiceFail.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().gameChoiceSuccess();
                        } else {
                            getView().gameChoiceFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An error ends in gameChoiceFail, and a clean finish ends in
                        // gameChoiceEnd.
                        if (isError) {
                            getView().gameChoiceFail();
                        } else {
                            getView().gameChoiceEnd();
                        }
                    }
                });
    }

    @Override
    public void gameReady(Context context, String action, String groupId, String uid) {
        // Takes the same three strings as gameLeave and forwards them unchanged, differing only in
        // the service call and the view callbacks.
        Api.getInstance().service.gameReady(action, groupId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        // Only "100" gives gameReadySuccess, and every other code, null included,
                        // gives gameReadyFail.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().gameReadySuccess();
                        } else {
                            getView().gameReadyFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An error path reports gameReadyFail, and a normal finish reports
                        // gameReadyEnd.
                        if (isError) {
                            getView().gameReadyFail();
                        } else {
                            getView().gameReadyEnd();
                        }
                    }
                });
    }

}
