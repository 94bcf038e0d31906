/*
 * Binds a shopping cart view to a presenter with four cart requests, all scoped by an int shopId:
 * listing the cart, deleting goods, changing a goods quantity and updating the selected entries.
 * Each request returns its own bean type through a matching success callback and has separate fail
 * and end callbacks.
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

public class GoodsShoppingCartContract {
    public interface View extends MvpView {
        void cartListSuccess(CartListBean bean);

        void cartListFail();

        void cartListEnd();


        void cartDeleteSuccess(CartDeleteBean bean);

        void cartDeleteFail();

        void cartDeleteEnd();


        void cartUpdateSuccess(CartUpdateBean bean);

        void cartUpdateFail();

        void cartUpdateEnd();


        void cartSelectedUpdateSuccess(CartSelectedUpdateBean bean);

        void cartSelectedUpdateFail();

        void cartSelectedUpdateEnd();
    }

    public interface Presenter extends MvpPresenter<View> {

        void cartList(Context context, int shopId);

        /**
         * Deletion is keyed by a list of goods ids, whereas cartSelectedUpdate takes a list of
         * cart ids plus a partnerId.
         */
        void cartDelete(Context context, int shopId, List<String> goodsIds);

        void cartUpdate(Context context, int shopId, int quantity, String goodsId);

        void cartSelectedUpdate(Context context, int shopId, List<String> cartIds, int partnerId);
    }
}
