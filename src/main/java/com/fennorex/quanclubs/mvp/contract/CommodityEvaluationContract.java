/*
 * Declares two requests about a product's evaluations, a count and a list, each with End, Fail and
 * Success callbacks on View. The count is looked up by commonId, and the list by a request bean.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GoodsEvaluateCountBean;
import com.fennorex.quanclubs.mvp.model.GoodsEvaluateListBean;
import com.fennorex.quanclubs.mvp.model.GoodsEvaluateListRequestBean;

public class CommodityEvaluationContract {

    public interface View extends MvpView {

        void goodsEvaluateCountEnd();

        void goodsEvaluateCountFail();

        void goodsEvaluateCountSuccess(GoodsEvaluateCountBean bean);

        /**
         * The list callbacks carry no isRefresh flag, unlike the paged favorites list in
         * CollectContract.
         */
        void goodsEvaluateListEnd();

        void goodsEvaluateListFail();

        void goodsEvaluateListSuccess(GoodsEvaluateListBean bean);

    }

    public interface Presenter extends MvpPresenter<View> {

        void goodsEvaluateCount(Context context, String commonId);

        /**
         * The whole list query travels as one request bean, while goodsEvaluateCount takes only an
         * id.
         */
        void goodsEvaluateList(Context context, GoodsEvaluateListRequestBean goodsEvaluateListRequestBean);

    }

}
