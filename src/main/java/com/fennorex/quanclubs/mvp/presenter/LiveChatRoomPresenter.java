/*
 * Uploads a list of files as one multipart form request and sends an end-time query, forwarding
 * each reply to the attached LiveChatRoomContract view on the main thread. Both requests run on
 * the io scheduler and register their Disposable with the base presenter in onStart. onSuccess
 * picks Success or Fail by the "100" response code, and onEnd picks Fail on error or End
 * otherwise.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.LiveChatRoomContract;
import com.fennorex.quanclubs.mvp.model.JudgeStreamMoreBean;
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
 * Presenter for LiveChatRoomContract: uploads images and sends judgeStreamMore for a group.
 */
public class LiveChatRoomPresenter extends MvpBasePresenter<LiveChatRoomContract.View> implements LiveChatRoomContract.Presenter {
    @Override
    public void uploadCommonMany(Context context, List<File> files) {
        // The builder is filled before the null-or-empty check below; with a null list the loop is
        // skipped and the builder stays empty.
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder();
        // FORM makes the body multipart/form-data, which the named file parts rely on.
        requestBodyBuilder.setType(MultipartBody.FORM);
        //并且获取多个文件封装成 MultipartBody
        if (files != null) {
            for (File file : files) {
                // Every part uses the field name "files" and the image/png type regardless of the
                // file's real format. Files are read only when the body is sent on the io thread,
                // so they must still exist then.
                requestBodyBuilder.addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
            }
        }
        // This check must come before build(), since OkHttp's MultipartBody.Builder.build throws
        // IllegalStateException when no part was added, as happens for an empty list. Example: an
        // empty list reports uploadCommonManyFail at once with no request sent and no End
        // callback, while a list of two files sends two parts both named "files".
        if (files == null || files.isEmpty()) {
            getView().uploadCommonManyFail();
            return;
        }
        MultipartBody file = requestBodyBuilder.build();

        Api.getInstance().service.uploadCommonMany(file).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<UploadCommonManyBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<UploadCommonManyBean> bean) {
                        // Unlike the other upload presenters, success also needs a non-null files
                        // list. A "100" reply is still reported as failure when files is null.
                        if ("100".equals(bean.getResponseCode()) && files != null) {
                            // The parsed UploadCommonManyBean goes to the view unchanged.
                            getView().uploadCommonManySuccess(bean.getData());
                        } else {
                            getView().uploadCommonManyFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // The view gets uploadCommonManyFail both from an error here and from the
                        // early return above, so it must not expect an End callback after every
                        // Fail.
                        if (isError) {
                            getView().uploadCommonManyFail();
                        } else {
                            getView().uploadCommonManyEnd();
                        }
                    }
                });
    }

    @Override
    public void judgeStreamMore(Context context, String endTime) {
        // endTime is sent as the only argument, exactly as the caller passed it; no command string
        // is added here.
        Api.getInstance().service.judgeStreamMore(endTime).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<JudgeStreamMoreBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<JudgeStreamMoreBean> bean) {
                        // A null code also fails this test, since the constant is the receiver of
                        // equals.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().judgeStreamMoreSuccess(bean.getData());
                        } else {
                            getView().judgeStreamMoreFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().judgeStreamMoreFail();
                        } else {
                            getView().judgeStreamMoreEnd();
                        }
                    }
                });
    }
}
