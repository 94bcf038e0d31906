/*
 * Declares one request, uploadCommonMany, which sends a List of files. It reports back through
 * uploadCommonManySuccess with an UploadCommonManyBean, or through the Fail and End callbacks,
 * which take no arguments.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;

import java.io.File;
import java.util.List;

public class LiveGroupEditContract {

    public interface View extends MvpView {

        void uploadCommonManySuccess(UploadCommonManyBean bean);

        void uploadCommonManyFail();

        void uploadCommonManyEnd();

    }

    public interface Presenter extends MvpPresenter<LiveGroupEditContract.View> {

        void uploadCommonMany(Context context, List<File> list);

    }

}
