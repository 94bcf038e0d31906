/*
 * Declares two requests, memberRefundCloseUpdate and memberRefundInfo, that take the same memberId
 * and refundId pair. Each is answered by its own bean type through Success, Fail and End callbacks
 * in View.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.MemberRefundCloseUpdateBean;
import com.fennorex.quanclubs.mvp.model.MemberRefundInfoBean;

public class RightsProtectionDetailsContract {

    public interface Presenter extends MvpPresenter<View> {
        /**
         * memberId is an int in both refund requests, while refundId is a
         * String.
         */
        void memberRefundCloseUpdate(Context context, int memberId, String refundId);
        /**
         * Same argument pair as memberRefundCloseUpdate, so one stored memberId and refundId serve
         * both calls.
         */
        void memberRefundInfo(Context context, int memberId, String refundId);
    }

    public interface View extends MvpView {
        void memberRefundCloseUpdateSuccess(MemberRefundCloseUpdateBean bean);
        void memberRefundCloseUpdateFail();
        void memberRefundCloseUpdateEnd();
        void memberRefundInfoSuccess(MemberRefundInfoBean bean);
        void memberRefundInfoFail();
        void memberRefundInfoEnd();
    }
}
