/*
 * Declares one View for two requests: getNewGuysInfo takes a categoryId String and returns a list
 * of GetNewGuysInfoBean, and taskWatch has a success callback that carries no data.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetNewGuysInfoBean;

import java.util.List;

/**
 * Two unrelated requests sharing one View.
 */
public class BeginnerGuidanceContract {

    public interface View extends MvpView {

        void getNewGuysInfoSuccess(List<GetNewGuysInfoBean> getNewGuysInfoBeans);

        void getNewGuysInfoFail();

        void getNewGuysInfoEnd();

        void taskWatchSuccess();

        void taskWatchFail();

        void taskWatchEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * categoryId is passed as a String, while taskWatch takes its ids as ints.
         */
        void getNewGuysInfo(Context context, String categoryId);

        /**
         * Same signature as AdvertisingWebContract.taskWatch.
         */
        void taskWatch(Context context, int memberId, int type);

    }

}
