/*
 * Pairs a profit view with a presenter offering two requests. getProfit is keyed by memberId and
 * an int nIndex, and its success callback carries no data. getWeekProfit is paged, and its result
 * arrives as a GetWeekProfitBean. Each request has its own fail and end callback.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetWeekProfitBean;

/**
 * 领取今日分润
 */

public class GetProfitContract {
    public interface View extends MvpView {
        void getProfitSuccess();

        void getProfitFail();

        void getProfitEnd();

        void getWeekProfitSuccess(GetWeekProfitBean bean);

        void getWeekProfitFail();

        void getWeekProfitEnd();
    }

    public interface Presenter extends MvpPresenter<GetProfitContract.View> {
        void getProfit(Context context, String memberId, int nIndex);

        /**
         * pageNum and pageSize are boxed Integers and may be null, unlike nIndex in getProfit.
         */
        void getWeekProfit(Context context, String memberId, Integer pageNum, Integer pageSize);
    }
}
