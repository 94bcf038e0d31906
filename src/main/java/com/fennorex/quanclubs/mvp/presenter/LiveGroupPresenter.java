/*
 * Sends a list of files to the server in a single multipart form request for its view. The request
 * is assembled where the method is called, executed on the RxJava IO scheduler and observed on the
 * Android main thread. The Disposable goes to the base presenter through addDisposable. The view
 * receives uploadCommonManySuccess with the server data only for a "100" code,
 * uploadCommonManyFail for other codes or an error, and uploadCommonManyEnd when onEnd reports no
 * error.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.LiveGroupContract;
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

public class LiveGroupPresenter extends MvpBasePresenter<LiveGroupContract.View> implements LiveGroupContract.Presenter {
    @Override
    public void uploadCommonMany(Context context, List<File> list) {
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder();
        // Sets the multipart/form-data type on the request body.
        requestBodyBuilder.setType(MultipartBody.FORM);
        //并且获取多个文件封装成 MultipartBody
        if (list != null) {
            for (File file : list) {
                // Each file becomes one "files" part under its own filename with the media type
                // image/png, whatever the file holds; the bytes are read only when OkHttp writes
                // the body.
                requestBodyBuilder.addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
            }
        }
        MultipartBody file = requestBodyBuilder.build();

        Api.getInstance().service.uploadCommonMany(file).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<UploadCommonManyBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        // The base presenter takes ownership of the subscription through
                        // addDisposable.
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<UploadCommonManyBean> bean) {
                        // A code other than "100" sends the view to uploadCommonManyFail and the
                        // returned data is not used.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().uploadCommonManySuccess(bean.getData());
                        } else {
                            getView().uploadCommonManyFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // On error the view hears uploadCommonManyFail, otherwise
                        // uploadCommonManyEnd.
                        if (isError) {
                            getView().uploadCommonManyFail();
                        } else {
                            getView().uploadCommonManyEnd();
                        }
                    }
                });
    }
}
