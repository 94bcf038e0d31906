/*
 * Uploads a text file as a multipart form and returns the upload result to the remark-name view.
 * The file is wrapped in a form part named "file" and posted through the Api service on an IO
 * thread. The result is handed to the view on the main thread when the code is "100".
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.SetRemarkNameContract;
import com.fennorex.quanclubs.mvp.model.OssUploadTxtBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SetRemarkNamePresenter extends MvpBasePresenter<SetRemarkNameContract.View> implements SetRemarkNameContract.Presenter {

    /**
     * 上传txt文本
     * @param file
     */
    @Override
    public void ossUploadTxt(Context context, File file) {
        // file must be non-null, because getName() is called here on the caller's thread
        // before any request is made.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file",file.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), file))
                .build();

        // OkHttp reads a file body when the request is written, so the file contents are read on
        // the IO thread and an unreadable file surfaces as a request error, not here.
        Api.getInstance().service.ossUploadTxt(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<OssUploadTxtBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<OssUploadTxtBean> data) {
                        if ("100".equals(data.getResponseCode())) {
                            // The upload result data goes to the view only for code "100"; null or
                            // other codes call ossUploadTxtFail.
                            getView().ossUploadTxtSuccess(data.getData());
                        } else {
                            getView().ossUploadTxtFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // Errors raised by the consumer end in ossUploadTxtFail, so the view can
                        // see Fail both for a rejected code and for a failed request.
                        if (isError) {
                            getView().ossUploadTxtFail();
                        } else {
                            getView().ossUploadTxtEnd();
                        }
                    }
                });
    }
}
