package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

public class IntegralConvertContract {

    public interface View extends MvpView {

        void taskExchangeSuccess();

        void taskExchangeFail();

        void taskExchangeEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * The amount arrives as a String number next to an int exchange. taskExchangeSuccess
         * carries no result.
         */
        void taskExchange(Context mContext, int exchange, String number);

    }

}
