/*
 * Pairs a View and Presenter for one settings request: the Presenter takes a Context and a single
 * String, and the View's success callback receives a SettingsListBean.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.SettingsListBean;

/**
 * The name string is the only request input. Success returns a SettingsListBean.
 */
public class AlertShoppingShowContract {

    public interface View extends MvpView {

        void settingsListSuccess(SettingsListBean settingsListBean);

        void settingsListFail();

        void settingsListEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * The String parameter is named json, and this interface sets no format for it.
         */
        void settingsList(Context context, String json);

    }

}
