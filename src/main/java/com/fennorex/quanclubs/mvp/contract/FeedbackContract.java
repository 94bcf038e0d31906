package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;

import java.io.File;
import java.util.List;

/**
 * Contract for feedback with file uploads; the upload and the feedback submission are separate
 * requests.
 */
public class FeedbackContract {
    public interface View extends MvpView {
        /**
         * fileCount is reported back with the upload result, but uploadCommonMany takes no
         * fileCount, so the presenter supplies its value.
         */
        void uploadCommonManySuccess(UploadCommonManyBean bean, int fileCount);

        void uploadCommonManyFail();

        void uploadCommonManyEnd();

        void feedbackSuccess();

        void feedbackFail();

        void feedbackEnd();
    }

    public interface Presenter extends MvpPresenter<View> {
        void uploadCommonMany(Context context, List<File> files);

        /**
         * memberId, description and images are all passed as strings.
         */
        void feedback(Context context, String memberId, String description, String images);

    }
}
