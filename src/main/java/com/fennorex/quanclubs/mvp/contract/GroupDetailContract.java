/*
 * Links a group detail screen to a presenter covering order details, the player list, group
 * settings, paying orders, wallet password checks, cancelling or deleting a member order, and a
 * link phone lookup. Every presenter request has a success, fail and end callback on the view.
 * groupSetExt stands apart: it has neither such a trio nor a matching presenter method.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.im.model.OrdersDetailBean;
import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.FlagBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.GroupLinkPhoneBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersCloseBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersDeleteBean;
import com.fennorex.quanclubs.mvp.model.PayOrdersBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupDetailContract {
    public interface View extends MvpView {
        /**
         * This callback takes only a groupId, and it is the only callback in this View without a
         * Success, Fail or End suffix.
         */
        void groupSetExt(String groupId);

        void ordersDetailSuccess(OrdersDetailBean bean);

        void ordersDetailFail();

        void ordersDetailEnd();


        /**
         * nOwner and groupCode are handed back with the player list, so the view receives them with
         * the result.
         */
        void getPlayerInfoSuccess(List<GetPlayerInfoBean> beans, String nOwner, String groupCode);

        void getPlayerInfoFail();

        void getPlayerInfoEnd();


        void groupSetSuccess();

        void groupSetFail();

        void groupSetEnd();


        void payOrdersSuccess(PayOrdersBean bean);

        void payOrdersFail();

        void payOrdersEnd();


        void walletPwdRightSuccess(FlagBean bean);

        void walletPwdRightFail();

        void walletPwdRightEnd();


        void walletPwdExistSuccess(FlagBean bean);

        void walletPwdExistFail();

        void walletPwdExistEnd();


        void memberOrdersCancelSuccess(MemberOrdersCloseBean bean);

        void memberOrdersCancelFail();

        void memberOrdersCancelEnd();


        void memberOrdersDeleteSuccess(MemberOrdersDeleteBean bean);

        void memberOrdersDeleteFail();

        void memberOrdersDeleteEnd();


        void groupLinkPhoneSuccess(GroupLinkPhoneBean bean);

        void groupLinkPhoneFail();

        void groupLinkPhoneEnd();
    }

    public interface Presenter extends MvpPresenter<View> {

        void ordersDetail(Context context, String ordersId);

        /**
         * getPlayerInfo takes its query as a String-to-String map, while groupSet takes a
         * String-to-Object map, so group settings can carry non-string values.
         */
        void getPlayerInfo(Context context, HashMap<String, String> param, String nOwner, String groupCode);

        void groupSet(Context context, HashMap<String, Object> param);

        void payOrders(Context context, Map<String, String> param);

        /**
         * walletPwdRight takes the password to check, while walletPwdExist needs only the context;
         * both answer with a FlagBean.
         */
        void walletPwdRight(Context context, String pwd);

        void walletPwdExist(Context context);

        /**
         * Cancel and delete share a signature, an int ordersMemberId and a String ordersId, but
         * each reports through its own callbacks and bean.
         */
        void memberOrdersCancel(Context context, int ordersMemberId, String ordersId);

        void memberOrdersDelete(Context context, int ordersMemberId, String ordersId);

        void groupLinkPhone(Context context, String linkPhone);
    }
}
