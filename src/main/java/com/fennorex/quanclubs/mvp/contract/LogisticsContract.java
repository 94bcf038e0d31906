/*
 * Declares two shipment lookups, expressInfo for an order and expressQuery, which takes four
 * String fields, each answered by its own Success, Fail and End trio on View.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.ExpressInfoBean;
import com.fennorex.quanclubs.mvp.model.ExpressQueryBean;

public class LogisticsContract {

    public interface View extends MvpView {

        void expressInfoSuccess(ExpressInfoBean bean);

        void expressInfoFail();

        void expressInfoEnd();

        void expressQuerySuccess(ExpressQueryBean bean);

        void expressQueryFail();

        void expressQueryEnd();
    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * expressInfo needs only ordersId.
         */
        void expressInfo(Context context, String ordersId);

        /**
         * All four inputs are Strings, and the result arrives through expressQuerySuccess as an
         * ExpressQueryBean.
         */
        void expressQuery(Context context, String expressCode, String expressId, String expressSn, String subMobile);

    }

}
