package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.CouponListBean;

public class CouponContract {

    public interface View extends MvpView {

        void couponListEnd();

        void couponListFail();

        void couponListSuccess(CouponListBean bean);

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * cardStateCurrentSign, pageNum and pageSize are boxed Integer and may be null. Unboxing a
         * null would throw NullPointerException.
         */
        void couponList(Context context, String memberId, Integer cardStateCurrentSign, Integer pageNum, Integer pageSize);

    }

}
