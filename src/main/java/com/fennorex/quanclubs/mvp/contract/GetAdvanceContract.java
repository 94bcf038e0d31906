/*
 * Connects a view with a presenter that lists settlements for a memberId, supplierId and
 * settlement string, and that submits a stock withdrawal as one JSON string. The settlement list
 * arrives as a SettleListBean, and each request also has its own fail and end callbacks.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.SettleListBean;

/**
 * 提前提现
 */

public class GetAdvanceContract {
    public interface View extends MvpView {
        void settleListSuccess(SettleListBean bean);


        void settleListEnd();

        void settleListFail();


        void stockWithdrawSuccess();

        void stockWithdrawFail();

        void stockWithdrawEnd();
    }

    public interface Presenter extends MvpPresenter<GetAdvanceContract.View> {
        void settleList(Context context, String memberId, String supplierId, String settlement);

        /**
         * stockWithdraw takes only json, and its success callback returns no data.
         */
        void stockWithdraw(Context context, String json);
    }
}
