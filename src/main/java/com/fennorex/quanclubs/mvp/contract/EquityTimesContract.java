/*
 * Declares one paged log-list request in which End, Fail and Success each receive the isRefresh
 * flag.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.LogListBean;

public class EquityTimesContract {

    public interface View extends MvpView {

        void logListEnd(boolean isRefresh);

        void logListFail(boolean isRefresh);

        /**
         * Success also receives isRefresh. The signatures match EquityOtherContract exactly.
         */
        void logListSuccess(LogListBean logListBean, boolean isRefresh);

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * The two String ids sit side by side, as do the page and size ints, so either pair can be
         * passed swapped and still compile.
         */
        void logList(Context context, boolean isRefresh, String memberId, String supplierId, int page, int size);

    }

}
