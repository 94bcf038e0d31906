/*
 * Sends group-management requests for the player list, the group settings and two on/off switches,
 * and forwards each outcome to the attached view. Each method builds one service call from its
 * arguments and passes the subscription to addDisposable in onStart. It then maps the response to
 * a Success or Fail view call, and from onEnd to End or Fail. No fields are declared here, so the
 * only state shared between calls is whatever the base presenter keeps through addDisposable.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.GroupManageContract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter for group management. Requests run on the io scheduler and deliver results on the
 * Android main thread. Only response code "100" counts as success.
 */
public class GroupManagePresenter extends MvpBasePresenter<GroupManageContract.View> implements GroupManageContract.Presenter {
    /**
     * The caller's map goes to the service as given, with no keys added here, and the player list
     * reaches getPlayerInfoSuccess with no null or empty check.
     */
    @Override
    public void getPlayerInfo(Context context, HashMap<String, String> param) {
        Api.getInstance().service.getPlayerInfo(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyConsumer<ResponseBean<List<GetPlayerInfoBean>>>(context) {
            @Override
            protected void onStart(Disposable disposable) {
                // Passing the subscription to addDisposable lets the base presenter track this
                // request along with the others started in this class.
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(ResponseBean<List<GetPlayerInfoBean>> responseBean) {
                // Comparing from the literal side sends a null response code to the Fail branch
                // instead of throwing. For example, code "0" and a null code both reach
                // getPlayerInfoFail.
                if ("100".equals(responseBean.getResponseCode())) {
                    getView().getPlayerInfoSuccess(responseBean.getData());
                } else {
                    getView().getPlayerInfoFail();
                }
            }

            @Override
            protected void onEnd(boolean hasError) {
                // A reported error reuses getPlayerInfoFail, so the view gets the same call for a
                // transport error as for a rejected code.
                if (hasError) {
                    getView().getPlayerInfoFail();
                } else {
                    getView().getPlayerInfoEnd();
                }
            }
        });
    }

    /**
     * Unlike GroupDetailPresenter.groupSet, every code other than "100" goes to groupSetFail here,
     * including "0".
     */
    @Override
    public void groupSet(Context context, HashMap<String, Object> param) {
        // param goes to the service as a map, not as a JSON body, so its keys and values reach the
        // call unchanged; no group id is read from it here.
        Api.getInstance().service.groupSet(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyConsumer<ResponseBean>(context) {
            @Override
            protected void onStart(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(ResponseBean responseBean) {
                if ("100".equals(responseBean.getResponseCode())) {
                    getView().groupSetSuccess();
                } else {
                    getView().groupSetFail();
                }
            }

            @Override
            protected void onEnd(boolean hasError) {
                // An error reported here reuses the Fail callback, so the view gets the same call
                // for transport errors and rejected codes.
                if (hasError) {
                    getView().groupSetFail();
                } else {
                    getView().groupSetEnd();
                }
            }
        });
    }

    /**
     * cmd, groupId, signIn and uid go straight to the service as separate arguments.
     * The response type carries no data, so signSwitchSuccess takes no arguments.
     */
    @Override
    public void signSwitch(Context context, String cmd, String groupId, int signIn, int uid) {
        // signIn and uid are ints passed through as given, with no range check on signIn in this
        // method.
        Api.getInstance().service.signSwitch(cmd, groupId, signIn, uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyConsumer<ResponseBean>(context) {
            @Override
            protected void onStart(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(ResponseBean responseBean) {
                // Any other code, null included, calls signSwitchFail, since only "100" counts as
                // a switch that took effect.
                if ("100".equals(responseBean.getResponseCode())) {
                    getView().signSwitchSuccess();
                } else {
                    getView().signSwitchFail();
                }
            }

            @Override
            protected void onEnd(boolean hasError) {
                if (hasError) {
                    getView().signSwitchFail();
                } else {
                    getView().signSwitchEnd();
                }
            }
        });
    }

    /**
     * Same request shape and callbacks as signSwitch, with shop in place of signIn.
     */
    @Override
    public void shopSwitch(Context context, String cmd, String groupId, int shop, int uid) {
        Api.getInstance().service.shopSwitch(cmd, groupId, shop, uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyConsumer<ResponseBean>(context) {
            @Override
            protected void onStart(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(ResponseBean responseBean) {
                // As in signSwitch, a null or non-"100" code goes to shopSwitchFail, and the
                // response data is not read.
                if ("100".equals(responseBean.getResponseCode())) {
                    getView().shopSwitchSuccess();
                } else {
                    getView().shopSwitchFail();
                }
            }

            @Override
            protected void onEnd(boolean hasError) {
                // A reported error reuses shopSwitchFail, which matches how onEnd treats errors in
                // every other method of this class.
                if (hasError) {
                    getView().shopSwitchFail();
                } else {
                    getView().shopSwitchEnd();
                }
            }
        });
    }
}
