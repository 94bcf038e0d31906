/*
 * Declares the shopping settings presenter and view. settingsToedit and settingsAdd each send a
 * JSON string, and uploadCommonMany sends a list of files. Each request has a Success callback
 * with a parsed bean, plus Fail and End callbacks on the view.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.SettingsAddBean;
import com.fennorex.quanclubs.mvp.model.SettingsToeditBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;

import java.io.File;
import java.util.List;

public class ShoppingSettingContract {
    public interface Presenter extends MvpPresenter<View> {
        void settingsToedit(Context context, String json);

        /**
         * Nothing in the signature links an upload to either settings call, so any such link is
         * kept by the view.
         */
        void uploadCommonMany(Context context, List<File> files);

        void settingsAdd(Context context, String json);
    }

    public interface View extends MvpView {
        void settingsToeditSuccess(SettingsToeditBean bean);

        void settingsToeditFail();

        void settingsToeditEnd();

        void uploadCommonManySuccess(UploadCommonManyBean bean);

        void uploadCommonManyFail();

        void uploadCommonManyEnd();

        void settingsAddSuccess(SettingsAddBean bean);

        void settingsAddFail();

        void settingsAddEnd();
    }
}
