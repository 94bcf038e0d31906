package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

/**
 * Two requests, each answered by its own Success/Fail/End trio.
 */
public class AmendPasswordOneContract {

    public interface View extends MvpView {

        void sendValidateCodeSuccess();

        void sendValidateCodeFail();

        void sendValidateCodeEnd();

        void reSetPhoneSuccess();

        void reSetPhoneFail();

        void reSetPhoneEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * The parameter is named consignee, though it is the only input for sending the code.
         */
        void sendValidateCode(Context context, String consignee);

        void reSetPhone(Context context, String phone, String code, String value, String token);

    }

}
