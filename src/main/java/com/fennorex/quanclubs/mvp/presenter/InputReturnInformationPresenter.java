/*
 * Drives a refund's return-shipment screen through three server calls: it loads what has already
 * been recorded for a refund, submits courier and contact details, and uploads images as a
 * multipart form. Each method builds its request body on the calling thread, runs the call on the
 * RxJava IO scheduler and delivers results on the Android main thread. All three follow one
 * pattern. The subscription goes to the base presenter's addDisposable, a response code of "100"
 * reaches the view's Success callback and any other code reaches Fail, and onEnd reports either
 * Fail or End.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.InputReturnInformationContract;
import com.fennorex.quanclubs.mvp.model.MemberRefundSendInfoBean;
import com.fennorex.quanclubs.mvp.model.MemberRefundSendUpdateBean;
import com.fennorex.quanclubs.mvp.model.MemberRefundSendUpdateRequestBean;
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class InputReturnInformationPresenter extends MvpBasePresenter<InputReturnInformationContract.View> implements InputReturnInformationContract.Presenter {
    @Override
    public void memberRefundSendInfo(Context context, int memberId, String refundId) {
        // Only the two identifying values go into the JSON object; for example memberId 12 and
        // refundId "R7" serialize to an object holding just those two keys, in whatever order the
        // HashMap iterates.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("refundId", refundId);

        // The charset in the media type makes OkHttp encode the Gson string as UTF-8 when it
        // writes the body.
        MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(JSON, GsonUtil.buildGson().toJson(map));

        Api.getInstance().service.memberRefundSendInfo(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<MemberRefundSendInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        // Hands the Disposable to the base presenter so the in-flight request is
                        // tracked there and not held by this method.
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<MemberRefundSendInfoBean> bean) {
                        // Success is decided by the response code string, not by the call
                        // completing: a reply that arrives with any code other than "100" still
                        // goes to the Fail callback, and its data is ignored.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().memberRefundSendInfoSuccess(bean.getData());
                        } else {
                            getView().memberRefundSendInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // When isError is true the view is told Fail instead of End, so Fail can
                        // arrive without onSuccess having run; if both hooks run for a reply with
                        // a non-"100" code, the view gets Fail and then End.
                        if (isError) {
                            getView().memberRefundSendInfoFail();
                        } else {
                            getView().memberRefundSendInfoEnd();
                        }
                    }
                });
    }

    @Override
    public void memberRefundSendUpdate(Context context, MemberRefundSendUpdateRequestBean bean) {
        Map<String, Object> map = new HashMap<>();
        // TextUtils.isEmpty treats null and "" alike, so blank string fields are left out of the
        // JSON and not sent empty; for example, with expressSn "" and refundNote null and the rest
        // filled, neither of those two keys appears.
        if (!TextUtils.isEmpty(bean.getExpressCode())) {
            map.put("expressCode", bean.getExpressCode());
        }
        if (!TextUtils.isEmpty(bean.getExpressSn())) {
            map.put("expressSn", bean.getExpressSn());
        }
        // memberId is the one field added with no emptiness check, so it is always present,
        // whatever its value.
        map.put("memberId", bean.getMemberId());
        if (!TextUtils.isEmpty(bean.getRefundId())) {
            map.put("refundId", bean.getRefundId());
        }
        if (!TextUtils.isEmpty(bean.getRefundImage())) {
            map.put("refundImage", bean.getRefundImage());
        }
        if (!TextUtils.isEmpty(bean.getRefundMobile())) {
            map.put("refundMobile", bean.getRefundMobile());
        }
        if (!TextUtils.isEmpty(bean.getRefundNote())) {
            map.put("refundNote", bean.getRefundNote());
        }

        // Same UTF-8 JSON wrapping as in memberRefundSendInfo; only the map contents differ.
        MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(JSON, GsonUtil.buildGson().toJson(map));

        Api.getInstance().service.memberRefundSendUpdate(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<MemberRefundSendUpdateBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<MemberRefundSendUpdateBean> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            // Whatever getData returns, including null, is passed straight to the
                            // view on a "100" reply.
                            getView().memberRefundSendUpdateSuccess(bean.getData());
                        } else {
                            getView().memberRefundSendUpdateFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().memberRefundSendUpdateFail();
                        } else {
                            getView().memberRefundSendUpdateEnd();
                        }
                    }
                });
    }

    @Override
    public void uploadCommonMany(Context context, List<File> list) {

        // FORM sets the multipart/form-data content type that the upload request carries.
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder();
        requestBodyBuilder.setType(MultipartBody.FORM);
        //并且获取多个文件封装成 MultipartBody
        if (list != null) {
            for (File file : list) {
                // Every file goes under the same field name "files", keeps its own name as the
                // filename and is declared as image/png whatever its actual format; OkHttp reads
                // the file content only when it writes the body.
                requestBodyBuilder.addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
            }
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
                        if ("100".equals(bean.getResponseCode())) {
                            getView().uploadCommonManySuccess(bean.getData());
                        } else {
                            getView().uploadCommonManyFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // Same ending rule as the other two methods: Fail when isError is set, End
                        // otherwise.
                        if (isError) {
                            getView().uploadCommonManyFail();
                        } else {
                            getView().uploadCommonManyEnd();
                        }
                    }
                });
    }
}
