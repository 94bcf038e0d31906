/*
 * Declares three requests: a multi-file upload, a fetch of send info by memberId and refundId, and
 * an update submitted as a MemberRefundSendUpdateRequestBean. Each has Success, Fail and End
 * callbacks, and each Success callback gets its own response bean. The interface itself imposes no
 * order on these calls.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.MemberRefundSendInfoBean;
import com.fennorex.quanclubs.mvp.model.MemberRefundSendUpdateBean;
import com.fennorex.quanclubs.mvp.model.MemberRefundSendUpdateRequestBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;

import java.io.File;
import java.util.List;

public class InputReturnInformationContract {

    public interface View extends MvpView {

        void uploadCommonManySuccess(UploadCommonManyBean bean);

        void uploadCommonManyFail();

        void uploadCommonManyEnd();

        void memberRefundSendInfoSuccess(MemberRefundSendInfoBean bean);

        void memberRefundSendInfoFail();

        void memberRefundSendInfoEnd();

        void memberRefundSendUpdateSuccess(MemberRefundSendUpdateBean bean);

        void memberRefundSendUpdateFail();

        void memberRefundSendUpdateEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * Takes the files as a List, so a single request covers several uploads, and the result
         * arrives as one UploadCommonManyBean.
         */
        void uploadCommonMany(Context context, List<File> list);

        /**
         * The refund record is identified by both the int memberId and the String refundId.
         */
        void memberRefundSendInfo(Context context, int memberId, String refundId);

        void memberRefundSendUpdate(Context context, MemberRefundSendUpdateRequestBean bean);

    }

}
