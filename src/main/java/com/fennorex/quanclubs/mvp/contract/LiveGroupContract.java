/*
 * Pairs a single Presenter request, uploadCommonMany taking a Context and a list of Files, with
 * its Success, Fail and End callbacks on View.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;

import java.io.File;
import java.util.List;

/**
 * Exposes only the multi-file upload, with results coming back as an UploadCommonManyBean.
 */
public class LiveGroupContract {

    public interface View extends MvpView {

        void uploadCommonManySuccess(UploadCommonManyBean bean);

        /**
         * Takes no argument, so the reason for a failed upload is not passed to the view.
         */
        void uploadCommonManyFail();

        void uploadCommonManyEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        void uploadCommonMany(Context context, List<File> list);

    }

}
