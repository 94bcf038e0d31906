/*
 * Declares the presenter and view pair for an order detail screen: loading, cancelling, deleting,
 * finishing and re-buying an order, plus wallet-password checks and payment. Each of the eight
 * requests has a Success, Fail and End callback on the View named after it, and Success receives
 * the parsed bean.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.CartBuyAgainBean;
import com.fennorex.quanclubs.mvp.model.FlagBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersCloseBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersDeleteBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersFinishUpdateBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersInfoBean;
import com.fennorex.quanclubs.mvp.model.PayOrdersBean;

import java.util.Map;

public class OrderDetailContract {
    public interface Presenter extends MvpPresenter<OrderDetailContract.View> {
        void memberOrdersInfo(Context context, int memberId, String ordersId);

        /**
         * The cancel request answers with a MemberOrdersCloseBean in memberOrdersCancelSuccess,
         * not with a bean named after cancel.
         */
        void memberOrdersCancel(Context context, int memberId, String ordersId);

        void memberOrdersDelete(Context context, int memberId, String ordersId);

        void cartBuyAgain(Context context, String ordersId);

        /**
         * walletPwdExist takes no user or order id, only the Context, and its answer arrives as a
         * FlagBean.
         */
        void walletPwdExist(Context context);

        void walletPwdRight(Context context, String pwd);

        /**
         * payOrders takes its parameters as a String-to-String map, so keys are not checked at
         * compile time.
         */
        void payOrders(Context context, Map<String, String> params);
    
        void memberOrdersFinishUpdate(Context context, int memberId, String ordersId);
    }

    public interface View extends MvpView {

        void memberOrdersInfoSuccess(MemberOrdersInfoBean memberOrdersInfoBean);

        void memberOrdersInfoFail();

        void memberOrdersInfoEnd();

        void memberOrdersCancelSuccess(MemberOrdersCloseBean memberOrdersCloseBean);

        void memberOrdersCancelFail();

        void memberOrdersCancelEnd();

        void memberOrdersDeleteSuccess(MemberOrdersDeleteBean memberOrdersDeleteBean);

        void memberOrdersDeleteFail();

        void memberOrdersDeleteEnd();

        void cartBuyAgainSuccess(CartBuyAgainBean cartBuyAgainBean);

        void cartBuyAgainFail();

        void cartBuyAgainEnd();

        /**
         * walletPwdExist and walletPwdRight both answer with a FlagBean, so the view tells them
         * apart only by which callback is called.
         */
        void walletPwdExistSuccess(FlagBean flagBean);

        void walletPwdExistFail();

        void walletPwdExistEnd();

        void walletPwdRightSuccess(FlagBean flagBean);

        void walletPwdRightFail();

        void walletPwdRightEnd();

        void payOrdersSuccess(PayOrdersBean payOrdersBean);

        void payOrdersFail();

        void payOrdersEnd();

    
        void memberOrdersFinishUpdateSuccess(MemberOrdersFinishUpdateBean memberOrdersFinishUpdateBean);

        void memberOrdersFinishUpdateFail();

        void memberOrdersFinishUpdateEnd();
    }
}
