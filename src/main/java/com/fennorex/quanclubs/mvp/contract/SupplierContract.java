package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GoodsSearchBean;
import com.fennorex.quanclubs.mvp.model.SupplierInfoBean;

public class SupplierContract {
    public interface Presenter extends MvpPresenter<View> {

        /**
         * The supplier id is an int.
         */
        void supplierInfo(Context context, int userId);

        /**
         * Search filters are Strings and paging uses int pageSize and page. The result type
         * matches the store share search.
         */
        void goodsSearch(Context context, String userId, String brandId, String categoryIds, String sort, int pageSize, int page);
    }

    public interface View extends MvpView {

        void supplierInfoSuccess(SupplierInfoBean supplierInfoBean);


        void supplierInfoFail();

        void supplierInfoEnd();

        void goodsSearchSuccess(GoodsSearchBean bean);


        void goodsSearchFail();

        void goodsSearchEnd();
    }


}
