/*
 * Sends the chat room's network requests and turns each reply into calls on ChatRoomContract.View.
 * Each public method builds its request in one of three ways: a multipart body of files, a JSON
 * body from a HashMap, or plain arguments. It then subscribes to the matching Api service call,
 * with the request on an RxJava IO thread and the callbacks on the Android main thread. Each
 * subscriber first hands its Disposable to the base presenter. A response code of "100" goes to
 * the view's Success method and any other code to Fail, and onEnd then reports Fail on error or
 * End otherwise. No method here depends on another having run first.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.im.model.SignGroupUserInfoBean;
import com.fennorex.quanclubs.mvp.contract.ChatRoomContract;
import com.fennorex.quanclubs.mvp.model.GetMoneyInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.GetTaskInfoBean;
import com.fennorex.quanclubs.mvp.model.OssUploadFileBean;
import com.fennorex.quanclubs.mvp.model.SettingsToeditBean;
import com.fennorex.quanclubs.mvp.model.UploadAmrBean;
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

/**
 * Holds no fields of its own; the view reference and the collected Disposables are reached only
 * through getView() and addDisposable() from MvpBasePresenter. Every method repeats the same
 * subscribe-and-report pattern, so a change to how results reach the view has to be made in each
 * of them.
 */
public class ChatRoomPresenter extends MvpBasePresenter<ChatRoomContract.View> implements ChatRoomContract.Presenter {

    /**
     * Returns as soon as the subscription is set up; the outcome reaches the view later through
     * the uploadCommonMany callbacks.
     */
    @Override
    public void uploadCommonMany(Context context, List<File> listFile) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // A null list adds no parts, and so does an empty one.
        if (null != listFile) {
            for (File file : listFile) {
                // Every part is labelled image/png whatever the file really holds, and all parts
                // share the field name "files". For files a.jpg and b.png the body has two parts,
                // both named files, with filenames a.jpg and b.png.
                RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
                builder.addFormDataPart("files", file.getName(), body);
            }
        }
        // With a null or empty list the builder has no parts, and OkHttp's build() throws
        // IllegalStateException for a multipart body with no parts, so the exception reaches the
        // caller and no request is sent.
        MultipartBody body = builder.build();
        // subscribeOn runs the network call on an IO thread; observeOn moves every callback below
        // to the Android main thread, where view updates must happen.
        Api.getInstance().service.uploadCommonMany(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MyConsumer<ResponseBean<UploadCommonManyBean>>(context) {
                @Override
                protected void onStart(Disposable d) {
                    // The Disposable is handed over when the subscription starts, before any
                    // result arrives, so it is held while the request is still in flight.
                    addDisposable(d);
                }

                @Override
                protected void onSuccess(ResponseBean<UploadCommonManyBean> bean) {
                    // The literal is on the left, so a null response code takes the Fail branch
                    // instead of throwing; only exactly "100" counts as success, so "0100" or "100
                    // " do not.
                    if ("100".equals(bean.getResponseCode())) {
                        getView().uploadCommonManySuccess(bean.getData());
                    } else {
                        getView().uploadCommonManyFail();
                    }
                }

                @Override
                protected void onEnd(boolean isError) {
                    // Fail can reach the view from two places: from onSuccess for a non-"100"
                    // code, and from here when the stream ended in an error. End is only called
                    // here, when isError is false.
                    if (isError) {
                        getView().uploadCommonManyFail();
                    } else {
                        getView().uploadCommonManyEnd();
                    }
                }
            });
    }

    @Override
    public void uploadAmr(Context context, File amrFile) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The part is labelled audio/mp3 regardless of the file's real format, under the field
        // name "file". There is no null check, so a null amrFile throws NullPointerException here,
        // before any request exists.
        RequestBody body = RequestBody.create(MediaType.parse("audio/mp3"), amrFile);
        builder.addFormDataPart("file", amrFile.getName(), body);

        MultipartBody multipartBody = builder.build();
        Api.getInstance().service.uploadAmr(multipartBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MyConsumer<ResponseBean<UploadAmrBean>>(context) {
                @Override
                protected void onStart(Disposable d) {
                    addDisposable(d);
                }

                @Override
                protected void onSuccess(ResponseBean<UploadAmrBean> bean) {
                    if ("100".equals(bean.getResponseCode())) {
                        // A "100" reply hands the UploadAmrBean to the view; the other callbacks
                        // follow the same pattern as the batch upload.
                        getView().uploadAmrSuccess(bean.getData());
                    } else {
                        getView().uploadAmrFail();
                    }
                }

                @Override
                protected void onEnd(boolean isError) {
                    if (isError) {
                        getView().uploadAmrFail();
                    } else {
                        getView().uploadAmrEnd();
                    }
                }
            });
    }

    @Override
    public void uploadFile(Context context, File file) {
        MultipartBody requestBody = new MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file)).build();
        // The body goes to ossUploadFile, and a "100" reply passes the OssUploadFileBean to
        // uploadFileSuccess.
        Api.getInstance().service.ossUploadFile(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MyConsumer<ResponseBean<OssUploadFileBean>>(context) {
                @Override
                protected void onStart(Disposable d) {
                    addDisposable(d);
                }

                @Override
                protected void onSuccess(ResponseBean<OssUploadFileBean> bean) {
                    if ("100".equals(bean.getResponseCode())) {
                        getView().uploadFileSuccess(bean.getData());
                    } else {
                        getView().uploadFileFail();
                    }
                }

                @Override
                protected void onEnd(boolean isError) {
                    if (isError) {
                        getView().uploadFileFail();
                    } else {
                        getView().uploadFileEnd();
                    }
                }
            });
    }

    @Override
    public void uploadVideo(Context context, File videoFile) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // A null videoFile is skipped rather than rejected, leaving the builder with no parts.
        if (null != videoFile) {
            // The part is labelled video/mp4 under the field name "file", whatever the file's real
            // container.
            RequestBody body = RequestBody.create(MediaType.parse("video/mp4"), videoFile);
            builder.addFormDataPart("file", videoFile.getName(), body);
        }
        // If the null branch was taken, this build() throws IllegalStateException, because OkHttp
        // does not build a multipart body with no parts.
        MultipartBody multipartBody = builder.build();
        Api.getInstance().service.uploadVideo(multipartBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MyConsumer<ResponseBean<UploadVideoBean>>(context) {
                @Override
                protected void onStart(Disposable d) {
                    addDisposable(d);
                }

                @Override
                protected void onSuccess(ResponseBean<UploadVideoBean> bean) {
                    if ("100".equals(bean.getResponseCode())) {
                        getView().uploadVideoSuccess(bean.getData());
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

    /**
     * Passes cmd, groupId and uid through unchanged. A success carries no payload, so the
     * view only gets signApplySuccess().
     */
    @Override
    public void signApply(Context context, String cmd, String groupId, int uid) {
        Api.getInstance().service.signApply(cmd, groupId, uid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MyConsumer<ResponseBean>(context) {
                @Override
                protected void onStart(Disposable d) {
                    addDisposable(d);
                }

                @Override
                protected void onSuccess(ResponseBean bean) {
                    // The raw ResponseBean type is used because getData() is never read; only the
                    // response code decides which view method runs.
                    if ("100".equals(bean.getResponseCode())) {
                        getView().signApplySuccess();
                    } else {
                        getView().signApplyFail();
                    }
                }

                @Override
                protected void onEnd(boolean isError) {
                    if (isError) {
                        getView().signApplyFail();
                    } else {
                        getView().signApplyEnd();
                    }
                }
            });
    }

    /**
     * Fetches one page of sign records. type and nPage go to the service as given, with no
     * range check here, and the view receives getData() as is.
     */
    @Override
    public void signGroupUserInfo(Context context, String cmd, String groupId, String uid, int type, int nPage) {
        // The presenter keeps no paging state, so the caller must track which nPage to ask for
        // next.
        Api.getInstance().service.signGroupUserInfo(cmd, groupId, uid, type, nPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MyConsumer<ResponseBean<List<SignGroupUserInfoBean>>>(context) {
                @Override
                protected void onStart(Disposable d) {
                    addDisposable(d);
                }

                @Override
                protected void onSuccess(ResponseBean<List<SignGroupUserInfoBean>> bean) {
                    if ("100".equals(bean.getResponseCode())) {
                        getView().signGroupUserInfoSuccess(bean.getData());
                    } else {
                        getView().signGroupUserInfoFail();
                    }
                }

                @Override
                protected void onEnd(boolean isError) {
                    if (isError) {
                        getView().signGroupUserInfoFail();
                    } else {
                        getView().signGroupUserInfoEnd();
                    }
                }
            });
    }

    @Override
    public void settingsToedit(Context context, String groupId) {
        // Only groupId is sent; Gson turns the map into one JSON object, so groupId "g1" gives
        // {"groupId":"g1"}.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("groupId", groupId);
        // FormBody.create here is the static create inherited from RequestBody, so the body is the
        // JSON string with a JSON content type, not form-encoded fields.
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(paramsMap));
        Api.getInstance().service.settingsToedit(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MyConsumer<ResponseBean<SettingsToeditBean>>(context) {
                @Override
                protected void onStart(Disposable d) {
                    addDisposable(d);
                }

                @Override
                protected void onSuccess(ResponseBean<SettingsToeditBean> bean) {
                    if ("100".equals(bean.getResponseCode())) {
                        getView().settingsToeditSuccess(bean.getData());
                    } else {
                        getView().settingsToeditFail();
                    }
                }

                @Override
                protected void onEnd(boolean isError) {
                    if (isError) {
                        getView().settingsToeditFail();
                    } else {
                        getView().settingsToeditEnd();
                    }
                }
            });
    }

    /**
     * The caller's map is handed to the service as is; this presenter adds no keys of its own.
     */
    @Override
    public void getPlayerInfo(Context context, HashMap<String, String> paramsMap) {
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

    /**
     * The first argument is the fixed literal "GetMoneyInfo"; only memberId varies between calls.
     */
    @Override
    public void getMoneyInfo(Context context, String memberId) {
        Api.getInstance().service.getMoneyInfo("GetMoneyInfo", memberId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MyConsumer<ResponseBean<GetMoneyInfoBean>>(context) {
                @Override
                protected void onStart(Disposable d) {
                    addDisposable(d);
                }

                @Override
                protected void onSuccess(ResponseBean<GetMoneyInfoBean> bean) {
                    if ("100".equals(bean.getResponseCode())) {
                        getView().getMoneyInfoSuccess(bean.getData());
                    } else {
                        getView().getMoneyInfoFail();
                    }
                }

                @Override
                protected void onEnd(boolean isError) {
                    if (isError) {
                        getView().getMoneyInfoFail();
                    } else {
                        getView().getMoneyInfoEnd();
                    }
                }
            });
    }

    @Override
    public void messagePush(Context context, String content, String groupId, List<String> nuidList, String title) {
        // All four values go into one JSON object, and Gson writes nuidList as a JSON array. For
        // content "hi", groupId "g1", nuidList ["7","9"] and title "t", the body holds
        // "content":"hi", "groupId":"g1", "nuidList":["7","9"] and "title":"t". Key order follows
        // HashMap iteration, not the order of the put calls.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("content", content);
        paramsMap.put("groupId", groupId);
        paramsMap.put("nuidList", nuidList);
        paramsMap.put("title", title);
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(paramsMap));
        // The reply carries no payload, so only the code is checked and messagePushSuccess takes
        // no arguments.
        Api.getInstance().service.messagePush(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MyConsumer<ResponseBean>(context) {
                @Override
                protected void onStart(Disposable d) {
                    addDisposable(d);
                }

                @Override
                protected void onSuccess(ResponseBean bean) {
                    if ("100".equals(bean.getResponseCode())) {
                        getView().messagePushSuccess();
                    } else {
                        getView().messagePushFail();
                    }
                }

                @Override
                protected void onEnd(boolean isError) {
                    if (isError) {
                        getView().messagePushFail();
                    } else {
                        getView().messagePushEnd();
                    }
                }
            });
    }

    /**
     * Sends the fixed literal "task_watch" along with memberId and type. A success carries no
     * payload.
     */
    @Override
    public void taskWatch(Context context, int memberId, int type) {
        // memberId and type are ints here, so the caller must convert any string id before
        // calling.
        Api.getInstance().service.taskWatch("task_watch", memberId, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MyConsumer<ResponseBean>(context) {
                @Override
                protected void onStart(Disposable d) {
                    addDisposable(d);
                }

                @Override
                protected void onSuccess(ResponseBean bean) {
                    if ("100".equals(bean.getResponseCode())) {
                        getView().taskWatchSuccess();
                    } else {
                        getView().taskWatchFail();
                    }
                }

                @Override
                protected void onEnd(boolean isError) {
                    if (isError) {
                        getView().taskWatchFail();
                    } else {
                        getView().taskWatchEnd();
                    }
                }
            });
    }

    @Override
    public void getTaskInfo(Context context, int memberId) {
        // The first argument is the fixed literal "GetTaskInfo"; only memberId varies between
        // calls.
        Api.getInstance().service.getTaskInfo("GetTaskInfo", memberId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MyConsumer<ResponseBean<GetTaskInfoBean>>(context) {
                @Override
                protected void onStart(Disposable d) {
                    addDisposable(d);
                }

                @Override
                protected void onSuccess(ResponseBean<GetTaskInfoBean> bean) {
                    if ("100".equals(bean.getResponseCode())) {
                        getView().getTaskInfoSuccess(bean.getData());
                    } else {
                        getView().getTaskInfoFail();
                    }
                }

                @Override
                protected void onEnd(boolean isError) {
                    if (isError) {
                        getView().getTaskInfoFail();
                    } else {
                        getView().getTaskInfoEnd();
                    }
                }
            });
    }


    @Override
    public void gameJoin(Context context, String cmd, String groupId, String uid, String nOwner, int nMember) {
        // nMember is not sent; only cmd, groupId, uid and nOwner go to the service. The anonymous
        // subscriber captures nMember and nOwner so they can be handed back on success without the
        // reply carrying them.
        Api.getInstance().service.gameJoin(cmd, groupId, uid, nOwner)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MyConsumer<ResponseBean>(context) {
                @Override
                protected void onStart(Disposable d) {
                    addDisposable(d);
                }

                @Override
                protected void onSuccess(ResponseBean bean) {
                    if ("100".equals(bean.getResponseCode())) {
                        // nMember comes first, then nOwner. For example, gameJoin(ctx, cmd, "g1",
                        // "5", "3", 4) with a "100" reply calls gameJoinSuccess(4, "3").
                        getView().gameJoinSuccess(nMember, nOwner);
                    } else {
                        getView().gameJoinFail();
                    }
                }

                @Override
                protected void onEnd(boolean isError) {
                    if (isError) {
                        getView().gameJoinFail();
                    } else {
                        // End follows any finish without error, including one where onSuccess
                        // already reported gameJoinFail for a non-"100" code.
                        getView().gameJoinEnd();
                    }
                }
            });
    }
}
