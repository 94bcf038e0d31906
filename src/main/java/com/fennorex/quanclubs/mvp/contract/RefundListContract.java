package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.RefundOrdersBean;

public class RefundListContract {

    public interface Presenter extends MvpPresenter<View> {
        /**
         * memberId, page and pageSize are all required ints, and none can be null.
         */
        void refundOrders(Context context, int memberId, int page, int pageSize);
    }

    public interface View extends MvpView {
        void refundOrdersSuccess(RefundOrdersBean bean);
        void refundOrdersFail();
        void refundOrdersEnd();
    }
}
