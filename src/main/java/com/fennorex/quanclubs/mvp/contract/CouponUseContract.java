/*
 * Declares two requests: a coupon activity looked up by its id and a goods search built from a
 * request bean. Each is reported through End, Fail and Success callbacks on View.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.CouponActivityInfoBean;
import com.fennorex.quanclubs.mvp.model.GoodsSearchBean;
import com.fennorex.quanclubs.mvp.model.GoodsSearchRequestBean;

public class CouponUseContract {

    public interface View extends MvpView {

        void couponActivityInfoEnd();

        void couponActivityInfoFail();

        void couponActivityInfoSuccess(CouponActivityInfoBean bean);

        void goodsSearchEnd();

        void goodsSearchFail();

        void goodsSearchSuccess(GoodsSearchBean bean);

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * couponActivityId is the only key argument, and its bean comes back through
         * couponActivityInfoSuccess.
         */
        void couponActivityInfo(Context context, String couponActivityId);

        /**
         * The search query travels as one GoodsSearchRequestBean rather than as separate
         * arguments.
         */
        void goodsSearch(Context context, GoodsSearchRequestBean goodsSearchRequestBean);

    }

}
