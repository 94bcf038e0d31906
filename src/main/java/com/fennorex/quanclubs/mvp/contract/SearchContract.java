/*
 * Declares two requests, goodsSearchDefault with no argument beyond Context and goodsSearchSuggest
 * with a suggestName string. Each is answered by its own bean through Success, Fail and End
 * callbacks.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GoodsSearchDefaultBean;
import com.fennorex.quanclubs.mvp.model.GoodsSearchSuggestBean;

public class SearchContract {

    public interface Presenter extends MvpPresenter<View> {
        void goodsSearchDefault(Context context);
        /**
         * Separate callbacks let suggestion results be handled apart from default results.
         */
        void goodsSearchSuggest(Context context, String suggestName);
    }

    public interface View extends MvpView {
        void goodsSearchDefaultSuccess(GoodsSearchDefaultBean bean);
        void goodsSearchDefaultFail();
        void goodsSearchDefaultEnd();
        void goodsSearchSuggestSuccess(GoodsSearchSuggestBean bean);
        void goodsSearchSuggestFail();
        void goodsSearchSuggestEnd();
    }
}
