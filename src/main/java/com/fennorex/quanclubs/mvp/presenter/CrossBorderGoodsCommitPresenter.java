/*
 * Uploads an image file and, separately, records identity card details against an address,
 * reporting each call's outcome to the attached view. uploadCommon sends the file as a multipart
 * form part and hands the server's reply to uploadCommonSuccess. addressAddIdCard sends the
 * address id, the two image values and the ID number as a JSON body. Both run the call on an IO
 * thread and the view callbacks on the Android main thread, and they treat only response code
 * "100" as success.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.CrossBorderGoodsCommitContract;
import com.fennorex.quanclubs.mvp.model.AddressAddIdCardBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.util.GsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CrossBorderGoodsCommitPresenter extends MvpBasePresenter<CrossBorderGoodsCommitContract.View> implements CrossBorderGoodsCommitContract.Presenter {

    @Override
    public void uploadCommon(Context context, File file) {
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
        multipartBodyBuilder.setType(MultipartBody.FORM);
        // A null file returns here, after the builder is created but before any request is made,
        // so the view gets no Success, Fail or End call at all.
        if (file == null) return;
        // The part is named "file" and keeps the file's own name, e.g. photo.jpg is sent with
        // filename photo.jpg, but it is always labelled image/png whatever its real format.
        multipartBodyBuilder.addFormDataPart("file", file.getName(),
                RequestBody.create(MediaType.parse("image/png"), file));
        MultipartBody multipartBody = multipartBodyBuilder.build();
        Api.getInstance().service.uploadCommon(multipartBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<UploadCommonBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<UploadCommonBean> response) {
                        if ("100".equals(response.getResponseCode())) {
                            getView().uploadCommonSuccess(response.getData());
                        } else {
                            getView().uploadCommonFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().uploadCommonFail();
                        } else {
                            getView().uploadCommonEnd();
                        }
                    }
                });
    }

    @Override
    public void addressAddIdCard(Context context, String addressId, String idCardNegativeImage, String idCardPositiveImage, String idNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put("addressId", addressId);
        map.put("idCardNegativeImage", idCardNegativeImage);
        map.put("idCardPositiveImage", idCardPositiveImage);
        map.put("idNumber", idNumber);
        // All four values are strings and go into the JSON body under the same names as the
        // parameters.
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.addressAddIdCard(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AddressAddIdCardBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AddressAddIdCardBean> response) {
                        if ("100".equals(response.getResponseCode())) {
                            getView().addressAddIdCardSuccess(response.getData());
                        } else {
                            getView().addressAddIdCardFail();
                        }
                    }

                    // This callback ends the ID card request with either Fail or End, chosen by
                    // isError.
                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().addressAddIdCardFail();
                        } else {
                            getView().addressAddIdCardEnd();
                        }
                    }
                });
    }
}
