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
         * reportTuid is an int while tuid is a String, so the two ids need different conversions.
         */
        void report(Context context, String tuid, int reportTuid, String reportType, String reportTxt, String reportImg, String tencentGroupId);

    }

}
