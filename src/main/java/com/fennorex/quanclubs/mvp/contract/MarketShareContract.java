/*
 * Declares the presenter and view pair for a paged goods search: the presenter takes search text,
 * a user id, a page and a size, and the view receives a parsed IndexShowGoodsListBean, a failure
 * with no data, or an end signal.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.IndexShowGoodsListBean;

public class MarketShareContract {
    public interface Presenter extends MvpPresenter<MarketShareContract.View> {
        void indexShowGoodsList(Context context, String searchTxt, String userId, int page, int size);
    }

    public interface View extends MvpView {
        void indexShowGoodsListSuccess(IndexShowGoodsListBean indexShowGoodsListBean);

        void indexShowGoodsListFail();

        void indexShowGoodsListEnd();
    }
}
