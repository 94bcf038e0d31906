/*
 * Declares a single inviteCode request taking cmd, an int memberId and the code. On failure the
 * view receives the server's ResponseBean message list, and the same signature appears in
 * HomeContract, IntegralContract and MarketChatContract.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.InviteCodeBean;
import com.fennorex.quanclubs.net.ResponseBean;

import java.util.List;

public class InvitationCodeContract {

    public interface View extends MvpView {

        void inviteCodeSuccess(InviteCodeBean bean);

        void inviteCodeFail(List<ResponseBean.MessageListBean> messages);

        void inviteCodeEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        void inviteCode(Context context, String cmd, int memberId, String inviteCode);

    }

}
