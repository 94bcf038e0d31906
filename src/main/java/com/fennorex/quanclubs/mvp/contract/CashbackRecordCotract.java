/*
 * Pairs a paged rebate request with its view callbacks, which report completion, failure or the
 * loaded RebateBean.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.RebateBean;

public class CashbackRecordCotract {

    public interface View extends MvpView {

        /**
         * isRefresh is passed back here and in rebateFail, but rebateSuccess receives only the
         * bean.
         */
        void rebateEnd(boolean isRefresh);

        void rebateFail(boolean isRefresh);

        void rebateSuccess(RebateBean bean);

    }

    public interface Presenter extends MvpPresenter<View> {

        void rebate(Context context, int memberId, boolean isRefresh, int page, int rows);

    }

}
