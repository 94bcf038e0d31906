/*
 * Loads one page of the notice list and passes the outcome to the view. noticeList builds the
 * request body, starts the call, and a MyConsumer registers the subscription, then chooses success
 * or fail by response code and end or fail by its error flag. isRefresh is final so the anonymous
 * consumer can capture it and hand it back in the fail and end callbacks.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.HomeNoticeContract;
import com.fennorex.quanclubs.mvp.model.NoticeListBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.util.GsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for the paged notice list. Every callback reports to HomeNoticeContract.View on the
 * main thread.
 */
public class HomeNoticePresenter extends MvpBasePresenter<HomeNoticeContract.View> implements HomeNoticeContract.Presenter {

    /**
     * pageNum and pageSize go to the service call beside the body and are not range-checked here.
     */
    @Override
    public void noticeList(Context context, final boolean isRefresh, int pageNum, int pageSize) {

        // The body is always the empty object {}. Paging is passed only through pageNum and
        // pageSize.
        HashMap<String, Object> dataMap = new HashMap<>();
        RequestBody body = RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(dataMap));
        Api.getInstance().service.noticeList(body, pageNum, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MyConsumer<ResponseBean<NoticeListBean>>(context) {

                @Override
                protected void onStart(Disposable d) {
                    // The subscription is handed to the base presenter through addDisposable
                    // together with its other requests.
                    addDisposable(d);
                }

                @Override
                protected void onSuccess(ResponseBean<NoticeListBean> response) {
                    // Only "100" counts as success, and because the literal comes first, a null
                    // code goes to noticeListFail instead of throwing.
                    if ("100".equals(response.getResponseCode())) {
                        // Unlike the fail and end callbacks, the success callback is not passed
                        // isRefresh.
                        getView().noticeListSuccess(response.getData());
                    } else {
                        getView().noticeListFail(isRefresh);
                    }
                }

                @Override
                protected void onEnd(boolean isError) {
                    // When isError is true the view gets noticeListFail in place of noticeListEnd.
                    if (isError) {
                        getView().noticeListFail(isRefresh);
                    } else {
                        getView().noticeListEnd(isRefresh);
                    }
                }
            });
    }

}
