/*
 * Declares seven presenter requests for a jackpot, friend lists, weekly profit, phone lookup and
 * invite codes, each answered by End, Fail and Success callbacks on the view. Success callbacks
 * receive the parsed bean, except the phone lookup, which receives only a list of DataBean
 * entries.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetWeekProfitBean;
import com.fennorex.quanclubs.mvp.model.InviteCodeBean;
import com.fennorex.quanclubs.mvp.model.JackpotBean;
import com.fennorex.quanclubs.mvp.model.MyFriendBean;
import com.fennorex.quanclubs.net.ResponseBean;

import java.util.List;

public class CircleQuanclubsContract {

    public interface View extends MvpView {

        void jackpotEnd();

        void jackpotFail();

        void jackpotSuccess(JackpotBean jackpotBean);

        void getFriendEnd();

        void getFriendFail();

        /**
         * getFriendSuccess gets no isRefresh flag, and getFriend takes no isFirstGet parameter.
         */
        void getFriendSuccess(MyFriendBean myFriendBean);

        void getNearFriendEnd();

        void getNearFriendFail();

        /**
         * Only the near-friend and weekly-friend success callbacks carry isRefresh, while their
         * requests take isFirstGet; the contract itself does not tie the two together.
         */
        void getNearFriendSuccess(MyFriendBean myFriendBean, boolean isRefresh);

        void getWeekProfitEnd();

        void getWeekProfitFail();

        void getWeekProfitSuccess(GetWeekProfitBean getWeekProfitBean);

        void getWeekFriendEnd();

        void getWeekFriendFail();

        void getWeekFriendSuccess(MyFriendBean myFriendBean, boolean isRefresh);

        void getFriendByPhoneEnd();

        void getFriendByPhoneFail();

        void getFriendByPhoneSuccess(List<MyFriendBean.DataBean> list);

        void inviteCodeEnd();

        /**
         * inviteCodeFail is the only failure callback here that receives data, a list of
         * ResponseBean message entries.
         */
        void inviteCodeFail(List<ResponseBean.MessageListBean> messageListBeanList);

        void inviteCodeSuccess(InviteCodeBean inviteCodeBean);

    }

    public interface Presenter extends MvpPresenter<View> {

        void jackpot(Context context);

        /**
         * pageNum and pageSize are adjacent ints, and swapping them still compiles.
         */
        void getFriend(Context context, String nuid, int pageNum, int pageSize);

        void getNearFriend(Context context, String nuid, int pageNum, int pageSize, boolean isFirstGet);

        void getWeekProfit(Context context, String nuid);

        void getWeekFriend(Context context, String nuid, int pageNum, int pageSize, boolean isFirstGet);

        /**
         * mobile and memberId are both Strings, so swapping them still compiles.
         */
        void getFriendByPhone(Context context, String mobile, String memberId);

        /**
         * Has no cmd parameter, but its failure callback has the same message-list type as in
         * CircleMessageContract.
         */
        void inviteCode(Context context, int nuid, String inviteCode);

    }

}
