/*
 * Declares four requests, each with Success, Fail and End callbacks. The getAppInfo and inviteCode
 * failures receive the server's message list, while the getTaskInfo and taskWatch failures receive
 * nothing. taskWatchSuccess also carries no result.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetAppInfoBean;
import com.fennorex.quanclubs.mvp.model.GetTaskInfoBean;
import com.fennorex.quanclubs.mvp.model.InviteCodeBean;
import com.fennorex.quanclubs.net.ResponseBean;

import java.util.List;

public class IntegralContract {

    public interface View extends MvpView {

        void getAppInfoSuccess(GetAppInfoBean bean);

        void getAppInfoFail(List<ResponseBean.MessageListBean> messages);

        void getAppInfoEnd();

        void inviteCodeSuccess(InviteCodeBean bean);

        void inviteCodeFail(List<ResponseBean.MessageListBean> messages);

        void inviteCodeEnd();

        void getTaskInfoSuccess(GetTaskInfoBean bean);

        void getTaskInfoFail();

        void getTaskInfoEnd();

        void taskWatchSuccess();

        void taskWatchFail();

        void taskWatchEnd();
    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * Takes a cmd String as inviteCode does, but no memberId.
         */
        void getAppInfo(Context context, String cmd);

        void inviteCode(Context context, String cmd, int memberId, String inviteCode);

        /**
         * memberId is an int, matching taskWatch and inviteCode.
         */
        void getTaskInfo(Context context, int memberId);

        /**
         * memberId and type are plain ints and have no null case.
         */
        void taskWatch(Context context, int memberId, int type);

    }

}
