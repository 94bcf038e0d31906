/*
 * Handles a feedback form in two steps: uploading picked image files as one multipart request,
 * then sending the feedback text with an images string. The upload posts each file as a "files"
 * part and reports the server's UploadCommonManyBean along with how many files were sent. feedback
 * passes its values straight to the service without building a body. Both run on an IO thread,
 * hand their Disposable to the base presenter, and treat response code "100" as success on the
 * main thread.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.FeedbackContract;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackPresenter extends MvpBasePresenter<FeedbackContract.View> implements FeedbackContract.Presenter {

    /**
     * files is final so the consumer can read it later in onSuccess to report files.size() with
     * the upload result.
     */
    @Override
    public void uploadCommonMany(Context context, final List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();

        builder.setType(MultipartBody.FORM);

        // A null list adds no parts; every file in a non-null list becomes one part under the same
        // field name "files".
        if (files != null) {
            for (File file : files) {

                // Each part is declared as image/png whatever the file's real type, and its
                // filename is the file's own name, e.g. photo.jpg is sent as "photo.jpg" with type
                // image/png.
                builder.addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));

            }
        }

        MultipartBody multipartBody = builder.build();

        Api.getInstance().service
                .uploadCommonMany(multipartBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<UploadCommonManyBean>>(context) {

                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<UploadCommonManyBean> responseBean) {

                        // Success needs both code "100" and a non-null file list, because the view
                        // is given files.size() as the number of uploaded files; either condition
                        // failing sends uploadCommonManyFail.
                        if ("100".equals(responseBean.getResponseCode()) && files != null) {
                            getView().uploadCommonManySuccess(responseBean.getData(), files.size());
                        } else {
                            getView().uploadCommonManyFail();
                        }

                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().uploadCommonManyFail();
                        } else {
                            getView().uploadCommonManyEnd();
                        }
                    }
                });

    }

    @Override
    public void feedback(Context context, String memberId, String description, String images) {

        // memberId, description and images are passed as separate service arguments after the fixed
        // value "Feedback"; no JSON body is built here.
        Api.getInstance().service
                .feedback("Feedback", memberId, description, images)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<Object>>(context) {

                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<Object> responseBean) {

                        // The response data is typed as Object and ignored; only the response code
                        // decides between feedbackSuccess and feedbackFail.
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().feedbackSuccess();
                        } else {
                            getView().feedbackFail();
                        }

                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An error reported to onEnd ends in feedbackFail; otherwise the view gets
                        // feedbackEnd.
                        if (isError) {
                            getView().feedbackFail();
                        } else {
                            getView().feedbackEnd();
                        }
                    }
                });

    }

}
