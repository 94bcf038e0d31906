/*
 * Declares one report request: the Presenter method takes the whole report as arguments, and the
 * View gets three callbacks that carry no data.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

public class ChatReportSendContract {

    public interface View extends MvpView {

        void reportEnd();

        void reportFail();

        /**
         * Success carries no payload. Only completion is reported.
         */
        void reportSuccess();

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * Five of the six arguments after context are Strings, so swapping two of them, such as
         * sReason and sDescribe, still compiles.
         */
        void report(Context context, String cmd, int memberId, String sChatRecord, String sReason, String sDescribe, String mobile);

    }

}
