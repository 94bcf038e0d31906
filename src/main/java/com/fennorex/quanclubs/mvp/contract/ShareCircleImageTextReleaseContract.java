package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;

import java.io.File;
import java.util.List;

public class ShareCircleImageTextReleaseContract {

    public interface Presenter extends MvpPresenter<View> {

        void uploadCommonMany(Context context, List<File> fileList);

        /**
         * images is a single String, not the file list. The third argument is type, unlike the
         * video argument of the other publish contracts.
         */
        void weiBoPublish(Context context, String weiboContent, String images, String type);
    }

    public interface View extends MvpView {

        void uploadCommonManySuccess(UploadCommonManyBean bean);

        void uploadCommonManyFail();

        void uploadCommonManyEnd();

        void weiBoPublishSuccess();

        void weiBoPublishFail();

        void weiBoPublishEnd();
    }

}
