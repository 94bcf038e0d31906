/*
 * Declares the requests used to release a top message. uploadCommonMany sends files and returns an
 * UploadCommonManyBean. setTopMsg sends a HashMap of String fields and reports success with no
 * data.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class TopMessageReleaseContract {
    public interface Presenter extends MvpPresenter<View> {
        /**
         * Has the same signature as setTopMsg in TopMessageEditContract, so both contracts pass
         * the same kind of String map.
         */
        void setTopMsg(Context context, HashMap<String, String> map);

        void uploadCommonMany(Context context, List<File> files);
    }

    public interface View extends MvpView {
        void setTopMsgSuccess();

        void setTopMsgFail();

        void setTopMsgEnd();

        void uploadCommonManySuccess(UploadCommonManyBean bean);

        void uploadCommonManyFail();

        void uploadCommonManyEnd();
    }
}
