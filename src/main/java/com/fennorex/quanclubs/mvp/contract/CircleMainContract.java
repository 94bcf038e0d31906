/*
 * Pairs a token-time update request with view callbacks for completion, failure and success, none
 * of which carry data.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

public class CircleMainContract {

    public interface View extends MvpView {

        void updateTokenTimeEnd();

        void updateTokenTimeFail();

        void updateTokenTimeSuccess();

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * nuid, type and value are three adjacent ints, so any order of them compiles.
         */
        void updateTokenTime(Context context, int nuid, int type, int value);

    }

}
