/*
 * Pairs each presenter request with a Success, Fail and End callback on the view: uploadCommonMany
 * for a file list, uploadVideo for one file, and weiBoPublish for the text post.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.mvp.model.UploadVideoBean;

import java.io.File;
import java.util.List;

public class ShareCircleVideoReleaseContract {

    public interface Presenter extends MvpPresenter<View> {

        void uploadCommonMany(Context context, List<File> files);

        /**
         * Single-file upload with its own UploadVideoBean result.
         */
        void uploadVideo(Context context, File file);

        /**
         * Neither upload result is passed into this method, so the caller has to copy what it
         * needs from either bean into these Strings before calling it.
         */
        void weiBoPublish(Context context, String cmd, String memberId, String content);
    }

    public interface View extends MvpView {

        void uploadCommonManySuccess(UploadCommonManyBean bean);

        void uploadCommonManyFail();

        void uploadCommonManyEnd();

        void uploadVideoSuccess(UploadVideoBean bean);

        void uploadVideoFail();

        void uploadVideoEnd();

        void weiBoPublishSuccess();

        void weiBoPublishFail();

        void weiBoPublishEnd();
    }

}
