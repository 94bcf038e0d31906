/*
 * Declares the login screen's five requests: shopLogin, which takes a loginType together with
 * password and smsCode fields, fetching a token value, initialising the user, loading a user by id
 * and sending a validation code to a mobile. Each Presenter method reports through Success, Fail
 * and End callbacks on View, and shopLogin's results arrive through the getToken trio.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.ShopLoginBean;
import com.fennorex.quanclubs.mvp.model.TokenBean;
import com.fennorex.quanclubs.mvp.model.UserInitBean;

public class LoginContract {

    public interface View extends MvpView {

        /**
         * No callback is named after shopLogin. This trio is the only one here taking a
         * ShopLoginBean.
         */
        void getTokenSuccess(ShopLoginBean bean);

        void getTokenFail();

        void getTokenEnd();

        /**
         * Gets a TokenBean, the same type MainContract's shopGetTokenValueSuccess receives, from
         * shopGetTokenValue keyed by equipmentNo and userId.
         */
        void shopGetTokenValueSuccess(TokenBean bean);

        void shopGetTokenValueFail();

        void shopGetTokenValueEnd();

        void userInitSuccess(UserInitBean bean);

        void userInitFail();

        void userInitEnd();

        /**
         * Receives a single GetPlayerInfoBean, whereas ImMutedListContract's getPlayerInfoSuccess
         * gets a list of them.
         */
        void getUserInfoByIdSuccess(GetPlayerInfoBean bean);

        void getUserInfoByIdFail();

        void getUserInfoByIdEnd();

        /**
         * sendValidateCodeSuccess carries no payload.
         */
        void sendValidateCodeSuccess();

        void sendValidateCodeFail();

        void sendValidateCodeEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * Every login field is a String, including smsCode and equipmentNo.
         */
        void shopLogin(Context context, String loginType, String password, String smsCode, String username, String equipmentNo);

        void shopGetTokenValue(Context context, String equipmentNo, String userId);

        /**
         * Same signature as MainContract.userInit.
         */
        void userInit(Context context, String cmd, String memberId, String deviceId);

        void getUserInfoById(Context context, String userId);

        /**
         * mobile is the only input besides the Context, and the outcome arrives through the
         * sendValidateCode trio.
         */
        void sendValidateCode(Context context, String mobile);

    }

}
