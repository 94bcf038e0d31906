package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.MemberRefundLogListBean;

public class NegotiationRecordListContract {
    public interface Presenter extends MvpPresenter<NegotiationRecordListContract.View> {
        /**
         * memberId is an int while refundId stays a String. The log list answers through the three
         * callbacks below.
         */
        void memberRefundLogList(Context context, int memberId, String refundId);
    }

    public interface View extends MvpView {
        void memberRefundLogListSuccess(MemberRefundLogListBean memberRefundLogListBean);

        void memberRefundLogListFail();

        void memberRefundLogListEnd();
    }
}
