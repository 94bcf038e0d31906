package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GroupAddressBean;
import com.fennorex.quanclubs.mvp.model.GroupLinkPhoneBean;

public class ShopSelectContract {

    public interface Presenter extends MvpPresenter<View> {
        /**
         * cityCode and cityId are boxed Integer, unlike the int parameters elsewhere, so null
         * can be passed for them. groupActivityId, lat and lon are plain Strings.
         */
        void groupAddress(Context context, Integer cityCode, String groupActivityId, String lat, String lon, Integer cityId);

        /**
         * Needs only linkPhone.
         */
        void groupLinkPhone(Context context, String linkPhone);
    }

    public interface View extends MvpView {
        void groupAddressSuccess(GroupAddressBean bean);

        void groupAddressFail();

        void groupAddressEnd();

        void groupLinkPhoneSuccess(GroupLinkPhoneBean bean);

        void groupLinkPhoneFail();

        void groupLinkPhoneEnd();
    }

}
