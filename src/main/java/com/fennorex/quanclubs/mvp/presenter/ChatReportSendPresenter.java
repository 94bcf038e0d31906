/*
 * Sends a chat report to the server as a JSON body and tells the report view whether it went
 * through. Every report field, including the command passed in as cmd, is packed into one map and
 * serialized with the Gson from GsonUtil. The body is posted on the io scheduler, with callbacks
 * observed on the Android main thread.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ChatReportSendContract;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.util.GsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChatReportSendPresenter extends MvpBasePresenter<ChatReportSendContract.View> implements ChatReportSendContract.Presenter {

    @Override
    public void report(Context context, String cmd, int memberId, String sChatRecord, String sReason, String sDescribe, String mobile) {
        // Values are a mix of String and Integer, hence Map<String, Object>. HashMap keeps no
        // fixed key order, so the order of fields in the JSON is not guaranteed.
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", cmd);
        // memberId is boxed to Integer and so is serialized as a JSON number, while the other five
        // fields are strings.
        map.put("memberId", memberId);
        map.put("sChatRecord", sChatRecord);
        map.put("sReason", sReason);
        map.put("sDescribe", sDescribe);
        map.put("mobile", mobile);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.report(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        // The reply is a raw ResponseBean. Only a code of "100" calls
                        // reportSuccess, and no data is read.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().reportSuccess();
                        } else {
                            getView().reportFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // isError alone chooses reportFail over reportEnd.
                        if (isError) {
                            getView().reportFail();
                        } else {
                            getView().reportEnd();
                        }
                    }
                });
    }

}
