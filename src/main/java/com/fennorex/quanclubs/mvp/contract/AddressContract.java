/*
 * Pairs a view and a presenter for fetching a member's address list. The presenter issues the
 * request and the view declares the three outcome callbacks.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.AddressListBean;

public class AddressContract {

    public interface View extends MvpView {

        /**
         * The whole list arrives as one AddressListBean, not as a Java List.
         */
        void addressListSuccess(AddressListBean addressListBean);

        void addressListFail();

        void addressListEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * memberId is the only filter passed with the request.
         */
        void addressList(Context context, int memberId);

    }

}
