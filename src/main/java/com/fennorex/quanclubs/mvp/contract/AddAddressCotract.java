/*
 * Pairs a view and a presenter for adding an address. The presenter's addressAdd takes the
 * recipient and area fields, and the view declares success, fail and end callbacks for the
 * request.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.AddressAddBean;

public class AddAddressCotract {

    public interface View extends MvpView {

        /**
         * Only the success callback carries data, an AddressAddBean. Fail and end take no
         * arguments.
         */
        void addressAddSuccess(AddressAddBean addressAddBean);

        void addressAddFail();

        void addressAddEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * The three location ids, addressIsDefault and memberId are plain ints. Nothing here checks
         * their range.
         */
        void addressAdd(Context context, String addressRealName, String addressMobile,
                        String addressAreaInfo, int addressAreaId1, int addressAreaId2, int addressAreaId3,
                        String address, int addressIsDefault, int memberId);

    }

}
