/*
 * Pairs a view and a presenter for three phone-change requests: sending a code to the old mobile,
 * checking that code, and setting the new phone. Each request has its own trio of callbacks on the
 * view.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

public class AmendPhoneOneContract {

    public interface View extends MvpView {

        void sendValidateCodeSuccess();

        void sendValidateCodeFail();

        void sendValidateCodeEnd();

        /**
         * validateCodeSuccess is the only callback in this contract that carries data, a String
         * result.
         */
        void validateCodeSuccess(String result);

        void validateCodeFail();

        void validateCodeEnd();

        void reSetPhoneSuccess();

        void reSetPhoneFail();

        void reSetPhoneEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        void sendValidateCode(Context context, String oldMobile);

        void validateCode(Context context, String oldMobile, String validateCode);

        void reSetPhone(Context context, String mobile, String type, String validateCode, String memberId);

    }

}
