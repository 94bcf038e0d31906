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
         * The amount arrives as a String num next to an int memberId. taskExchangeSuccess
         * carries no result.
         */
        void taskExchange(Context context, int memberId, String num);

    }

}
