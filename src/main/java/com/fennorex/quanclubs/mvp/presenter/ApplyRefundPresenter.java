/*
 * Backs a refund application screen with three independent requests: refundApplyInfo loads refund
 * data for one ordered item, uploadCommonMany uploads image files, and memberRefundApplyAdd posts
 * the application. The JSON requests build a HashMap and serialize it with GsonUtil, while the
 * upload builds a multipart body. Every request runs on io with main-thread callbacks and
 * registers its Disposable with addDisposable. Each one routes to the view's Success, Fail or End
 * callback by the response code "100" and the errorOrCancel flag. The presenter keeps no fields,
 * so any link between uploaded images and refundImage is made by the caller.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ApplyRefundContract;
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

public class ApplyRefundPresenter extends MvpBasePresenter<ApplyRefundContract.View> implements ApplyRefundContract.Presenter {

    public ApplyRefundPresenter() {
    }

    @Override
    public void refundApplyInfo(Context context, int memberId, String ordersGoodsId) {
        // A Map of String to Object lets the int memberId serialize as a JSON number while
        // ordersGoodsId stays a string. For example, 7 and "42" give
        // {"memberId":7,"ordersGoodsId":"42"}, with the key order unspecified.
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", memberId);
        params.put("ordersGoodsId", ordersGoodsId);
        // FormBody.create is the inherited RequestBody.create, so the JSON text goes out with a
        // JSON content type rather than as form fields.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.refundApplyInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<RefundApplyInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<RefundApplyInfoBean> bean) {
                        // Only "100" passes the RefundApplyInfoBean data to the view. It is
                        // forwarded without a null check.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().refundApplyInfoSuccess(bean.getData());
                        } else {
                            getView().refundApplyInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean errorOrCancel) {
                        // When errorOrCancel is set, the view gets refundApplyInfoFail. Otherwise
                        // it gets refundApplyInfoEnd.
                        if (errorOrCancel) {
                            getView().refundApplyInfoFail();
                        } else {
                            getView().refundApplyInfoEnd();
                        }
                    }
                });
    }

    @Override
    public void uploadCommonMany(Context context, List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // FORM produces a multipart/form-data body for the file parts.
        builder.setType(MultipartBody.FORM);
        if (files != null) {
            for (File file : files) {
                // Every file is added as a separate "files" part typed image/png with its own
                // name. Unlike ApplyMmdsPresenter, no file count is passed to the view later.
                builder.addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
            }
        }
        MultipartBody multipartBody = builder.build();
        Api.getInstance().service.uploadCommonMany(multipartBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<UploadCommonManyBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<UploadCommonManyBean> bean) {
                        // On "100" only the server data reaches the view. This version does not
                        // re-check files in the callback.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().uploadCommonManySuccess(bean.getData());
                        } else {
                            getView().uploadCommonManyFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean errorOrCancel) {
                        // When errorOrCancel is set, the view gets uploadCommonManyFail. Otherwise
                        // it gets uploadCommonManyEnd.
                        if (errorOrCancel) {
                            getView().uploadCommonManyFail();
                        } else {
                            getView().uploadCommonManyEnd();
                        }
                    }
                });
    }

    @Override
    public void memberRefundApplyAdd(Context context, MemberRefundApplyAddRequestBean bean) {
        // The request map is built field by field from the request bean, so only the keys put here
        // reach the server.
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", bean.getMemberId());
        // TextUtils.isEmpty is true for both null and "", so the four optional strings are left
        // out of the JSON rather than sent empty. For example, a refundNote of "" produces no
        // "refundNote" key.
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
        // memberId, refundReason and refundType are put unconditionally. Whether a null value
        // among them appears in the JSON depends on how GsonUtil.buildGson() is set up.
        params.put("refundReason", bean.getRefundReason());
        params.put("refundType", bean.getRefundType());
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.memberRefundApplyAdd(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<MemberRefundApplyAddBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    // This parameter is also named bean and shadows the request bean, so inside
                    // the callback bean means the response.
                    @Override
                    protected void onSuccess(ResponseBean<MemberRefundApplyAddBean> bean) {
                        // Only the exact code "100" hands the MemberRefundApplyAddBean data to the
                        // view. Every other code calls memberRefundApplyAddFail.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().memberRefundApplyAddSuccess(bean.getData());
                        } else {
                            getView().memberRefundApplyAddFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean errorOrCancel) {
                        // When errorOrCancel is set, the view gets memberRefundApplyAddFail.
                        // Otherwise it gets memberRefundApplyAddEnd, which can follow a fail
                        // already shown by onSuccess.
                        if (errorOrCancel) {
                            getView().memberRefundApplyAddFail();
                        } else {
                            getView().memberRefundApplyAddEnd();
                        }
                    }
                });
    }

}
