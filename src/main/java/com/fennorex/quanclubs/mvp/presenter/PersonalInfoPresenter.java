/*
 * Presenter that sends personal-info requests (player info lookup, wallet password check,
 * multi-file image upload, profile field update, shop logout and account cancellation) and reports
 * each outcome to the attached view. Every method builds its request, runs it with subscribeOn on
 * the IO scheduler, observes on the Android main thread and subscribes a MyConsumer. That consumer
 * hands its Disposable to addDisposable from the base presenter, then maps the result onto the
 * view's Success, Fail or End callback for that operation. The methods share no state beyond the
 * view returned by getView() and the disposables registered with the base class, so they can be
 * called in any order.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.PersonalInfoContract;
import com.fennorex.quanclubs.mvp.model.CancellationBean;
import com.fennorex.quanclubs.mvp.model.FlagBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;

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

public class PersonalInfoPresenter extends MvpBasePresenter<PersonalInfoContract.View> implements PersonalInfoContract.Presenter {


    /**
     * The hashMap is passed unchanged to the service call, so the caller decides every request
     * parameter.
     */
    @Override
    public void getPlayerInfo(Context context, HashMap<String, String> hashMap) {
        Api.getInstance().service
                .getPlayerInfo(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetPlayerInfoBean>>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        // Each of the six requests registers its Disposable with the base
                        // presenter this same way in onStart.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetPlayerInfoBean>> baseDataBean) {
                        // Only the exact string "100" counts as success; any other code, including
                        // a null one (since "100".equals(null) is false), goes to
                        // getPlayerInfoFail.
                        if ("100".equals(baseDataBean.getResponseCode())) {
                            getView().getPlayerInfoSuccess(baseDataBean.getData());
                        } else {
                            getView().getPlayerInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // When isError is true the view gets the same Fail callback as for a
                        // non-100 code, so it cannot tell a transport error from a rejected
                        // response; otherwise it gets End.
                        if (isError) {
                            getView().getPlayerInfoFail();
                        } else {
                            getView().getPlayerInfoEnd();
                        }
                    }

                });

    }

    @Override
    public void walletPwdExist(Context context) {
        // The member id is read from SpUtil here rather than taken from the caller, giving a
        // one-key JSON object such as {"memberId": ...}.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", SpUtil.getUserId());
        // FormBody.create resolves to the static RequestBody factory, so the body is raw JSON text
        // sent with the JSON media type, not form-encoded fields.
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service
                .walletPwdExist(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<FlagBean>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<FlagBean> baseDataBean) {
                        // A non-100 code reaches walletPwdExistFail without the FlagBean, so the
                        // view only learns of data on success.
                        if ("100".equals(baseDataBean.getResponseCode())) {
                            getView().walletPwdExistSuccess(baseDataBean.getData());
                        } else {
                            getView().walletPwdExistFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().walletPwdExistFail();
                        } else {
                            getView().walletPwdExistEnd();
                        }
                    }
                });
    }

    @Override
    public void uploadCommonMany(Context context, List<File> files) {
        // With a null or empty list no part is added, and OkHttp's build() throws
        // IllegalStateException for a multipart body with no parts, before any request is made.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        if (files != null) {
            for (File file : files) {
                // Every file is labelled image/png whatever its real type, and all parts share the
                // field name "files" with the file's own name; a.png and b.jpg give two "files"
                // parts. OkHttp reads the file contents when the body is written, not here.
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
                builder.addFormDataPart("files", file.getName(), requestFile);
            }
        }
        MultipartBody body = builder.build();
        Api.getInstance().service
                .uploadCommonMany(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<UploadCommonManyBean>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<UploadCommonManyBean> baseDataBean) {
                        if ("100".equals(baseDataBean.getResponseCode())) {
                            // The UploadCommonManyBean from the response is handed to the view as
                            // is.
                            getView().uploadCommonManySuccess(baseDataBean.getData());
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

    /**
     * The operation name "ReSetPersonInfo" is sent with the member id, field name and new value.
     * savePrompt is not sent.
     */
    @Override
    public void reSetPersonInfo(Context context, String memberId, String parameter, String value, String savePrompt) {
        Api.getInstance().service
                .reSetPersonInfo("ReSetPersonInfo", memberId, parameter, value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<Object>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<Object> baseDataBean) {
                        if ("100".equals(baseDataBean.getResponseCode())) {
                            // savePrompt is only handed back to the view, which shows it for this
                            // success.
                            getView().reSetPersonInfoSuccess(savePrompt);
                        } else {
                            // On a non-100 code the view gets no data and no savePrompt.
                            getView().reSetPersonInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // The error path goes to reSetPersonInfoFail, the same callback as a
                            // rejected code.
                            getView().reSetPersonInfoFail();
                        } else {
                            getView().reSetPersonInfoEnd();
                        }
                    }

                });
    }

    @Override
    public void shopLogout(Context context, String equipmentNo, String userId) {
        // Unlike walletPwdExist, both ids come from the caller, giving JSON with the keys
        // equipmentNo and userId.
        Map<String, Object> map = new HashMap<>();
        map.put("equipmentNo", equipmentNo);
        map.put("userId", userId);
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service
                .shopLogout(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().shopLogoutSuccess();
                        } else {
                            getView().shopLogoutFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // An error during logout reports shopLogoutFail; a normal end reports
                            // shopLogoutEnd.
                            getView().shopLogoutFail();
                        } else {
                            getView().shopLogoutEnd();
                        }
                    }
                });
    }

    /**
     * 注销账号
     */
    @Override
    public void cancellation(Context context, String cmd, String memberId) {
        // The command string cmd comes from the caller, whereas reSetPersonInfo fixes its
        // operation name in code.
        Api.getInstance().service
                .cancellation(cmd, memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<CancellationBean>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<CancellationBean> cancellationBeanResponseBean) {
                        if ("100".equals(cancellationBeanResponseBean.getResponseCode())) {
                            getView().cancellationSuccess(cancellationBeanResponseBean.getData());
                        } else {
                            // Unlike the other operations, a non-100 code still passes the
                            // response data to the view, so the view can show what the server
                            // returned.
                            getView().cancellationFail(cancellationBeanResponseBean.getData());
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // On error there is no response, so cancellationFail gets null and the
                            // view's handler must accept a null CancellationBean.
                            getView().cancellationFail(null);
                        } else {
                            // cancellationEnd runs only when isError is false.
                            getView().cancellationEnd();
                        }
                    }
                });
    }

}
