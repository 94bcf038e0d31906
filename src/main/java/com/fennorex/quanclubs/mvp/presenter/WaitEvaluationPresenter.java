/*
 * Builds request bodies for a goods-evaluation flow and sends them: listing an order's goods to
 * evaluate, uploading several images, uploading one video, and submitting the evaluation. The list
 * and submit requests are JSON text made from a HashMap serialized by GsonUtil, and the uploads
 * are multipart form bodies. Every call then runs on the IO scheduler, and its result is delivered
 * on the main thread to the view's Success, Fail or End callback. The methods keep no shared state
 * beyond the disposables given to the base presenter, and any order between the calls is left to
 * the caller.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.WaitEvaluationContract;
import com.fennorex.quanclubs.mvp.model.MemberEvaluateAddBean;
import com.fennorex.quanclubs.mvp.model.MemberEvaluateAddRequestBean;
import com.fennorex.quanclubs.mvp.model.MemberEvaluateGoodsListBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.mvp.model.UploadVideoBean;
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

public class WaitEvaluationPresenter extends MvpBasePresenter<WaitEvaluationContract.View> implements WaitEvaluationContract.Presenter {

    @Override
    public void memberEvaluateGoodsList(Context context, int memberId, String ordersId) {
        // The map holds two keys; with memberId 12 and ordersId "A7" it serializes to
        // {"memberId":12,"ordersId":"A7"}, with key order following HashMap iteration rather than
        // insertion.
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", memberId);
        params.put("ordersId", ordersId);
        // FormBody inherits this static create from RequestBody, so the result is a raw JSON body
        // labeled application/json;charset=UTF-8, not URL-encoded form fields.
        RequestBody body = FormBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.memberEvaluateGoodsList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<MemberEvaluateGoodsListBean>>(context) {

                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<MemberEvaluateGoodsListBean> responseBean) {
                        // A null code, or any code other than "100", ends in
                        // memberEvaluateGoodsListFail; the data is handed over only on "100".
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().memberEvaluateGoodsListSuccess(responseBean.getData());
                        } else {
                            getView().memberEvaluateGoodsListFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An error flag reports Fail again, so Fail can come from either the code
                        // check or this flag.
                        if (isError) {
                            getView().memberEvaluateGoodsListFail();
                        } else {
                            getView().memberEvaluateGoodsListEnd();
                        }
                    }
                });
    }

    @Override
    public void uploadCommonMany(Context context, List<File> fileList) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        //表单类型
        builder.setType(MultipartBody.FORM);
        // A null list adds no parts; otherwise each file becomes its own part, all sharing the
        // field name "files" and each using the file's own name as filename.
        if (fileList != null) {
            for (File file : fileList) {
                // Every part is labeled image/png whatever the file's real format, and OkHttp
                // reads the file contents when the body is written, not here.
                builder.addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
            }
        }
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
                    protected void onSuccess(ResponseBean<UploadCommonManyBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            // UploadCommonManyBean is passed to the view as received; this
                            // presenter does not keep the upload result.
                            getView().uploadCommonManySuccess(responseBean.getData());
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
    public void uploadVideo(Context context, File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        //表单类型
        builder.setType(MultipartBody.FORM);
        // A single part named "file" (not "files") is added only when a file is given, and it is
        // always labeled video/mp4.
        if (file != null) {
            builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("video/mp4"), file));
        }
        MultipartBody multipartBody = builder.build();
        Api.getInstance().service.uploadVideo(multipartBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<UploadVideoBean>>(context) {

                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<UploadVideoBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            // The upload result goes to uploadVideoSuccess only on code "100"; an
                            // error flag reaches uploadVideoFail through onEnd.
                            getView().uploadVideoSuccess(responseBean.getData());
                        } else {
                            getView().uploadVideoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().uploadVideoFail();
                        } else {
                            getView().uploadVideoEnd();
                        }
                    }
                });
    }

    @Override
    public void memberEvaluateAdd(Context context, MemberEvaluateAddRequestBean bean) {
        // memberId is always sent, while every other field is added only when it has content. For
        // example, ordersId "" with all lists empty gives {"memberId":7}; one entry in
        // evaluateImagesList adds just that key.
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", bean.getMemberId());
        // TextUtils.isEmpty treats both null and "" as empty, so either leaves ordersId out of the
        // request.
        if (!TextUtils.isEmpty(bean.getOrdersId())) {
            params.put("ordersId", bean.getOrdersId());
        }
        // The null check comes first so size() is never called on a null list; each list is stored
        // as-is and Gson writes it as a JSON array.
        if (bean.getEvaluateContentList() != null && bean.getEvaluateContentList().size() > 0) {
            params.put("evaluateContentList", bean.getEvaluateContentList());
        }
        if (bean.getEvaluateImagesList() != null && bean.getEvaluateImagesList().size() > 0) {
            params.put("evaluateImagesList", bean.getEvaluateImagesList());
        }
        if (bean.getEvaluateScoresList() != null && bean.getEvaluateScoresList().size() > 0) {
            params.put("evaluateScoresList", bean.getEvaluateScoresList());
        }
        if (bean.getOrdersGoodsIdList() != null && bean.getOrdersGoodsIdList().size() > 0) {
            params.put("ordersGoodsIdList", bean.getOrdersGoodsIdList());
        }
        RequestBody body = FormBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.memberEvaluateAdd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<MemberEvaluateAddBean>>(context) {

                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<MemberEvaluateAddBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            // MemberEvaluateAddBean reaches the view only on code "100"; any other
                            // code, including null, goes to memberEvaluateAddFail.
                            getView().memberEvaluateAddSuccess(responseBean.getData());
                        } else {
                            getView().memberEvaluateAddFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().memberEvaluateAddFail();
                        } else {
                            getView().memberEvaluateAddEnd();
                        }
                    }
                });
    }
}
