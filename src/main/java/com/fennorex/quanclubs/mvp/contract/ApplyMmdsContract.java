/*
 * Pairs a view and a presenter for two requests: uploading a list of files and publishing a text
 * entry. Each request has its own success, fail and end callbacks. mmdsPublish takes the images as
 * one imageUrls String, not as a list.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;

import java.io.File;
import java.util.List;

public class ApplyMmdsContract {

    public interface View extends MvpView {

        /**
         * Unlike the other upload callbacks shown, this one also carries an int fileCount.
         */
        void uploadCommonManySuccess(UploadCommonManyBean uploadCommonManyBean, int fileCount);

        void uploadCommonManyFail();

        void uploadCommonManyEnd();

        void mmdsPublishSuccess();

        void mmdsPublishFail();

        void mmdsPublishEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * Files go in as a List<File>, and the success callback reports back a count alongside the
         * bean.
         */
        void uploadCommonMany(Context context, List<File> files);

        void mmdsPublish(Context context, String memberId, String content, String familyAddress, String mobile, String realName, String imageUrls);

    }

}
