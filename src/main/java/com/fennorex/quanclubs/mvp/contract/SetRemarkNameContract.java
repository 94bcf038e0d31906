/*
 * Declares one file upload request and the View callbacks that report it.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.OssUploadTxtBean;

import java.io.File;

public class SetRemarkNameContract {

    public interface Presenter extends MvpPresenter<View> {
        /**
         * Takes the File to upload. The result comes back as an OssUploadTxtBean.
         */
        void ossUploadTxt(Context context, File file);
    }

    public interface View extends MvpView {
        void ossUploadTxtSuccess(OssUploadTxtBean data);
        /**
         * Fail takes no File or reason, so a view that sends several uploads cannot tell from this
         * call alone which one failed.
         */
        void ossUploadTxtFail();
        void ossUploadTxtEnd();
    }
}
