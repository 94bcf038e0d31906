/*
 * Links a ranking view to a presenter with one paged request, getCashInfo. Its result comes back
 * as a GetCashRankBean through getCashInfoSuccess, with getCashInfoFail and getCashInfoEnd as the
 * other two callbacks.
 */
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

    public interface Presenter extends MvpPresenter<GetCashRankContract.View> {
        /**
         * pageNum and pageSize are primitive ints, while memberId is a string.
         */
        void getCashInfo(Context context, String memberId, int pageNum, int pageSize);

    }
}
