/*
 * Looks up players either by a parameter map or by a cmd and phone pair, and forwards each result
 * list or failure to the attached view. Both methods subscribe on the io scheduler, deliver on the
 * Android main thread and hand their subscription to addDisposable in onStart. A reply succeeds
 * only on response code "100". Any other code, and onEnd with hasError set, calls the Fail
 * callback, while onEnd without an error calls End.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.GroupMemberSearchContract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoByPhoneBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class GroupMemberSearchPresenter extends MvpBasePresenter<GroupMemberSearchContract.View>
        implements GroupMemberSearchContract.Presenter {
    @Override
    public void getPlayerInfo(Context context, HashMap<String, String> param) {
        // The param map goes to the service unchanged, with no user id or other keys added here,
        // and the list from data reaches getPlayerInfoSuccess without a null or empty check.
        Api.getInstance().service.getPlayerInfo(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyConsumer<ResponseBean<List<GetPlayerInfoBean>>>(context) {
            @Override
            protected void onStart(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(ResponseBean<List<GetPlayerInfoBean>> responseBean) {
                // Calling equals on the literal sends a null response code to the Fail branch
                // instead of throwing.
                if ("100".equals(responseBean.getResponseCode())) {
                    getView().getPlayerInfoSuccess(responseBean.getData());
                } else {
                    getView().getPlayerInfoFail();
                }
            }

            @Override
            protected void onEnd(boolean hasError) {
                // If MyConsumer calls onEnd(false) after a non-"100" reply, the view receives Fail
                // and then End, so End by itself does not mean the lookup succeeded.
                if (hasError) {
                    getView().getPlayerInfoFail();
                } else {
                    getView().getPlayerInfoEnd();
                }
            }
        });
    }

    /**
     * cmd and phone go to the service as separate arguments. The returned list reaches the
     * view with no null or empty check.
     */
    @Override
    public void getPlayerInfoByPhone(Context context, String cmd, String phone) {
        Api.getInstance().service.getPlayerInfoByPhone(cmd, phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyConsumer<ResponseBean<List<GetPlayerInfoByPhoneBean>>>(context) {
            @Override
            protected void onStart(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(ResponseBean<List<GetPlayerInfoByPhoneBean>> responseBean) {
                if ("100".equals(responseBean.getResponseCode())) {
                    getView().getPlayerInfoByPhoneSuccess(responseBean.getData());
                } else {
                    getView().getPlayerInfoByPhoneFail();
                }
            }

            @Override
            protected void onEnd(boolean hasError) {
                // This uses the same Fail/End split as getPlayerInfo, so a rejected phone lookup
                // can also be followed by getPlayerInfoByPhoneEnd.
                if (hasError) {
                    getView().getPlayerInfoByPhoneFail();
                } else {
                    getView().getPlayerInfoByPhoneEnd();
                }
            }
        });
    }
}
