/*
 * Declares two requests for the task points screen: task info, looked up by int memberId, and app
 * info, looked up by cmd. Each request has Success, Fail and End callbacks on the view.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetAppInfoBean;
import com.fennorex.quanclubs.mvp.model.GetTaskInfoBean;
import com.fennorex.quanclubs.net.ResponseBean;

import java.util.List;

public class TaskIntegralContract {

    public interface Presenter extends MvpPresenter<View> {
        /**
         * memberId is an int. App info is requested with a String cmd.
         */
        void getTaskInfo(Context context, int memberId);

        void getAppInfo(Context context, String cmd);
    }

    public interface View extends MvpView {
        void getTaskInfoSuccess(GetTaskInfoBean bean);

        void getTaskInfoFail();

        void getTaskInfoEnd();

        void getAppInfoSuccess(GetAppInfoBean bean);

        /**
         * Unlike getTaskInfoFail, this failure callback receives the ResponseBean message list, so
         * the view gets the response's messages rather than a bare failure.
         */
        void getAppInfoFail(List<ResponseBean.MessageListBean> messageList);

        void getAppInfoEnd();
    }

}
