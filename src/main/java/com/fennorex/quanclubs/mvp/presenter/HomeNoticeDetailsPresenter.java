/*
 * Fetches the details of one notice by its id and hands them to the attached
 * HomeNoticeDetailsContract.View. noticeInfo sends the id as a one-field JSON body and runs the
 * request on an IO thread, with results delivered on the main thread. The reply is routed to
 * noticeInfoSuccess, noticeInfoFail or noticeInfoEnd.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.HomeNoticeDetailsContract;
import com.fennorex.quanclubs.mvp.model.NoticeInfoBean;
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

public class HomeNoticeDetailsPresenter extends MvpBasePresenter<HomeNoticeDetailsContract.View> implements HomeNoticeDetailsContract.Presenter {

    @Override
    public void noticeInfo(Context context, String noticeId) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("noticeId", noticeId);
        // Gson serialises the map, so noticeId "12" yields the body {"noticeId":"12"} with a UTF-8
        // JSON media type.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(dataMap));
        Api.getInstance().service.noticeInfo(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MyConsumer<ResponseBean<NoticeInfoBean>>(context) {

                @Override
                protected void onStart(Disposable d) {
                    // The subscription's Disposable is handed to the base presenter as soon as the
                    // request starts.
                    addDisposable(d);
                }

                @Override
                protected void onSuccess(ResponseBean<NoticeInfoBean> response) {
                    // Only "100" is treated as success. Any other code, including null, goes to
                    // noticeInfoFail without passing the data on.
                    if ("100".equals(response.getResponseCode())) {
                        getView().noticeInfoSuccess(response.getData());
                    } else {
                        getView().noticeInfoFail();
                    }
                }

                @Override
                protected void onEnd(boolean isError) {
                    // When isError is true the view gets noticeInfoFail instead of noticeInfoEnd.
                    if (isError) {
                        getView().noticeInfoFail();
                    } else {
                        getView().noticeInfoEnd();
                    }
                }
            });
    }

}
