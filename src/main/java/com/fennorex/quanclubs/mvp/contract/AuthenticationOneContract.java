/*
 * Declares an upload step and an authenticate step, each with its own three View callbacks. The
 * upload success returns an UploadCommonManyBean, and the authenticate success carries nothing.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;

import java.io.File;
import java.util.List;

/**
 * Upload and authenticate each report through their own trio.
 */
public class AuthenticationOneContract {

    public interface View extends MvpView {

        void uploadCommonManySuccess(UploadCommonManyBean uploadCommonManyBean);

        void uploadCommonManyFail();

        void uploadCommonManyEnd();

        void authenticateSuccess();

        void authenticateFail();

        void authenticateEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * Nothing in the contract bounds the size of the file list or rules out an empty list.
         */
        void uploadCommonMany(Context context, List<File> files);

        /**
         * Five positional Strings; their order must match the implementation.
         */
        void authenticate(Context context, String memberId, String name, String idNumber, String frontImage, String backImage);

    }

}
