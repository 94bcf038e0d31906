/*
 * Ties an exhibition screen to its presenter, which offers two requests: an exhibition detail
 * lookup and a goods search. The view exposes a success, fail and end callback for each request.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.ExhibitionDetailModel;
import com.fennorex.quanclubs.mvp.model.GoodsSearchBean;
import com.fennorex.quanclubs.mvp.model.GoodsSearchRequestBean;

public class ExhibitionDetailContract {
    public interface View extends MvpView {
        void exhibitionDetailSuccess(ExhibitionDetailModel model);

        void exhibitionDetailFail();

        void exhibitionDetailEnd();


        void goodsSearchSuccess(GoodsSearchBean bean);

        void goodsSearchFail();

        void goodsSearchEnd();
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * exhibitionParkId is a boxed Integer, so callers may pass null.
         */
        void exhibitionDetail(Context context, Integer exhibitionParkId);


        /**
         * The search takes the whole request as one bean rather than separate fields, and its
         * result comes back through goodsSearchSuccess as a GoodsSearchBean.
         */
        void goodsSearch(Context context, GoodsSearchRequestBean bean);
    }
}
