/*
 * Declares a request for one member's address list and the View callbacks that return it.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.AddressListBean;

public class SelectAddressContract {

    public interface Presenter extends MvpPresenter<View> {
        /**
         * Only memberId is passed. No page number is taken.
         */
        void addressList(Context context, int memberId);
    }

    public interface View extends MvpView {
        /**
         * The whole result arrives as one AddressListBean, not as a List of beans.
         */
        void addressListSuccess(AddressListBean data);
        void addressListFail();
        void addressListEnd();
    }
}
