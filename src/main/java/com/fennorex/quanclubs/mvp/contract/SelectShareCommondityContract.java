/*
 * Declares one goods search request and the three View callbacks that carry its result.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GoodsSearchBean;
import com.fennorex.quanclubs.mvp.model.GoodsSearchRequestBean;

public class SelectShareCommondityContract {

    public interface Presenter extends MvpPresenter<View> {
        /**
         * Uses the same request and result beans as goodsSearch in SearchCommodityListContract.
         */
        void goodsSearch(Context context, GoodsSearchRequestBean goodsSearchRequestBean);
    }

    /**
     * These callbacks match SearchCommodityListContract.View in name and types, so a class
     * implementing both views gets a single method that serves either search.
     */
    public interface View extends MvpView {
        void goodsSearchSuccess(GoodsSearchBean bean);
        void goodsSearchFail();
        void goodsSearchEnd();
    }
}
