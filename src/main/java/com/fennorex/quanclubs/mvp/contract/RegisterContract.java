/*
 * Declares three requests: sending a validation code to an account number, registering with
 * username, password and code, and fetching user info by username. Each has its own Success, Fail
 * and End callbacks.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.RegisterBean;
import com.fennorex.quanclubs.mvp.model.UserInfoBean;

public class RegisterContract {

    public interface Presenter extends MvpPresenter<View> {
        void sendValidateCode(Context context, String accountNumber);
        void register(Context context, String username, String password, String code);
        void getUserInfo(Context context, String username);
    }

    public interface View extends MvpView {
        /**
         * Only sendValidateCodeSuccess carries no bean.
         */
        void sendValidateCodeSuccess();
        void sendValidateCodeFail();
        void sendValidateCodeEnd();
        void registerSuccess(RegisterBean bean);
        void registerFail();
        void registerEnd();
        void getUserInfoSuccess(UserInfoBean bean);
        void getUserInfoFail();
        void getUserInfoEnd();
    }
}
