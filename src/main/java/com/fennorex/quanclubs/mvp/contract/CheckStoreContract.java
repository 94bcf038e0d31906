package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GroupAddressBean;

public class CheckStoreContract {

    public interface View extends MvpView {

        void groupAddressEnd();

        void groupAddressFail();

        void groupAddressSuccess(GroupAddressBean bean);

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * cityCode and cityId are boxed Integer and may be null. Any implementation that unboxes
         * them would then throw NullPointerException.
         */
        void groupAddress(Context context, Integer cityCode, String groupActivityId, String lat, String lon,
                                 Integer cityId);

    }

}
