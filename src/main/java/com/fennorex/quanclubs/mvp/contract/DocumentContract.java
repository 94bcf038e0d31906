/*
 * Declares one paged supplier request whose End and Fail callbacks receive an isRefresh flag,
 * while Success receives only the SupplierBean.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.SupplierBean;

public class DocumentContract {

    public interface View extends MvpView {

        void supplierEnd(boolean isRefresh);

        void supplierFail(boolean isRefresh);

        /**
         * Success carries no isRefresh, unlike logListSuccess in EquityOtherContract.
         */
        void supplierSuccess(SupplierBean bean);

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * isRefresh comes before supplierId here, whereas CashbackRecordCotract.rebate takes
         * memberId first.
         */
        void supplier(Context context, boolean isRefresh, String supplierId, int pageNum, int pageSize);

    }

}
