/*
 * Declares four cart requests keyed by an int memberId: listing the cart, changing the selected
 * flag of several items, changing one item's buy count, and deleting several items. Each answers
 * the view with its own bean through a Success callback or a bare Fail, plus an End callback.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.CartDeleteBean;
import com.fennorex.quanclubs.mvp.model.CartListBean;
import com.fennorex.quanclubs.mvp.model.CartSelectedUpdateBean;
import com.fennorex.quanclubs.mvp.model.CartUpdateBean;

import java.util.List;

public class ShoppingCartContract {

    public interface Presenter extends MvpPresenter<View> {
        void cartList(Context context, int memberId);

        /**
         * memberId and selected are both ints with a list between them, so swapping them still
         * compiles.
         */
        void cartSelectedUpdate(Context context, int memberId, List<String> cartIdList, int selected);

        /**
         * The cart item id is a String while memberId is an int.
         */
        void cartUpdate(Context context, int memberId, int cartBuyNum, String cartId);

        /**
         * Takes the same List<String> of cart ids as cartSelectedUpdate, so one id list can be
         * passed to either.
         */
        void cartDelete(Context context, int memberId, List<String> cartIdList);
    }

    public interface View extends MvpView {
        /**
         * The list callback gets a single CartListBean, not a List.
         */
        void cartListSuccess(CartListBean bean);

        void cartListFail();

        void cartListEnd();

        void cartSelectedUpdateSuccess(CartSelectedUpdateBean bean);

        void cartSelectedUpdateFail();

        void cartSelectedUpdateEnd();

        void cartUpdateSuccess(CartUpdateBean bean);

        void cartUpdateFail();

        void cartUpdateEnd();

        void cartDeleteSuccess(CartDeleteBean bean);

        void cartDeleteFail();

        void cartDeleteEnd();
    }

}
