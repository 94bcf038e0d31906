/*
 * Has the same shape as the password contract: a code request on one String and a reset request on
 * four Strings, each reported through View callbacks without payloads.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

/**
 * Same callbacks as AmendPasswordOneContract. sendValidateCode here takes a parameter named phone.
 */
public class AmendPhoneThreeContract {

    public interface View extends MvpView {

        void sendValidateCodeSuccess();

        void sendValidateCodeFail();

        void sendValidateCodeEnd();

        void reSetPhoneSuccess();

        void reSetPhoneFail();

        void reSetPhoneEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        void sendValidateCode(Context context, String newMobile);

        /**
         * All four values are Strings, memberId included, so the compiler cannot catch swapped
         * arguments.
         */
        void reSetPhone(Context context, String mobile, String type, String validateCode, String memberId);

    }

}
