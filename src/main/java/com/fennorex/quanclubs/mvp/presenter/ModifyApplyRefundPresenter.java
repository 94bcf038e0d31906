/*
 * Drives a refund application form: it fetches refund details for an ordered item, uploads image
 * files and submits the refund request. Each call runs on the RxJava io scheduler, is delivered on
 * the Android main thread and hands its Disposable to addDisposable. A response code of "100"
 * counts as success, and the view gets Fail on any other code or when onEnd reports isError. The
 * class keeps no state between calls, so nothing here carries an upload result into the later
 * application.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ModifyApplyRefundContract;
import com.fennorex.quanclubs.mvp.model.MemberRefundApplyAddBean;
import com.fennorex.quanclubs.mvp.model.MemberRefundApplyAddRequestBean;
import com.fennorex.quanclubs.mvp.model.RefundApplyInfoBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.util.GsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ModifyApplyRefundPresenter extends MvpBasePresenter<ModifyApplyRefundContract.View> implements ModifyApplyRefundContract.Presenter {

    @Override
    public void refundApplyInfo(Context context, int memberId, String ordersGoodsId) {
        // A Map<String, Object> lets memberId serialize as a JSON number and ordersGoodsId as a
        // string, e.g. {"memberId":42,"ordersGoodsId":"7"}.
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", memberId);
        params.put("ordersGoodsId", ordersGoodsId);
        // The static RequestBody.create reached through FormBody sends this JSON text as-is with
        // the application/json UTF-8 media type.
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.refundApplyInfo(body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<RefundApplyInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<RefundApplyInfoBean> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            getView().refundApplyInfoSuccess(bean.getData());
                        } else {
                            getView().refundApplyInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().refundApplyInfoFail();
                        } else {
                            getView().refundApplyInfoEnd();
                        }
                    }
                });
    }

    @Override
    public void uploadCommonMany(Context context, List<File> files) {
        // Builds a multipart form. Each file becomes a part named "files" with its own file name,
        // so several files arrive as repeated fields under one name.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // A null list adds no parts. OkHttp's MultipartBody build requires at least one part, so
        // callers need to pass a non-empty list.
        if (files != null) {
            for (File file : files) {
                // Every file is labelled image/png, whatever its real format or extension.
                builder.addFormDataPart("files", file.getName(),
                        RequestBody.create(
                                MediaType.parse("image/png"), file));
            }
        }
        MultipartBody body = builder.build();
        Api.getInstance().service.uploadCommonMany(body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<UploadCommonManyBean>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<UploadCommonManyBean> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            // Success receives the UploadCommonManyBean from the response; other
                            // codes give a Fail with no details.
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

    @Override
    public void memberRefundApplyAdd(Context context, MemberRefundApplyAddRequestBean bean) {
        // Only memberId, refundReason and refundType are always put in the map. The four optional
        // text fields are added only when TextUtils.isEmpty is false, so null and "" both drop the
        // key; a blank refundNote yields no refundNote key at all.
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", bean.getMemberId());
        if (!TextUtils.isEmpty(bean.getOrdersGoodsId())) {
            params.put("ordersGoodsId", bean.getOrdersGoodsId());
        }
        if (!TextUtils.isEmpty(bean.getRefundImage())) {
            params.put("refundImage", bean.getRefundImage());
        }
        if (!TextUtils.isEmpty(bean.getRefundMobile())) {
            params.put("refundMobile", bean.getRefundMobile());
        }
        if (!TextUtils.isEmpty(bean.getRefundNote())) {
            params.put("refundNote", bean.getRefundNote());
        }
        // refundReason and refundType go in with no empty check, unlike the optional text fields
        // above.
        params.put("refundReason", bean.getRefundReason());
        params.put("refundType", bean.getRefundType());
        // The finished map is serialized with GsonUtil and sent as raw JSON text, as in
        // refundApplyInfo.
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.memberRefundApplyAdd(body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<MemberRefundApplyAddBean>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<MemberRefundApplyAddBean> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            getView().memberRefundApplyAddSuccess(bean.getData());
                        } else {
                            getView().memberRefundApplyAddFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().memberRefundApplyAddFail();
                        } else {
                            getView().memberRefundApplyAddEnd();
                        }
                    }
                });
    }
}
