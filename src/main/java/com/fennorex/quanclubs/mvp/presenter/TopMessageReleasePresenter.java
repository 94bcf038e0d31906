/*
 * Uploads a list of image files as one multipart request and, separately, submits top-message
 * settings through setTopMsg. Both go through the shared Api service on an RxJava IO thread and
 * report to the TopMessageReleaseContract view on the main thread. Both register their
 * subscriptions with the base presenter. On code "100", the upload's UploadCommonManyBean goes to
 * the view. Nothing here chains the two calls, so the view decides when to call setTopMsg.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.TopMessageReleaseContract;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TopMessageReleasePresenter extends MvpBasePresenter<TopMessageReleaseContract.View> implements TopMessageReleaseContract.Presenter {

    @Override
    public void uploadCommonMany(Context context, List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // FORM sets the multipart/form-data content type for the whole body.
        builder.setType(MultipartBody.FORM);
        if (files != null) {
            // Each file becomes its own part under the same field name "files". It keeps its own
            // file name and is labelled image/png whatever its real format.
            for (File file : files) {
                builder.addFormDataPart("files", file.getName()
                        , RequestBody.create(MediaType.parse("image/png"), file));
            }
        }
        // OkHttp's build throws IllegalStateException when no part was added, so a null or empty
        // list fails here before any request is sent.
        MultipartBody requestBody = builder.build();
        Api.getInstance().service.uploadCommonMany(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<UploadCommonManyBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<UploadCommonManyBean> value) {
                        if("100".equals(value.getResponseCode())) {
                            getView().uploadCommonManySuccess(value.getData());
                        } else {
                            getView().uploadCommonManyFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if(isError) getView().uploadCommonManyFail();
                        else getView().uploadCommonManyEnd();
                    }
                });
    }

    @Override
    public void setTopMsg(Context context, HashMap<String, String> map) {

        // The map goes out unchanged, as in the edit presenter, and only code "100" leads to
        // setTopMsgSuccess.
        Api.getInstance().service.setTopMsg(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean value) {
                        if("100".equals(value.getResponseCode())) {
                            getView().setTopMsgSuccess();
                        } else {
                            getView().setTopMsgFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if(isError) getView().setTopMsgFail();
                        else getView().setTopMsgEnd();
                    }
                });

    }


}
