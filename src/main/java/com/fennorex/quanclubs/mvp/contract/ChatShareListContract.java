/*
 * Declares three requests, each of which pairs one Presenter method with an End, Fail and Success
 * callback of the same prefix on View. Because Presenter extends MvpPresenter typed to this View,
 * an implementation reports back through these nine callbacks. Only ossUploadTxt is new here.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.OssUploadTxtBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * getPlayerInfo and uploadCommonMany have the same signatures as in ChatRoomContract. This
 * contract adds a text-file upload.
 */
public class ChatShareListContract {

    public interface View extends MvpView {

        void getPlayerInfoEnd();

        void getPlayerInfoFail();

        void getPlayerInfoSuccess(List<GetPlayerInfoBean> list);

        void uploadCommonManyEnd();

        void uploadCommonManyFail();

        void uploadCommonManySuccess(UploadCommonManyBean bean);

        void ossUploadTxtEnd();

        void ossUploadTxtFail();

        void ossUploadTxtSuccess(OssUploadTxtBean bean);

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * The map holds String keys and values, and the keys the request needs are not fixed by
         * this signature.
         */
        void getPlayerInfo(Context context, HashMap<String, String> paramsMap);

        /**
         * This upload reports one UploadCommonManyBean for the whole list, not one per file.
         */
        void uploadCommonMany(Context context, List<File> listFile);

        /**
         * Takes one File and reports an OssUploadTxtBean through ossUploadTxtSuccess.
         */
        void ossUploadTxt(Context context, File file);

    }

}
