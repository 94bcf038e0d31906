/*
 * Declares the presenter and view pair for an order list screen. The presenter sends six requests:
 * list, cancel, delete, buy again, customer info and finish update. The view receives each outcome
 * through Success, Fail and End callbacks named after its request. Finish update is the only
 * request with two failure callbacks.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.CartBuyAgainBean;
import com.fennorex.quanclubs.mvp.model.GetCustomerInfoBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersCloseBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersDeleteBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersFinishUpdateBean;
import com.fennorex.quanclubs.mvp.model.OrderListBean;

import java.util.List;

public class OrderContract {
    public interface Presenter extends MvpPresenter<OrderContract.View> {

        /**
         * Besides the int memberId, this request takes memberOrdersState along with pageNum and
         * pageSize, and the page comes back as one OrderListBean.
         */
        void ordersList(Context context, int memberId, int memberOrdersState, int pageNum, int pageSize);

        /**
         * Cancel answers with a MemberOrdersCloseBean, not a bean named after cancel, so view code
         * for this result must use that type.
         */
        void memberOrdersCancel(Context context, int memberId, String ordersId);

        void memberOrdersDelete(Context context, int memberId, String ordersId);

        /**
         * cartBuyAgain takes only the order id, with no member id, unlike the other order requests
         * here.
         */
        void cartBuyAgain(Context context, String ordersId);

        void getCustomerInfo(Context context, String cmd, int type);

        void memberOrdersFinishUpdate(Context context, int memberId, String ordersId);
    }

    public interface View extends MvpView {

        void ordersListSuccess(OrderListBean orderListBean);

        void ordersListFail();

        void ordersListEnd();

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
         * Customer info arrives as a list, while every other Success callback in this contract
         * takes a single bean.
         */
        void getCustomerInfoSuccess(List<GetCustomerInfoBean> list);

        void getCustomerInfoFail();

        void getCustomerInfoEnd();

        void memberOrdersFinishUpdateSuccess(MemberOrdersFinishUpdateBean memberOrdersFinishUpdateBean);

        void memberOrdersFinishUpdateFail();

        /**
         * This second failure callback carries a message string, beside the argument-free
         * memberOrdersFinishUpdateFail.
         */
        void memberOrdersFinishUpdateInvalidRefund(String message);

        void memberOrdersFinishUpdateEnd();
    }
}
