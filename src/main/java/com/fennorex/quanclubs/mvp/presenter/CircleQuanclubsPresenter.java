/*
 * Sends the club screen's requests for weekly profit, three friend lists, jackpot, invite code and
 * phone lookup through the shared Api service. Each request runs on the IO scheduler and its
 * result is delivered on the Android main thread. Every method sets its cmd string, makes one
 * service call and subscribes a MyConsumer. In that consumer, onStart registers the Disposable
 * with the base presenter, and onSuccess picks the view's Success or Fail callback from the
 * response code. onEnd calls Fail after an error or cancel and End otherwise, so Fail can be
 * reached from either callback. This class keeps no fields of its own; the view is fetched through
 * getView() each time a callback runs.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.CircleQuanclubsContract;
import com.fennorex.quanclubs.mvp.model.GetWeekProfitBean;
import com.fennorex.quanclubs.mvp.model.InviteCodeBean;
import com.fennorex.quanclubs.mvp.model.JackpotBean;
import com.fennorex.quanclubs.mvp.model.MyFriendBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Presenter for the club screen: friend lists, weekly profit, jackpot, invite code and phone
 * lookup. Each method fixes its own type string, which is sent with the request.
 */
public class CircleQuanclubsPresenter extends MvpBasePresenter<CircleQuanclubsContract.View> implements CircleQuanclubsContract.Presenter {

    @Override
    public void getWeekProfit(Context context, String nuid) {
        // This always asks for page 1 with 10 entries, so callers cannot page this list.
        String cmd = "NewGetWeekProfit";
        // pageNum and pageSize are local constants here, unlike getFriend, getNearFriend and
        // getWeekFriend, which take both values from their caller.
        int pageNum = 1;
        int pageSize = 10;
        // The cmd goes first and the user id second, the same argument order the three friend-list
        // calls use.
        Api.getInstance().service.getWeekProfit(cmd, nuid, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GetWeekProfitBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // Registered with the base presenter's addDisposable, so this subscription
                        // is held with the presenter's other subscriptions.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GetWeekProfitBean> mResponseBean) {
                        // responseCode may be null; calling equals on the literal keeps a null
                        // code from throwing and sends it to the Fail branch.
                        String responseCode = mResponseBean.getResponseCode();
                        if ("100".equals(responseCode)) {
                            // getData() is passed through without a check, so the view receives
                            // whatever the response holds, null included.
                            getView().getWeekProfitSuccess(mResponseBean.getData());
                        } else {
                            getView().getWeekProfitFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean hasErrorOrCancled) {
                        // A true flag means the request errored or was cancelled, so this path
                        // reports Fail rather than End; a normal completion reaches
                        // getWeekProfitEnd.
                        if (hasErrorOrCancled) {
                            getView().getWeekProfitFail();
                        } else {
                            getView().getWeekProfitEnd();
                        }
                    }
                });
    }

    @Override
    public void getFriend(Context context, String nuid, int pageNum, int pageSize) {
        // The cmd string is the only value this method adds. Paging comes straight from the
        // caller, and nothing here checks pageNum or pageSize for range, zero or negative values.
        String cmd = "GetFriend";
        Api.getInstance().service.getFriend(cmd, nuid, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<MyFriendBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<MyFriendBean> mResponseBean) {
                        String responseCode = mResponseBean.getResponseCode();
                        // For the friend lists, code "0" is accepted as success as well as "100".
                        // The other requests in this class accept only "100".
                        if ("100".equals(responseCode) || "0".equals(responseCode)) {
                            getView().getFriendSuccess(mResponseBean.getData());
                        } else {
                            getView().getFriendFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean hasErrorOrCancled) {
                        if (hasErrorOrCancled) {
                            getView().getFriendFail();
                        } else {
                            getView().getFriendEnd();
                        }
                    }
                });
    }

    /**
     * isFirstGet is never sent to the server. The consumer captures it, and it is returned to the
     * view only with the success data, while the Fail and End callbacks do not carry it.
     */
    @Override
    public void getNearFriend(Context context, String nuid, int pageNum, int pageSize, boolean isFirstGet) {
        String cmd = "GetNearFriend";
        Api.getInstance().service.getNearFriend(cmd, nuid, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<MyFriendBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<MyFriendBean> mResponseBean) {
                        String responseCode = mResponseBean.getResponseCode();
                        // This accepts "0" as well as "100", the same as getFriend.
                        if ("100".equals(responseCode) || "0".equals(responseCode)) {
                            // isFirstGet is read from the enclosing method's parameter, which the
                            // anonymous consumer can capture because the parameter is never
                            // reassigned.
                            getView().getNearFriendSuccess(mResponseBean.getData(), isFirstGet);
                        } else {
                            getView().getNearFriendFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean hasErrorOrCancled) {
                        if (hasErrorOrCancled) {
                            getView().getNearFriendFail();
                        } else {
                            getView().getNearFriendEnd();
                        }
                    }
                });
    }

    /**
     * This follows the same flow as getNearFriend with the GetWeekFriend cmd and its own view
     * callbacks; isFirstGet again reaches only getWeekFriendSuccess.
     */
    @Override
    public void getWeekFriend(Context context, String nuid, int pageNum, int pageSize, boolean isFirstGet) {
        String cmd = "GetWeekFriend";
        Api.getInstance().service.getWeekFriend(cmd, nuid, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<MyFriendBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<MyFriendBean> mResponseBean) {
                        String responseCode = mResponseBean.getResponseCode();
                        // Both "100" and "0" lead to getWeekFriendSuccess; any other code, null
                        // included, leads to getWeekFriendFail.
                        if ("100".equals(responseCode) || "0".equals(responseCode)) {
                            getView().getWeekFriendSuccess(mResponseBean.getData(), isFirstGet);
                        } else {
                            getView().getWeekFriendFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean hasErrorOrCancled) {
                        if (hasErrorOrCancled) {
                            getView().getWeekFriendFail();
                        } else {
                            getView().getWeekFriendEnd();
                        }
                    }
                });
    }


    @Override
    public void jackpot(Context context) {
        // No user id is sent here, only the fixed cmd string.
        String cmd = "jackpot";
        Api.getInstance().service.jackpot(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<JackpotBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<JackpotBean> mResponseBean) {
                        String responseCode = mResponseBean.getResponseCode();
                        // Only "100" is accepted for the jackpot. A "0" that the friend lists
                        // treat as success ends in jackpotFail here.
                        if ("100".equals(responseCode)) {
                            getView().jackpotSuccess(mResponseBean.getData());
                        } else {
                            getView().jackpotFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean hasErrorOrCancled) {
                        if (hasErrorOrCancled) {
                            getView().jackpotFail();
                        } else {
                            getView().jackpotEnd();
                        }
                    }
                });
    }


    /**
     * Unlike the message screen's inviteCode, which takes cmd from its caller, this one fixes the
     * cmd and takes nuid as an int.
     */
    @Override
    public void inviteCode(Context context, int nuid, String inviteCode) {
        String cmd = "InviteCode";
        Api.getInstance().service.inviteCode(cmd, nuid, inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<InviteCodeBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<InviteCodeBean> mResponseBean) {
                        String responseCode = mResponseBean.getResponseCode();
                        if ("100".equals(responseCode)) {
                            getView().inviteCodeSuccess(mResponseBean.getData());
                        } else {
                            // Server messages are passed on only for a non-"100" code. onEnd
                            // passes null instead.
                            getView().inviteCodeFail(mResponseBean.getMessageList());
                        }
                    }

                    @Override
                    protected void onEnd(boolean hasErrorOrCancled) {
                        if (hasErrorOrCancled) {
                            // Null here stands for an error or cancel, so the view must handle a
                            // null message list.
                            getView().inviteCodeFail(null);
                        } else {
                            getView().inviteCodeEnd();
                        }
                    }
                });
    }


    /**
     * mobile and memberId are both strings here, where inviteCode takes its id as an int. Both are
     * passed on unchanged after the cmd.
     */
    @Override
    public void getFriendByPhone(Context context, String mobile, String memberId) {
        String cmd = "GetFriendByPhone";
        Api.getInstance().service.getFriendByPhone(cmd, mobile, memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<MyFriendBean.DataBean>>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    // The data is a list of MyFriendBean.DataBean items rather than a
                    // MyFriendBean. Success needs "100" only; the "0" the friend lists accept is
                    // not taken here.
                    @Override
                    protected void onSuccess(ResponseBean<List<MyFriendBean.DataBean>> mResponseBean) {
                        String responseCode = mResponseBean.getResponseCode();
                        if ("100".equals(responseCode)) {
                            getView().getFriendByPhoneSuccess(mResponseBean.getData());
                        } else {
                            getView().getFriendByPhoneFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean hasErrorOrCancled) {
                        // An error or cancel goes to getFriendByPhoneFail, the same callback a
                        // non-"100" code reaches, so the view cannot tell the two cases apart from
                        // this call.
                        if (hasErrorOrCancled) {
                            getView().getFriendByPhoneFail();
                        } else {
                            getView().getFriendByPhoneEnd();
                        }
                    }
                });
    }
}
