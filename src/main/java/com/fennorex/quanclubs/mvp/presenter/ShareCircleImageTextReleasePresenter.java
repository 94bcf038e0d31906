/*
 * Builds and sends two requests for a post with images: a batch image upload that packs a file
 * list into one multipart form body, and a publish call made of cmd, member id and content
 * strings. Each subscribes on the io scheduler, registers its subscription through addDisposable
 * from the base presenter, and reports on the main thread through Success, Fail and End view
 * callbacks named after the method. Only response code "100" counts as success. The class holds no
 * fields, so the two calls share no state.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ShareCircleImageTextReleaseContract;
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

/**
 * Presenter for publishing a post with images. Uploading and publishing are separate calls, and
 * this class does not chain them.
 */
public class ShareCircleImageTextReleasePresenter extends MvpBasePresenter<ShareCircleImageTextReleaseContract.View> implements ShareCircleImageTextReleaseContract.Presenter {

    /**
     * 发布--动态信息
     */
    @Override
    public void weiBoPublish(Context context, String cmd, String memberId, String content) {
                // cmd, memberId and content are forwarded unchanged, and nothing here checks them
                // for null or empty text.
                Api.getInstance().service.weiBoPublish(cmd, memberId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            // Success carries no response data because only the code is read.
                            // "100" ends here, while any other code, for example "101", goes to
                            // weiBoPublishFail.
                            getView().weiBoPublishSuccess();
                        } else {
                            getView().weiBoPublishFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isOnError) {
                        if (isOnError) {
                            // A failed request is reported as Fail from here. A non-"100" answer
                            // was already reported from onSuccess, so the view can get Fail from
                            // either path.
                            getView().weiBoPublishFail();
                        } else {
                            getView().weiBoPublishEnd();
                        }
                    }
                });
    }

    /**
     * 批上传图片 --微博
     */
    @Override
    public void uploadCommonMany(Context context, List<File> fileList) {
        // Every file becomes its own form part under the same field name "files", tagged image/png
        // whatever its real type. The file is read when the body is written on the io thread, not
        // here.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // FORM makes the body multipart/form-data, since OkHttp's builder otherwise uses
        // multipart/mixed.
        builder.setType(MultipartBody.FORM);
        if (fileList != null) {
            for (File file : fileList) {
                // Each entry must be a real File, because a null element would throw at
                // file.getName(). Its name becomes the part's filename.
                builder.addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
            }
        }
        // build() throws IllegalStateException when no part was added, so a null or empty list
        // is reported as a failure here, before any request starts.
        if (fileList == null || fileList.isEmpty()) {
            // This early return sends only Fail and never End, because no request is made here.
            getView().uploadCommonManyFail();
            return;
        }
        // Three files, for example, give one body with three parts all named "files", sent as a
        // single request.
        MultipartBody multipartBody = builder.build();
        Api.getInstance().service.uploadCommonMany(multipartBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<UploadCommonManyBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<UploadCommonManyBean> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            // The whole batch comes back as one UploadCommonManyBean, not one bean
                            // per file.
                            getView().uploadCommonManySuccess(bean.getData());
                        } else {
                            getView().uploadCommonManyFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isOnError) {
                        if (isOnError) {
                            getView().uploadCommonManyFail();
                        } else {
                            getView().uploadCommonManyEnd();
                        }
                    }
                });
    }
}
