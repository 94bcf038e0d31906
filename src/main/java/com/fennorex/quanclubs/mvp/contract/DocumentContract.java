package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.SupplierBean;

public class DocumentContract {

    public interface View extends MvpView {

        void supplierEnd(boolean isRefresh);

        void supplierFail(boolean isRefresh);

        void supplierSuccess(SupplierBean bean);

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * isRefresh comes before id here, whereas CashbackRecordCotract.rebate takes id first.
         */
        void supplier(Context context, boolean isRefresh, String id, int page, int pageSize);

    }

}
