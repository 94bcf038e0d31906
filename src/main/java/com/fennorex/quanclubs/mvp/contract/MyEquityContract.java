package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.SuppLierListBean;

public class MyEquityContract {
    public interface Presenter extends MvpPresenter<MyEquityContract.View> {
        void supplierList(Context context, boolean isRefresh, int pageNum, int pageSize);
    }

    public interface View extends MvpView {
        void supplierListSuccess(SuppLierListBean suppLierListBean);

        /**
         * Fail and End take isRefresh, mirroring the supplierList flag. This lets the view tell a
         * first-page request from a load-more request.
         */
        void supplierListFail(boolean isRefresh);

        void supplierListEnd(boolean isRefresh);
    }
}
