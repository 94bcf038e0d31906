/*
 * Looks up people for the contact picker: the friend list for a member, player details from a
 * parameter map, and a player found by phone number. Unlike the JSON-body presenters, each method
 * passes its arguments straight to the Api service method, which runs on an IO thread with results
 * delivered on the main thread. Every result is a list, handed to the view only when the response
 * code is "100", and each request has its own Success, Fail and End callbacks.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.SelectContactsContract;
import com.fennorex.quanclubs.mvp.model.GetAllFriendUidBean;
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

public class SelectContactsPresenter extends MvpBasePresenter<SelectContactsContract.View> implements SelectContactsContract.Presenter {


    /**
     * 根据用户uid获取好友列表信息
     */
    @Override
    public void getAllFriendUid(Context context, String cmd, String memberId) {
        // cmd and memberId are handed to the service unchanged, with no empty check.
        Api.getInstance().service.getAllFriendUid(cmd, memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetAllFriendUidBean>>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetAllFriendUidBean>> data) {
                        if ("100".equals(data.getResponseCode())) {
                            // The list is passed as returned, without a null or empty check, so
                            // the view must handle an empty or null list.
                            getView().getAllFriendUidSuccess(data.getData());
                        } else {
                            getView().getAllFriendUidFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // isError selects between Fail and End here, independent of the code
                        // checked in onSuccess.
                        if (isError) {
                            getView().getAllFriendUidFail();
                        } else {
                            getView().getAllFriendUidEnd();
                        }
                    }
                });
    }


    /**
     * 获取玩家信息
     * @param map
     */
    @Override
    public void getPlayerInfo(Context context, HashMap<String, String> map) {
        // The map is forwarded unchanged, so its keys and values must already be what the service
        // expects; this presenter adds nothing to it.
        Api.getInstance().service.getPlayerInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetPlayerInfoBean>>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetPlayerInfoBean>> data) {
                        if ("100".equals(data.getResponseCode())) {
                            // As with the friend list, the view gets data only on code "100";
                            // other codes call getPlayerInfoFail.
                            getView().getPlayerInfoSuccess(data.getData());
                        } else {
                            getView().getPlayerInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An error reported by the consumer also ends in getPlayerInfoFail, so
                        // Fail can arrive from two places.
                        if (isError) {
                            getView().getPlayerInfoFail();
                        } else {
                            getView().getPlayerInfoEnd();
                        }
                    }
                });
    }


    /**
     * 根据电话号码查找人
     * @param cmd
     * @param phone
     */
    @Override
    public void getPlayerInfoByPhone(Context context, String cmd, String phone) {
        // cmd and phone are passed unchanged, so any formatting of the number must be done by
        // the caller.
        Api.getInstance().service.getPlayerInfoByPhone(cmd, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetPlayerInfoByPhoneBean>>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetPlayerInfoByPhoneBean>> data) {
                        if ("100".equals(data.getResponseCode())) {
                            // The result type is a list, so the view receives every entry the
                            // server returns for the number, not a single player.
                            getView().getPlayerInfoByPhoneSuccess(data.getData());
                        } else {
                            getView().getPlayerInfoByPhoneFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // When onEnd reports no error the view gets getPlayerInfoByPhoneEnd
                            // regardless of the response code checked in onSuccess.
                            getView().getPlayerInfoByPhoneFail();
                        } else {
                            getView().getPlayerInfoByPhoneEnd();
                        }
                    }
                });
    }
}
