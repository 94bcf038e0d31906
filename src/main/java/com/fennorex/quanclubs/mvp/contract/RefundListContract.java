package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.RefundOrdersBean;

public class RefundListContract {

    public interface Presenter extends MvpPresenter<View> {
        /**
         * page, pageSize and status are all required ints, and none can be null.
         */
        void refundOrders(Context context, int page, int pageSize, int status);
    }

    public interface View extends MvpView {
        void refundOrdersSuccess(RefundOrdersBean bean);
        void refundOrdersFail();
        void refundOrdersEnd();
    }
}
