/*
 * Backs a publish form with images. uploadCommonMany sends the picked image files in one multipart
 * request and gives the view the server result together with the number of files. mmdsPublish then
 * submits the text fields and an image URL string. The two calls share no state in the presenter,
 * so carrying upload results into the publish call is up to the view. Both use the io scheduler,
 * main-thread callbacks and addDisposable.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ApplyMmdsContract;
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

public class ApplyMmdsPresenter extends MvpBasePresenter<ApplyMmdsContract.View> implements ApplyMmdsContract.Presenter {

    public ApplyMmdsPresenter() {
    }

    @Override
    public void uploadCommonMany(Context context, List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The FORM type makes the body multipart/form-data, which is how the file parts are
        // encoded.
        builder.setType(MultipartBody.FORM);
        if (files != null) {
            for (File file : files) {
                // Each file becomes its own part under the same name "files", so three files give
                // three "files" parts. Every part keeps its file name and is labelled image/png
                // whatever its real format.
                builder.addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
            }
        }
        MultipartBody multipartBody = builder.build();
        Api.getInstance().service.uploadCommonMany(multipartBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<UploadCommonManyBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<UploadCommonManyBean> bean) {
                        // files is checked again here, so a null list yields uploadCommonManyFail
                        // even on code "100". Otherwise files.size() is read at reply time, for
                        // example 3 for three images, so changing the list after the call changes
                        // the count the view gets.
                        if ("100".equals(bean.getResponseCode()) && files != null) {
                            getView().uploadCommonManySuccess(bean.getData(), files.size());
                        } else {
                            getView().uploadCommonManyFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean errorOrCancel) {
                        // When errorOrCancel is set, the view gets uploadCommonManyFail. Otherwise
                        // it gets uploadCommonManyEnd.
                        if (errorOrCancel) {
                            getView().uploadCommonManyFail();
                        } else {
                            getView().uploadCommonManyEnd();
                        }
                    }
                });
    }

    @Override
    public void mmdsPublish(Context context, String memberId, String content, String familyAddress, String mobile, String realName, String imageUrls) {
        // imageUrls is sent as the string given. Nothing here builds it from the upload
        // result.
        Api.getInstance().service.mmdsPublish("mmds_Publish", memberId, content, familyAddress, mobile, realName, imageUrls)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<Object>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<Object> bean) {
                        // The publish reply carries no data that is used. The code "100" alone
                        // selects mmdsPublishSuccess.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().mmdsPublishSuccess();
                        } else {
                            getView().mmdsPublishFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean errorOrCancel) {
                        // Fail can come from a bad code in onSuccess or from the errorOrCancel
                        // flag here. End comes only when the flag is false.
                        if (errorOrCancel) {
                            getView().mmdsPublishFail();
                        } else {
                            getView().mmdsPublishEnd();
                        }
                    }
                });
    }

}
