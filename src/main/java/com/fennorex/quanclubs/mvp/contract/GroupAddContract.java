/*
 * Connects a group-buy order screen to a presenter with five requests: adding a group purchase,
 * fetching its order info, checking a link phone, and selecting or using coupons. Every request
 * has a success callback carrying its own bean type, plus fail and end callbacks.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.BuyGroupAddBean;
import com.fennorex.quanclubs.mvp.model.BuyGroupAddPostBean;
import com.fennorex.quanclubs.mvp.model.BuyGroupOrderInfoBean;
import com.fennorex.quanclubs.mvp.model.BuyGroupOrderInfoPostBean;
import com.fennorex.quanclubs.mvp.model.GroupLinkPhoneBean;
import com.fennorex.quanclubs.mvp.model.SelectCouponBean;
import com.fennorex.quanclubs.mvp.model.UseCouponBean;

import java.util.List;

public class GroupAddContract {
    public interface View extends MvpView {
        void buyGroupAddSuccess(BuyGroupAddBean bean);

        void buyGroupAddFail();

        void buyGroupAddEnd();


        void buyGroupOrderInfoSuccess(BuyGroupOrderInfoBean bean);

        void buyGroupOrderInfoFail();

        void buyGroupOrderInfoEnd();


        void groupLinkPhoneSuccess(GroupLinkPhoneBean bean);

        void groupLinkPhoneFail();

        void groupLinkPhoneEnd();


        /**
         * Coupon selection and coupon use report through separate callbacks with different beans,
         * SelectCouponBean and UseCouponBean, even though their requests take the same arguments.
         */
        void groupSelectCouponSuccess(SelectCouponBean bean);

        void groupSelectCouponFail();

        void groupSelectCouponEnd();


        void groupUseCouponSuccess(UseCouponBean bean);

        void groupUseCouponFail();

        void groupUseCouponEnd();
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * The add and order-info requests take whole post beans, so a new request field belongs in
         * BuyGroupAddPostBean or BuyGroupOrderInfoPostBean rather than in these signatures.
         */
        void buyGroupAdd(Context context, BuyGroupAddPostBean model);

        void buyGroupOrderInfo(Context context, BuyGroupOrderInfoPostBean model);

        void groupLinkPhone(Context context, String linkPhone);

        /**
         * groupSelectCoupon and groupUseCoupon take the same parameters, so callers can pass the
         * same values to both; memberId is a string.
         */
        void groupSelectCoupon(Context context, int buyNum, List<String> cardIdList, String goodsId, String groupActivityId, String memberId);

        void groupUseCoupon(Context context, int buyNum, List<String> cardIdList, String goodsId, String groupActivityId, String memberId);
    }
}
