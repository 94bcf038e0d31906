/*
 * Fetches a page of signGroupInfo records for a group id, and player info for a parameter map,
 * forwarding each list or failure to the attached view. Both methods subscribe on the io
 * scheduler, deliver on the Android main thread and hand the subscription to addDisposable in
 * onStart. Only response code "100" counts as success. Any other code, and onEnd with hasError
 * set, calls the Fail callback, while onEnd without an error calls End.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.GroupSignInRecordContract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.SignGroupInfoBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class GroupSignInRecordPresenter extends MvpBasePresenter<GroupSignInRecordContract.View> implements GroupSignInRecordContract.Presenter {
    /**
     * Fetches one page of records. type and nPage go to the service unchanged with no
     * range check here. The page's list reaches the view with no null or empty check.
     */
    @Override
    public void signGroupInfo(Context context, String cmd, String groupId, int type, int nPage) {
        Api.getInstance().service.signGroupInfo(cmd, groupId, type, nPage).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyConsumer<ResponseBean<List<SignGroupInfoBean>>>(context) {
            @Override
            protected void onStart(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(ResponseBean<List<SignGroupInfoBean>> responseBean) {
                // A null code fails the literal equals check, so it takes signGroupInfoFail like
                // any other non-"100" code.
                if ("100".equals(responseBean.getResponseCode())) {
                    getView().signGroupInfoSuccess(responseBean.getData());
                } else {
                    getView().signGroupInfoFail();
                }
            }

            @Override
            protected void onEnd(boolean hasError) {
                // If MyConsumer calls onEnd(false) after a non-"100" reply, the view gets
                // signGroupInfoFail and then signGroupInfoEnd, so a paging view cannot treat End
                // as proof that a page arrived.
                if (hasError) {
                    getView().signGroupInfoFail();
                } else {
                    getView().signGroupInfoEnd();
                }
            }
        });
    }

    @Override
    public void getPlayerInfo(Context context, HashMap<String, String> param) {
        // The param map goes to the service unchanged, with no keys added here. Unlike the
        // GroupDetailPresenter variant, no extra values are carried back, so getPlayerInfoSuccess
        // receives only the list from data, unchecked.
        Api.getInstance().service.getPlayerInfo(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyConsumer<ResponseBean<List<GetPlayerInfoBean>>>(context) {
            @Override
            protected void onStart(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(ResponseBean<List<GetPlayerInfoBean>> responseBean) {
                if ("100".equals(responseBean.getResponseCode())) {
                    getView().getPlayerInfoSuccess(responseBean.getData());
                } else {
                    getView().getPlayerInfoFail();
                }
            }

            @Override
            protected void onEnd(boolean hasError) {
                // hasError alone picks the callback here. A failed transport or parse and a
                // rejected code both end at getPlayerInfoFail, and the view cannot tell them
                // apart.
                if (hasError) {
                    getView().getPlayerInfoFail();
                } else {
                    getView().getPlayerInfoEnd();
                }
            }
        });
    }
}
