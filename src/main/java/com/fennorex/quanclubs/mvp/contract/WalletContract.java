/*
 * Contract for a wallet screen with two requests. One loads money info for a member id given as a
 * String. The other loads app info selected by a cmd string.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetAppInfoBean;
import com.fennorex.quanclubs.mvp.model.GetMoneyInfoBean;
import com.fennorex.quanclubs.net.ResponseBean;

import java.util.List;

public class WalletContract {

    public interface View extends MvpView {
        // 我的钱包首页信息
        void getMoneyInfoEnd();

        void getMoneyInfoSuccess(GetMoneyInfoBean data);

        void getMoneyInfoFail();

        void getAppInfoEnd();

        void getAppInfoSuccess(GetAppInfoBean data);

        /**
         * The only failure callback in this contract that carries data: it receives the server's
         * message list from ResponseBean, so the view can show those messages.
         */
        void getAppInfoFail(List<ResponseBean.MessageListBean> data);

    }

    public interface Presenter extends MvpPresenter<View> {
        // 我的钱包首页信息
        void getMoneyInfo(Context context, String memberId);

        /**
         * The cmd string chooses which app info is requested.
         */
        void getAppInfo(Context context, String cmd);

    }
}
