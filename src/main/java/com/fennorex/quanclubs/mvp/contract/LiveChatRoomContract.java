/*
 * Declares the live chat room's two requests: judgeStreamMore, reported back as a
 * JudgeStreamMoreBean, and a multi-file upload reported as an UploadCommonManyBean. Each Presenter
 * method is matched by name to a Success, Fail and End callback on View.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.JudgeStreamMoreBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;

import java.io.File;
import java.util.List;

public class LiveChatRoomContract {

    public interface View extends MvpView {

        void judgeStreamMoreSuccess(JudgeStreamMoreBean bean);

        /**
         * Neither Fail callback here takes an argument, so the view gets no error detail.
         */
        void judgeStreamMoreFail();

        void judgeStreamMoreEnd();

        void uploadCommonManySuccess(UploadCommonManyBean bean);

        void uploadCommonManyFail();

        void uploadCommonManyEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * judgeStreamMore is keyed by the String endTime.
         */
        void judgeStreamMore(Context context, String endTime);

        /**
         * Same signature and result type as uploadCommonMany in LiveGroupContract and
         * LiveGroupEditContract.
         */
        void uploadCommonMany(Context context, List<File> files);
    }

}
