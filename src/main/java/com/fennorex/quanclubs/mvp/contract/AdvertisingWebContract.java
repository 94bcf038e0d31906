/*
 * Declares the View and Presenter for one request, taskWatch, which sends two ints and reports
 * back through three View callbacks that take no arguments.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

/**
 * taskWatch reports back with no payload on success.
 */
public class AdvertisingWebContract {

    public interface View extends MvpView {

        void taskWatchSuccess();

        void taskWatchFail();

        void taskWatchEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * Nothing in the contract limits the range of memberId or type.
         */
        void taskWatch(Context context, int memberId, int type);

    }

}
