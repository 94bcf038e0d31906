/*
 * Declares the presenter and view pair for a profile screen that loads real-name, customer,
 * player, app, agent, stock-rank, invite-code and order-count data. Each of the eight requests has
 * a Success, Fail and End callback on the View named after it. Success receives either the parsed
 * bean or a list of beans, and End takes no arguments, so a view that needs the outcome must
 * record it in Success or Fail.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetAgentInfoBean;
import com.fennorex.quanclubs.mvp.model.GetAppInfoBean;
import com.fennorex.quanclubs.mvp.model.GetCustomerInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.GetRealNameInfoBean;
import com.fennorex.quanclubs.mvp.model.GetStockRankInfoBean;
import com.fennorex.quanclubs.mvp.model.InviteCodeBean;
import com.fennorex.quanclubs.mvp.model.OrdersCountBean;
import com.fennorex.quanclubs.net.ResponseBean;

import java.util.HashMap;
import java.util.List;

public class MineContract {
    public interface Presenter extends MvpPresenter<MineContract.View> {
        void getRealNameInfo(Context context, String memberId);

        void getCustomerInfo(Context context, String cmd, int type);

        /**
         * Unlike the getPlayerInfo in MarketWebContract and PaySuccessContract, this one takes
         * only the map, and its Success callback receives just the list.
         */
        void getPlayerInfo(Context context, HashMap<String, String> hashMap);

        void getAppInfo(Context context, String cmd);

        /**
         * getAgentInfo and inviteCode take memberId as an int, while getRealNameInfo,
         * getStockRankInfo and ordersCount take it as a String.
         */
        void getAgentInfo(Context context, int memberId);

        void getStockRankInfo(Context context, String memberId);

        void inviteCode(Context context, String cmd, int memberId, String inviteCode);

        void ordersCount(Context context, String memberId);
    }

    public interface View extends MvpView {

        void getRealNameInfoSuccess(List<GetRealNameInfoBean> getRealNameInfoList);

        void getRealNameInfoFail();

        void getRealNameInfoEnd();


        void getCustomerInfoSuccess(List<GetCustomerInfoBean> list);

        void getCustomerInfoFail();

        void getCustomerInfoEnd();

        void getPlayerInfoSuccess(List<GetPlayerInfoBean> list);

        void getPlayerInfoFail();

        void getPlayerInfoEnd();

        void getStockRankInfoSuccess(GetStockRankInfoBean bean);

        void getStockRankInfoFail();

        void getStockRankInfoEnd();

        void getAppInfoSuccess(GetAppInfoBean getAppInfoBean);

        /**
         * getAppInfoFail and inviteCodeFail receive the response message list, while the other
         * Fail callbacks in this View take no arguments.
         */
        void getAppInfoFail(List<ResponseBean.MessageListBean> messageList);

        void getAppInfoEnd();

        void getAgentInfoSuccess(GetAgentInfoBean getAgentInfoBean);

        void getAgentInfoFail();

        void getAgentInfoEnd();

        void inviteCodeSuccess(InviteCodeBean inviteCodeBean);

        void inviteCodeFail(List<ResponseBean.MessageListBean> messageList);

        void inviteCodeEnd();

        void ordersCountSuccess(OrdersCountBean ordersCountBean);

        void ordersCountFail();

        void ordersCountEnd();
    }
}
