/*
 * Declares the home page's two requests, the default goods search and the feature index, as
 * Presenter methods, each answered through a Success, Fail and End trio on View named after it.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GoodsSearchDefaultBean;
import com.fennorex.quanclubs.mvp.model.IndexBean;

public class HomePageContract {

    public interface View extends MvpView {

        /**
         * Receives the same GoodsSearchDefaultBean type as HomeContract's
         * goodsSearchDefaultSuccess, and the matching goodsSearchDefault request takes only a
         * Context.
         */
        void goodsSearchDefaultSuccess(GoodsSearchDefaultBean bean);

        void goodsSearchDefaultFail();

        void goodsSearchDefaultEnd();

        void featureIndexSuccess(IndexBean bean);

        void featureIndexFail();

        void featureIndexEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * Unlike HomeContract.featureIndex, this variant has no isRefresh flag, and its Fail and
         * End callbacks take no arguments.
         */
        void featureIndex(Context context, int memberId);

        void goodsSearchDefault(Context context);

    }

}
