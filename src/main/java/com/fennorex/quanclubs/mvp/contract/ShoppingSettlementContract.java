/*
 * Declares the presenter requests for settling a purchase: freight, coupon and order information,
 * stock checks, wallet password checks, order creation, and the alipayApp and buyWalletCallback
 * requests. The contract does not fix the order in which they run. Each result reaches the view
 * through its own typed Success callback, so a view can tell the answers apart by method.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.AlipayAppBean;
import com.fennorex.quanclubs.mvp.model.BuyAddBean;
import com.fennorex.quanclubs.mvp.model.BuyAddRequestBean;
import com.fennorex.quanclubs.mvp.model.BuyFreightInfoBean;
import com.fennorex.quanclubs.mvp.model.BuyFreightInfoRequestBean;
import com.fennorex.quanclubs.mvp.model.BuyOrdersInfoBean;
import com.fennorex.quanclubs.mvp.model.BuyOrdersInfoRequestBean;
import com.fennorex.quanclubs.mvp.model.BuyWalletCallbackBean;
import com.fennorex.quanclubs.mvp.model.BuyWalletCallbackRequestBean;
import com.fennorex.quanclubs.mvp.model.FlagBean;
import com.fennorex.quanclubs.mvp.model.SelectCouponBean;
import com.fennorex.quanclubs.mvp.model.StockValidateBean;
import com.fennorex.quanclubs.mvp.model.UseCouponBean;

import java.util.List;

/**
 * 购物结算
 */
public class ShoppingSettlementContract {

    /**
     * Most requests take a request bean and return a matching result bean. Each has Success, Fail
     * and End callbacks, and Fail carries no data.
     */
    public interface Presenter extends MvpPresenter<View> {
        void buyWalletCallback(Context context, BuyWalletCallbackRequestBean bean);

        /**
         * Unlike most requests here, this takes two plain Strings, clientType and ordersId,
         * instead of a request bean.
         */
        void alipayApp(Context context, String clientType, String ordersId);

        void buyFreightInfo(Context context, BuyFreightInfoRequestBean bean);

        /**
         * useCoupon and selectCoupon take identical arguments and differ only in their result
         * bean.
         */
        void useCoupon(Context context, int buyNum, List<String> cardIdList, List<String> cartIdList, String memberId, String goodsId);

        /**
         * Both wallet password checks answer with a FlagBean.
         */
        void walletPwdExist(Context context);

        void walletPwdRight(Context context, String pwd);

        /**
         * Takes a String ordersId, the same id type alipayApp takes, so one id value fits both
         * without conversion.
         */
        void stockValidate(Context context, String ordersId);

        void buyOrdersInfo(Context context, BuyOrdersInfoRequestBean bean);

        /**
         * Arguments follow useCoupon exactly: buyNum is the only int, and memberId and goodsId are
         * adjacent Strings, so swapping them still compiles. cardIdList and cartIdList are both
         * List<String> and can also be swapped silently.
         */
        void selectCoupon(Context context, int buyNum, List<String> cardIdList, List<String> cartIdList, String memberId, String goodsId);

        /**
         * buyAdd and buyOrdersInfo each take their own request bean type, so the compiler keeps
         * their payloads apart.
         */
        void buyAdd(Context context, BuyAddRequestBean bean);
    }

    public interface View extends MvpView {
        void buyWalletCallbackSuccess(BuyWalletCallbackBean bean);

        void buyWalletCallbackFail();

        void buyWalletCallbackEnd();

        void alipayAppSuccess(AlipayAppBean bean);

        void alipayAppFail();

        void alipayAppEnd();

        void buyFreightInfoSuccess(BuyFreightInfoBean bean);

        void buyFreightInfoFail();

        void buyFreightInfoEnd();

        void useCouponSuccess(UseCouponBean bean);

        void useCouponFail();

        void useCouponEnd();

        /**
         * Both wallet password callbacks share one bean type, so a view handling them has to tell
         * them apart by which method fires, not by the bean.
         */
        void walletPwdExistSuccess(FlagBean bean);

        void walletPwdExistFail();

        void walletPwdExistEnd();

        void walletPwdRightSuccess(FlagBean bean);

        void walletPwdRightFail();

        void walletPwdRightEnd();

        void stockValidateSuccess(StockValidateBean bean);

        void stockValidateFail();

        void stockValidateEnd();

        void buyOrdersInfoSuccess(BuyOrdersInfoBean bean);

        void buyOrdersInfoFail();

        void buyOrdersInfoEnd();

        void selectCouponSuccess(SelectCouponBean bean);

        void selectCouponFail();

        void selectCouponEnd();

        void buyAddSuccess(BuyAddBean bean);

        void buyAddFail();

        void buyAddEnd();
    }

}
