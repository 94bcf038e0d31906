package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GroupAddressBean;
import com.fennorex.quanclubs.mvp.model.GroupLinkPhoneBean;

public class ShopSelectContract {

    public interface Presenter extends MvpPresenter<View> {
        /**
         * The two delivery types are boxed Integer, unlike the int parameters elsewhere, so null
         * can be passed for them. The address parts are plain Strings.
         */
        void groupAddress(Context context, Integer deliveryTypeLogistics, String deliveryAddressProvince, String deliveryAddressCity, String deliveryAddressDistrict, Integer deliveryTypeSelfRaising);

        /**
         * Needs only the province.
         */
        void groupLinkPhone(Context context, String deliveryAddressProvince);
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
