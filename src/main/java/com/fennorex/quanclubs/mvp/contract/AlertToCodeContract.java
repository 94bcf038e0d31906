/*
 * Pairs a view and a presenter for requesting an order's code by ordersId. The result comes back
 * as an OrdersCodeBean on success, and fail and end take no arguments.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.OrdersCodeBean;

public class AlertToCodeContract {

    public interface View extends MvpView {

        void ordersCodeSuccess(OrdersCodeBean ordersCodeBean);

        void ordersCodeFail();

        void ordersCodeEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        void ordersCode(Context context, String ordersId);

    }

}
