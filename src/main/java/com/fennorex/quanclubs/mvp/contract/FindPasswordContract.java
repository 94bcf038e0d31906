/*
 * Couples a password recovery view with a presenter that sends a validation code to a mobile
 * number and resets the password. Each of the two requests has its own success, fail and end
 * callback on the view, and none of these callbacks carries data.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

public class FindPasswordContract {
    public interface View extends MvpView {
        void sendValidateCodeSuccess();

        void sendValidateCodeFail();

        void sendValidateCodeEnd();


        void reSetPasswdSuccess();

        void reSetPasswdFail();

        void reSetPasswdEnd();
    }

    public interface Presenter extends MvpPresenter<View> {
        void sendValidateCode(Context context, String mobile);

        /**
         * code travels with mobile and newPassword in a single reset call.
         */
        void reSetPasswd(Context context, String mobile, String newPassword, String code);
    }
}
