/*
 * Sends the share-list screen's requests and reports each result to ChatShareListContract.View.
 * There are three: fetching player info, uploading one text file, and uploading a batch of image
 * files. Every method runs its call on an RxJava IO thread, gets its callbacks on the Android main
 * thread and hands its Disposable to the base presenter. It then reports Success for a "100" code
 * and Fail for any other code or an error, and End for a finish without error. The batch upload
 * checks its input first and skips the request when there is nothing to send.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ChatShareListContract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.OssUploadTxtBean;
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

/**
 * Keeps no fields; the view and the disposables come from MvpBasePresenter, and no method relies
 * on another having run.
 */
public class ChatShareListPresenter extends MvpBasePresenter<ChatShareListContract.View> implements ChatShareListContract.Presenter  {

    @Override
    public void getPlayerInfo(Context context, HashMap<String, String> paramsMap) {
        // The map from the caller is sent unchanged, with no keys added by this presenter.
        Api.getInstance().service.getPlayerInfo(paramsMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MyConsumer<ResponseBean<List<GetPlayerInfoBean>>>(context) {
                @Override
                protected void onStart(Disposable d) {
                    addDisposable(d);
                }

                @Override
                protected void onSuccess(ResponseBean<List<GetPlayerInfoBean>> bean) {
                    if ("100".equals(bean.getResponseCode())) {
                        getView().getPlayerInfoSuccess(bean.getData());
                    } else {
                        getView().getPlayerInfoFail();
                    }
                }

                @Override
                protected void onEnd(boolean isError) {
                    if (isError) {
                        getView().getPlayerInfoFail();
                    } else {
                        getView().getPlayerInfoEnd();
                    }
                }
            });
    }

    @Override
    public void ossUploadTxt(Context context, File file) {
        MultipartBody requestBody = new MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file)).build();
        // A "100" reply passes the OssUploadTxtBean to ossUploadTxtSuccess.
        Api.getInstance().service.ossUploadTxt(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MyConsumer<ResponseBean<OssUploadTxtBean>>(context) {
                @Override
                protected void onStart(Disposable d) {
                    addDisposable(d);
                }

                @Override
                protected void onSuccess(ResponseBean<OssUploadTxtBean> bean) {
                    if ("100".equals(bean.getResponseCode())) {
                        getView().ossUploadTxtSuccess(bean.getData());
                    } else {
                        getView().ossUploadTxtFail();
                    }
                }

                @Override
                protected void onEnd(boolean isError) {
                    if (isError) {
                        getView().ossUploadTxtFail();
                    } else {
                        getView().ossUploadTxtEnd();
                    }
                }
            });
    }

    @Override
    public void uploadCommonMany(Context context, List<File> listFile) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        if (null != listFile) {
            for (File file : listFile) {
                // Each file becomes one part labelled image/png under the shared field name
                // "files", whatever its real type.
                RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
                builder.addFormDataPart("files", file.getName(), body);
            }
        }
        // This check comes after the loop but before build(), which OkHttp rejects with
        // IllegalStateException when there are no parts. A null or empty list therefore reports
        // uploadCommonManyFail at once and returns, with no request, no Disposable and no End
        // call.
        if (null == listFile || listFile.isEmpty()) {
            getView().uploadCommonManyFail();
            return;
        }
        MultipartBody body = builder.build();
        Api.getInstance().service.uploadCommonMany(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MyConsumer<ResponseBean<UploadCommonManyBean>>(context) {
                @Override
                protected void onStart(Disposable d) {
                    addDisposable(d);
                }

                @Override
                protected void onSuccess(ResponseBean<UploadCommonManyBean> bean) {
                    if ("100".equals(bean.getResponseCode())) {
                        // Fail can come from two places: here for a non-"100" code, and from onEnd
                        // when the stream ends in an error.
                        getView().uploadCommonManySuccess(bean.getData());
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

}
