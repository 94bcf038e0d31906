package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

/**
 * The success callback echoes back the key that was changed.
 */
public class AmendNameContract {

    public interface View extends MvpView {

        void reSetPersonInfoSuccess(String key);

        void reSetPersonInfoFail();

        void reSetPersonInfoEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * All fields, age and gender included, are passed as Strings.
         */
        void reSetPersonInfo(Context context, String value, String key, String age, String gender);

    }

}
