/*
 * Declares the presenter and view pair for setting and for checking a wallet payment password.
 * Each request answers with a FlagBean on success, a Fail with no data, or an End callback.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.FlagBean;

public class PaymentPasswordSettingContract {
    public interface Presenter extends MvpPresenter<View> {

        void walletPwdSet(Context context, String pwd);

        void walletPwdRight(Context context, String pwd);
    }

    public interface View extends MvpView {
        void walletPwdSetSuccess(FlagBean flagBean);

        void walletPwdSetFail();

        void walletPwdSetEnd();

        void walletPwdRightSuccess(FlagBean flagBean);

        void walletPwdRightFail();

        void walletPwdRightEnd();
    }
}
