/*
 * Loads the list of games for a group and member, and sends a join request for one. Both calls
 * pass their arguments straight to the service as separate parameters, with no JSON body. Each
 * runs on the io scheduler with results observed on the Android main thread. The subscription goes
 * to addDisposable, and a response code of "100" is what separates Success from Fail.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.SmallGameListContract;
import com.fennorex.quanclubs.mvp.model.GameListBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SmallGameListPresenter extends MvpBasePresenter<SmallGameListContract.View> implements SmallGameListContract.Presenter {
    @Override
    public void gameList(Context context, String cmd, String groupId, String uid) {
        // cmd, groupId and uid are forwarded unchanged, with no empty checks here.
        Api.getInstance().service.gameList(cmd, groupId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GameListBean>>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GameListBean>> stringResponse) {
                        if ("100".equals(stringResponse.getResponseCode())) {
                            // The GameListBean list is handed over as returned. A "100" reply with
                            // an empty list still counts as success.
                            getView().gameListSuccess(stringResponse.getData());
                        } else {
                            getView().gameListFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().gameListFail();
                        } else {
                            getView().gameListEnd();
                        }
                    }
                });
    }

    /**
     * The join call adds nOwner and uses the raw ResponseBean with no payload type. Only the
     * response code is read, which is why gameJoinSuccess takes no arguments.
     */
    @Override
    public void gameJoin(Context context, String cmd, String groupId, String uid, String nOwner) {
        Api.getInstance().service.gameJoin(cmd, groupId, uid, nOwner)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean stringResponse) {
                        if ("100".equals(stringResponse.getResponseCode())) {
                            getView().gameJoinSuccess();
                        } else {
                            getView().gameJoinFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // A failed end and a non-"100" code both land on gameJoinFail, so the
                            // view gets the same signal for either case.
                            getView().gameJoinFail();
                        } else {
                            getView().gameJoinEnd();
                        }
                    }
                });
    }
}
