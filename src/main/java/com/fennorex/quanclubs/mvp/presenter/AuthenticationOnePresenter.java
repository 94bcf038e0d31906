/*
 * Uploads a batch of image files as one multipart form and submits identity details, reporting
 * each outcome to the bound view. Both methods build an RxJava call on the shared Api service, run
 * it on the io scheduler and deliver callbacks on the Android main thread. Each subscription's
 * disposable goes to the base presenter through addDisposable. A reply counts as success only when
 * its response code is the string "100".
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.AuthenticationOneContract;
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

public class AuthenticationOnePresenter extends MvpBasePresenter<AuthenticationOneContract.View> implements AuthenticationOneContract.Presenter {

    @Override
    public void uploadCommonMany(Context context, List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // FORM makes the body multipart/form-data, the content type that addFormDataPart parts are
        // sent as.
        builder.setType(MultipartBody.FORM);
        // A null list is handled like an empty one, so no parts are added.
        if (files != null) {
            for (File file : files) {
                // Every file is labelled image/png whatever its real format. Each goes under the
                // same field name "files" with its own file name, so three files give three parts
                // all named files.
                RequestBody imageBody = RequestBody.create(MediaType.parse("image/png"), file);
                builder.addFormDataPart("files", file.getName(), imageBody);
            }
        }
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
                    protected void onSuccess(ResponseBean<UploadCommonManyBean> bean) {
                        // Only the exact string "100" counts. Any other code, null included, goes
                        // to uploadCommonManyFail and the returned data is not used.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().uploadCommonManySuccess(bean.getData());
                        } else {
                            getView().uploadCommonManyFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // Fail or end is chosen from isError alone; the response code checked in
                        // onSuccess plays no part here.
                        if (isError) {
                            getView().uploadCommonManyFail();
                        } else {
                            getView().uploadCommonManyEnd();
                        }
                    }
                });
    }

    /**
     * Sends the member id, name, ID number and the two image values under the fixed command
     * "Authenticate". The reply data is typed Object and never read, only its code.
     */
    @Override
    public void authenticate(Context context, String memberId, String name, String idNumber, String frontImage, String backImage) {
        Api.getInstance().service.authenticate("Authenticate", memberId, name, idNumber, frontImage, backImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<Object>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<Object> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            getView().authenticateSuccess();
                        } else {
                            getView().authenticateFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().authenticateFail();
                        } else {
                            getView().authenticateEnd();
                        }
                    }
                });
    }

}
