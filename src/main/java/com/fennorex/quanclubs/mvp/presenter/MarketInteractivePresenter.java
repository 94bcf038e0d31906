/*
 * Loads the market interaction list one page at a time and deletes single interaction entries,
 * reporting each outcome to the bound view. Both methods run their request on an IO thread and
 * deliver results on the main thread through a MyConsumer subclass, which registers its Disposable
 * with the base presenter. Values the caller passes in, such as the refresh flag and the list
 * position, are captured by the consumer and handed back with the result.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.MarketInteractiveContract;
import com.fennorex.quanclubs.mvp.model.MarketSelectInformationListBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.util.GsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 集市互动界面
 */

public class MarketInteractivePresenter extends MvpBasePresenter<MarketInteractiveContract.View> implements MarketInteractiveContract.Presenter {

    /**
     * Sends the page number and user id as a JSON body. The isRefresh flag is returned with Fail
     * and End but not with Success.
     */
    @Override
    public void marketSelectInformationList(Context context, String pageNum, String userId, boolean isRefresh) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        // noticeType is fixed to "3" for every request from this method, and the caller cannot
        // change it.
        map.put("noticeType", "3");
        map.put("userId", userId);
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"),
                GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.marketSelectInformationList(body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<MarketSelectInformationListBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<MarketSelectInformationListBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().marketSelectInformationListSuccess(responseBean.getData());
                        } else {
                            // Passing isRefresh back lets the view finish whichever list action,
                            // refresh or load-more, started this request.
                            getView().marketSelectInformationListFail(isRefresh);
                        }
                    }

                    @Override
                    protected void onEnd(boolean isFail) {
                        if (isFail) {
                            getView().marketSelectInformationListFail(isRefresh);
                        } else {
                            // On a normal finish the view gets End with the same isRefresh flag
                            // that was given to the request.
                            getView().marketSelectInformationListEnd(isRefresh);
                        }
                    }
                });
    }

    /**
     * Deletes one interaction by id. The position argument is not sent to the server; it only
     * rides along to the success callback.
     */
    @Override
    public void marketDeleteInteractionById(Context context, String id, int position) {
        Api.getInstance().service.marketDeleteInteractionById(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<Boolean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<Boolean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            // The view receives the Boolean result together with the unchanged
                            // position it supplied, for example 3 if row 3 was deleted.
                            getView().marketDeleteInteractionByIdSuccess(responseBean.getData(), position);
                        } else {
                            getView().marketDeleteInteractionByIdFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isFail) {
                        if (isFail) {
                            getView().marketDeleteInteractionByIdFail();
                        } else {
                            getView().marketDeleteInteractionByIdEnd();
                        }
                    }
                });
    }
}
