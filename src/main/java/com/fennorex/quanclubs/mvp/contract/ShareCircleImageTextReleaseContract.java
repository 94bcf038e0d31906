/*
 * Declares the presenter requests for publishing a post with images, and the view callbacks that
 * report each request through a Success, Fail and End triple.
 */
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
         * Takes no upload result, so anything from uploadCommonMany reaches it only through these
         * Strings.
         */
        void weiBoPublish(Context context, String cmd, String memberId, String content);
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
