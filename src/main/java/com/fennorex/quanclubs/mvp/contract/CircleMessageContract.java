/*
 * Declares three requests: player info, invite code and app info. Each has End, Fail and Success
 * callbacks on View, and the Presenter is typed to this View through MvpPresenter. The invite-code
 * and app-info failures reach the view with a list of ResponseBean.MessageListBean, while a
 * player-info failure carries nothing.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetAppInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.InviteCodeBean;
import com.fennorex.quanclubs.net.ResponseBean;

import java.util.HashMap;
import java.util.List;

public class CircleMessageContract {

    public interface View extends MvpView {

        void getPlayerInfoEnd();

        void getPlayerInfoFail();

        void getPlayerInfoSuccess(List<GetPlayerInfoBean> list);

        void inviteCodeEnd();

        /**
         * Unlike getPlayerInfoFail, this failure callback receives a list of
         * ResponseBean.MessageListBean.
         */
        void inviteCodeFail(List<ResponseBean.MessageListBean> messageListBeanList);

        void inviteCodeSuccess(InviteCodeBean inviteCodeBean);

        void getAppInfoEnd();

        /**
         * Receives a message list on failure, like inviteCodeFail.
         */
        void getAppInfoFail(List<ResponseBean.MessageListBean> messageListBeanList);

        void getAppInfoSuccess(GetAppInfoBean getAppInfoBean);

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * The map parameter is named request here, but it has the same HashMap of String to String
         * type as the other getPlayerInfo methods.
         */
        void getPlayerInfo(Context context, HashMap<String, String> request);

        /**
         * This variant takes cmd. The inviteCode in CircleQuanclubsContract does not.
         */
        void inviteCode(Context context, String cmd, int memberId, String inviteCode);

        /**
         * Takes only a cmd string, and success delivers one GetAppInfoBean.
         */
        void getAppInfo(Context context, String cmd);

    }

}
