/*
 * Declares the presenter and view pair for editing a refund application. It covers uploading
 * files, submitting an application built as a MemberRefundApplyAddRequestBean, and loading the
 * stored application for an ordersGoodsId. Each of the three requests has Success, Fail and End
 * callbacks on the View, and Success carries the parsed bean.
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

public class ModifyApplyRefundContract {
    public interface Presenter extends MvpPresenter<ModifyApplyRefundContract.View> {
        void uploadCommonMany(Context context, List<File> files);

        /**
         * The request is a MemberRefundApplyAddRequestBean object.
         */
        void memberRefundApplyAdd(Context context, MemberRefundApplyAddRequestBean bean);

        void refundApplyInfo(Context context, int memberId, String ordersGoodsId);
    }

    public interface View extends MvpView {
        /**
         * Unlike the MarketWebContract version, this Success takes no file count, only the upload
         * result bean.
         */
        void uploadCommonManySuccess(UploadCommonManyBean uploadCommonManyBean);

        void uploadCommonManyFail();

        void uploadCommonManyEnd();

        void memberRefundApplyAddSuccess(MemberRefundApplyAddBean memberRefundApplyAddBean);

        void memberRefundApplyAddFail();

        void memberRefundApplyAddEnd();

        void refundApplyInfoSuccess(RefundApplyInfoBean refundApplyInfoBean);

        void refundApplyInfoFail();

        void refundApplyInfoEnd();
    }
}
