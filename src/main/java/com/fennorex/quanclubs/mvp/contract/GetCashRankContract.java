package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetCashRankBean;

/**
 * 申请提现排行榜
 */

public class GetCashRankContract {
    public interface View extends MvpView {
        void getCashInfoSuccess(GetCashRankBean bean);

        void getCashInfoFail();

        void getCashInfoEnd();
    }

    /**
     * The qualified GetAdvanceContract.View here is the same nested View type.
     */
    public interface Presenter extends MvpPresenter<GetCashRankContract.View> {
        /**
         * month and type are primitive ints, while shopId is a string.
         */
        void getCashInfo(Context context, String shopId, int month, int type);

    }
}
