/*
 * Uploads a list of files as one multipart form request and reports the result to its view. The
 * body is built on the calling thread, the request runs on the RxJava IO scheduler, and the
 * callbacks run on the Android main thread. The subscription is handed to the base presenter's
 * addDisposable. A "100" code passes the server data to uploadCommonManySuccess and any other code
 * calls uploadCommonManyFail, while onEnd picks Fail or End.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.LiveGroupEditContract;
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

public class LiveGroupEditPresenter extends MvpBasePresenter<LiveGroupEditContract.View> implements LiveGroupEditContract.Presenter {
    @Override
    public void uploadCommonMany(Context context, List<File> list) {
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder();
        // FORM gives the body the multipart/form-data content type.
        requestBodyBuilder.setType(MultipartBody.FORM);
        //并且获取多个文件封装成 MultipartBody
        if (list != null) {
            for (File file : list) {
                // All files share the field name "files", each keeps its own name, and each is
                // labelled image/png regardless of its contents; OkHttp reads the file only when
                // the body is written.
                requestBodyBuilder.addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
            }
        }
        MultipartBody file = requestBodyBuilder.build();

        Api.getInstance().service.uploadCommonMany(file).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<UploadCommonManyBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        // Registers the subscription with the base presenter instead of keeping it
                        // here.
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<UploadCommonManyBean> bean) {
                        // The result is judged by the response code, so a reply with any code
                        // other than "100" counts as a failure even though it arrived.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().uploadCommonManySuccess(bean.getData());
                        } else {
                            getView().uploadCommonManyFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // isError switches the ending from uploadCommonManyEnd to
                        // uploadCommonManyFail.
                        if (isError) {
                            getView().uploadCommonManyFail();
                        } else {
                            getView().uploadCommonManyEnd();
                        }
                    }
                });
    }
}
