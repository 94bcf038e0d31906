/*
 * Declares four requests: a paged favorites list, a goods spec lookup, deleting a favorite and
 * adding goods to the cart. Each Presenter method pairs with an End, Fail and Success callback on
 * View.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.CartAddBean;
import com.fennorex.quanclubs.mvp.model.FavoritesDeleteBean;
import com.fennorex.quanclubs.mvp.model.FavoritesListBean;
import com.fennorex.quanclubs.mvp.model.GoodsDetailInfoBean;

public class CollectContract {

    public interface View extends MvpView {

        /**
         * Only the favorites list passes isRefresh to End and Fail. The other three requests do
         * not.
         */
        void favoritesListEnd(boolean isRefresh);

        void favoritesListFail(boolean isRefresh);

        void favoritesListSuccess(FavoritesListBean bean);

        void goodsSpecEnd();

        void goodsSpecFail();

        /**
         * Receives the nested GoodsDetailResp01Bean, not the whole GoodsDetailInfoBean.
         */
        void goodsSpecSuccess(GoodsDetailInfoBean.GoodsDetailResp01Bean bean);

        void favoritesDeleteEnd();

        void favoritesDeleteFail();

        void favoritesDeleteSuccess(FavoritesDeleteBean bean);

        void cartAddEnd();

        void cartAddFail();

        void cartAddSuccess(CartAddBean bean);

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * isRefresh comes before memberId. memberId, pageNum and pageSize are adjacent ints, so
         * swapping them still compiles.
         */
        void favoritesList(Context context, boolean isRefresh, int memberId, int pageNum, int pageSize);

        void goodsSpec(Context context, String commonId);

        /**
         * commonId is a String and memberId is an int, so passing these two swapped fails to
         * compile.
         */
        void favoritesDelete(Context context, String commonId, int memberId);

        /**
         * goodsId is a String, but memberId and cartBuyNum are adjacent ints and can be swapped
         * without a compile error.
         */
        void cartAdd(Context context, String goodsId, int memberId, int cartBuyNum);

    }

}
