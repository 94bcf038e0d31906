/*
 * Loads three kinds of data for the pot screens: a paged pot list of a given type, a member's pot
 * ranking, and app info chosen by a command from the caller. Each method builds one request
 * through the shared Api service. The request runs on RxJava's io scheduler, and the callbacks are
 * delivered on the Android main thread, so every view call happens on the UI thread. Each
 * subscription is handed to the base presenter's addDisposable when it starts. Results reach the
 * view through one Success, Fail and End callback per request, and the view can get Fail either
 * from a non-100 code or from an error end.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.PotInfoContract;
import com.fennorex.quanclubs.mvp.model.GetAppInfoBean;
import com.fennorex.quanclubs.mvp.model.PotInfoByTypeBean;
import com.fennorex.quanclubs.mvp.model.PotRankInfoBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Presenter for pot info lists, pot ranking and app info. "100" is the only response code treated
 * as success.
 */
public class PotInfoPresenter extends MvpBasePresenter<PotInfoContract.View> implements PotInfoContract.Presenter {

    /**
     * pageNum and pageSize are sent as given. type is sent one higher than passed in.
     */
    @Override
    public void getPotInfoByType(Context context, String memberId, int pageNum, int pageSize,int type) {
        // The operation name is fixed here. Worked example: a type of 0 goes out as 1 and a type
        // of 2 as 3; Integer.MAX_VALUE would wrap to Integer.MIN_VALUE through int overflow.
        Api.getInstance().service
                .getPotInfoByType("GetPotInfoByType", memberId, pageNum, pageSize,(type+1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<PotInfoByTypeBean>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        // The Disposable is passed on at start, before any response arrives, so
                        // addDisposable has it for the whole life of the request.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<PotInfoByTypeBean> responseBean) {
                        // The literal comes first in the equals call, so a null response code
                        // counts as a failure instead of throwing.
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().getPotInfoByTypeSuccess(responseBean.getData());
                        } else {
                            getView().getPotInfoByTypeFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // When isError is true, the view gets the same Fail callback as for a
                            // non-100 code; when it is false, only End is called, with no data.
                            getView().getPotInfoByTypeFail();
                        } else {
                            getView().getPotInfoByTypeEnd();
                        }
                    }

                });
    }

    @Override
    public void getPotRankInfo(Context context, String memberId) {
        // Sends the operation name "GetPotRankInfo" with the memberId as given, with no encoding or
        // empty check here.
        Api.getInstance().service
                .getPotRankInfo("GetPotRankInfo", memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<PotRankInfoBean>>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<PotRankInfoBean>> listResponseBean) {
                        if ("100".equals(listResponseBean.getResponseCode())) {
                            // The list from getData goes to the view as returned; no filtering,
                            // sorting or null check happens here.
                            getView().getPotRankInfoSuccess(listResponseBean.getData());
                        } else {
                            getView().getPotRankInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().getPotRankInfoFail();
                        } else {
                            getView().getPotRankInfoEnd();
                        }
                    }

                });
    }

    @Override
    public void getAppInfo(Context context, String cmd) {
        // Unlike the other two methods, the operation name is not fixed here: cmd from the caller
        // is the only request argument.
        Api.getInstance().service
                .getAppInfo(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GetAppInfoBean>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GetAppInfoBean> stringResponseBean) {
                        if ("100".equals(stringResponseBean.getResponseCode())) {
                            getView().getAppInfoSuccess(stringResponseBean.getData());
                        } else {
                            // On a non-100 code the server's message list is forwarded, so the
                            // view can show the server's own text.
                            List<ResponseBean.MessageListBean> listBean = stringResponseBean.getMessageList();
                            // listBean is whatever getMessageList returns for this response;
                            // nothing here checks it for null or emptiness.
                            getView().getAppInfoFail(listBean);
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // A transport error has no message list, so getAppInfoFail receives
                            // null. Implementations must accept null.
                            getView().getAppInfoFail(null);
                        } else {
                            getView().getAppInfoEnd();
                        }
                    }
                });
    }

}
