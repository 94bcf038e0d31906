/*
 * Uploads images and submits settings for the shopping-settings screen, reporting each result to
 * the view. uploadCommonMany wraps files in a multipart form, while settingsAdd and settingsToedit
 * post a JSON string the caller has already built. All three calls run on an IO thread, deliver
 * callbacks on the main thread and register their subscriptions with the base presenter. Code
 * "100" passes the data to the view's Success callback. Any other code, or onEnd with error true,
 * calls Fail, and a clean end calls End.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ShoppingSettingContract;
import com.fennorex.quanclubs.mvp.model.SettingsAddBean;
import com.fennorex.quanclubs.mvp.model.SettingsToeditBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ShoppingSettingPresenter extends MvpBasePresenter<ShoppingSettingContract.View>
        implements ShoppingSettingContract.Presenter {

    @Override
    public void uploadCommonMany(Context context,List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // A null or empty list adds no parts, and OkHttp's build() then throws
        // IllegalStateException, because a multipart body needs at least one part.
        if (files != null) {
            for (File f : files) {
                // Each file is labelled image/png and sent under the shared field name "files",
                // with getName() as its file name; its bytes are read only when OkHttp writes the
                // request.
                RequestBody imageBody = RequestBody.create(MediaType.parse("image/png"), f);
                builder.addFormDataPart("files", f.getName(), imageBody);
            }
        }
        MultipartBody requestBody = builder.build();

        // subscribeOn runs the upload on an IO thread, and observeOn makes MyConsumer's callbacks,
        // and so the view calls, run on the main thread.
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
                        if ("100".equals(data.getResponseCode())) {
                            getView().uploadCommonManySuccess(data.getData());
                        }else{
                            getView().uploadCommonManyFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        if(error){
                            getView().uploadCommonManyFail();
                        }else{
                            getView().uploadCommonManyEnd();
                        }
                    }
                });
    }

    @Override
    public void settingsAdd(Context context, String json) {
        // The string becomes the body unchanged, so the caller must supply valid JSON, since this
        // method neither parses nor checks it. FormBody.create here is RequestBody's create,
        // giving a JSON body rather than a form-encoded one.
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"),json);
        Api.getInstance().service.settingsAdd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<SettingsAddBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<SettingsAddBean> data) {
                        // Only code "100" passes the SettingsAddBean to the view; any other code,
                        // null included, calls settingsAddFail.
                        if ("100".equals(data.getResponseCode())) {
                            getView().settingsAddSuccess(data.getData());
                        }else{
                            getView().settingsAddFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        if(error){
                            getView().settingsAddFail();
                        }else{
                            getView().settingsAddEnd();
                        }
                    }
                });
    }

    @Override
    public void settingsToedit(Context context, String json) {
        // This works as settingsAdd does: the caller's JSON text becomes the body as it is, and
        // only the endpoint and the result type differ.
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"),json);
        Api.getInstance().service.settingsToedit(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<SettingsToeditBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<SettingsToeditBean> data) {
                        if ("100".equals(data.getResponseCode())) {
                            // The SettingsToeditBean is handed over as getData() returns it, null
                            // included, and only when the code is exactly "100".
                            getView().settingsToeditSuccess(data.getData());
                        }else{
                            getView().settingsToeditFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        if(error){
                            getView().settingsToeditFail();
                        }else{
                            getView().settingsToeditEnd();
                        }
                    }
                });
    }
}
