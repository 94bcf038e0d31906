/*
 * Sends media and post requests for the video-release screen and reports each outcome to the view.
 * uploadCommonMany and uploadVideo wrap local files in a multipart form, and weiBoPublish passes
 * its three strings straight to the service. All three run the call on an IO thread, deliver
 * callbacks on the Android main thread, and register the subscription with the base presenter
 * through addDisposable. Each MyConsumer subclass maps the result: code "100" goes to the view's
 * Success callback, any other code or onEnd with error true goes to Fail, and onEnd with error
 * false goes to End. The class holds no fields of its own.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ShareCircleVideoReleaseContract;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.mvp.model.UploadVideoBean;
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

public class ShareCircleVideoReleasePresenter extends MvpBasePresenter<ShareCircleVideoReleaseContract.View>
        implements ShareCircleVideoReleaseContract.Presenter {


    @Override
    public void uploadCommonMany(Context context,List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // A null list adds no parts, and neither does an empty one; OkHttp's
        // MultipartBody.Builder.build() then throws IllegalStateException, because a multipart
        // body needs at least one part.
        if (files != null) {
            for (File f : files) {
                // Every file is labelled image/png whatever its extension and is sent under the
                // shared field name "files", so three files give three "files" parts, each named
                // by getName(); the bytes are read only when OkHttp writes the request on the IO
                // thread.
                RequestBody imageBody = RequestBody.create(MediaType.parse("image/png"), f);
                builder.addFormDataPart("files", f.getName(), imageBody);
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
                    protected void onSuccess(ResponseBean<UploadCommonManyBean> data) {
                        // Only the literal code "100" counts as success, and a null code goes to
                        // Fail because "100".equals(null) is false; getData() is passed on as it
                        // is, null included.
                        if ("100".equals(data.getResponseCode())) {
                            getView().uploadCommonManySuccess(data.getData());
                        }else{
                            getView().uploadCommonManyFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        // onEnd with error true reaches the same uploadCommonManyFail as a
                        // rejected code, so the view gets one Fail call for both cases.
                        if(error){
                            getView().uploadCommonManyFail();
                        }else{
                            getView().uploadCommonManyEnd();
                        }
                    }
                });
    }

    @Override
    public void uploadVideo(Context context,File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        if (file != null) {
            // The single part uses the field name "file", not "files", and the video/mp4 type for
            // any file passed in; a null file leaves the body without parts, so build() throws as
            // in uploadCommonMany.
            RequestBody imageBody = RequestBody.create(MediaType.parse("video/mp4"), file);
            builder.addFormDataPart("file", file.getName(), imageBody);
        }

        MultipartBody requestBody = builder.build();

        Api.getInstance().service.uploadVideo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<UploadVideoBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<UploadVideoBean> data) {
                        if ("100".equals(data.getResponseCode())) {
                            getView().uploadVideoSuccess(data.getData());
                        }else{
                            getView().uploadVideoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        if(error){
                            getView().uploadVideoFail();
                        }else{
                            getView().uploadVideoEnd();
                        }
                    }
                });
    }

    @Override
    public void weiBoPublish(Context context, String cmd, String memberId, String content) {
        // No body is built here: cmd, memberId and content go to the service as they are, and this
        // method checks none of them for null or empty.
        Api.getInstance().service.weiBoPublish(cmd,memberId,content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean data) {
                        // With the raw ResponseBean only the code is read, so weiBoPublishSuccess
                        // is called without a payload.
                        if ("100".equals(data.getResponseCode())) {
                            getView().weiBoPublishSuccess();
                        }else{
                            getView().weiBoPublishFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        if(error){
                            getView().weiBoPublishFail();
                        }else{
                            getView().weiBoPublishEnd();
                        }
                    }
                });
    }
}
