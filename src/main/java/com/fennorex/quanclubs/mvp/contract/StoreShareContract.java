/*
 * Declares a single goods search. The presenter takes the whole query as one
 * GoodsSearchRequestBean, and the view has a GoodsSearchBean success callback plus Fail and End
 * callbacks.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GoodsSearchBean;
import com.fennorex.quanclubs.mvp.model.GoodsSearchRequestBean;

public class StoreShareContract {
    public interface Presenter extends MvpPresenter<View> {
        void goodsSearch(Context context, GoodsSearchRequestBean goodsSearchRequestBean);
    }

    public interface View extends MvpView {

        void goodsSearchSuccess(GoodsSearchBean bean);

        void goodsSearchFail();

        void goodsSearchEnd();
    }
}
