/*
 * Declares three requests on one address: loading it for editing, saving edits and removing it.
 * Each reports to View through its own End, Fail and Success callbacks.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.AddressEditBean;
import com.fennorex.quanclubs.mvp.model.AddressRemoveBean;
import com.fennorex.quanclubs.mvp.model.AddressToeditBean;

public class EditAddressContract {

    public interface View extends MvpView {

        void addressToeditEnd();

        void addressToeditFail();

        /**
         * Loading for editing delivers an AddressToeditBean, a different type from the
         * AddressEditBean that saving returns.
         */
        void addressToeditSuccess(AddressToeditBean bean);

        void addressEditEnd();

        void addressEditFail();

        void addressEditSuccess(AddressEditBean bean);

        void addressRemoveEnd();

        void addressRemoveFail();

        void addressRemoveSuccess(AddressRemoveBean bean);

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * addressToedit and addressRemove take the same single String argument, so calling the
         * wrong one still compiles.
         */
        void addressToedit(Context context, String addressId);

        /**
         * The province, city and county ids are adjacent ints, so passing them swapped still
         * compiles. isDefault is an int, not a boolean.
         */
        void addressEdit(Context context, String realName, String mobile, int area1, int area2, int area3, String addressId, String areaInfo, String address, int isDefault);

        void addressRemove(Context context, String addressId);

    }

}
