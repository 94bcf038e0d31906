/*
 * Pairs a view and a presenter for a refund flow built from three requests: uploading files,
 * fetching refund info for one order item, and adding the refund application. Each request has its
 * own trio of view callbacks. Every success delivers a bean.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.MemberRefundApplyAddBean;
import com.fennorex.quanclubs.mvp.model.MemberRefundApplyAddRequestBean;
import com.fennorex.quanclubs.mvp.model.RefundApplyInfoBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;

import java.io.File;
import java.util.List;

public class ApplyRefundContract {

    public interface View extends MvpView {

        /**
         * Unlike the upload callback in ApplyMmdsContract, this success carries only the bean and
         * no count.
         */
        void uploadCommonManySuccess(UploadCommonManyBean uploadCommonManyBean);

        void uploadCommonManyFail();

        void uploadCommonManyEnd();

        void refundApplyInfoSuccess(RefundApplyInfoBean refundApplyInfoBean);

        void refundApplyInfoFail();

        void refundApplyInfoEnd();

        void memberRefundApplyAddSuccess(MemberRefundApplyAddBean memberRefundApplyAddBean);

        void memberRefundApplyAddFail();

        void memberRefundApplyAddEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        void uploadCommonMany(Context context, List<File> files);

        /**
         * Takes both an int memberId and a String ordersGoodsId.
         */
        void refundApplyInfo(Context context, int memberId, String ordersGoodsId);

        /**
         * This request takes one MemberRefundApplyAddRequestBean instead of separate arguments, so
         * the caller fills that bean before calling.
         */
        void memberRefundApplyAdd(Context context, MemberRefundApplyAddRequestBean bean);

    }

}
