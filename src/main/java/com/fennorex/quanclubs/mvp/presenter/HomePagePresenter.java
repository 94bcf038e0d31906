/*
 * Runs the home page's two requests and reports each result to the attached HomePageContract.View.
 * featureIndex loads index data for an optional member, and goodsSearchDefault loads default
 * search data. Each method builds a JSON body with the shared Gson builder and calls the matching
 * Api service method on an IO thread, with callbacks on the main thread. The Disposable is
 * registered with the base presenter when the subscription starts. A "100" response code passes
 * the data to the Success callback, and any other code or an error ends in that request's Fail
 * callback.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.HomePageContract;
import com.fennorex.quanclubs.mvp.model.GoodsSearchDefaultBean;
import com.fennorex.quanclubs.mvp.model.IndexBean;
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

public class HomePagePresenter extends MvpBasePresenter<HomePageContract.View> implements HomePageContract.Presenter {

    @Override
    public void featureIndex(Context context, int memberId) {
        Map<String, Object> dataMap = new HashMap<>();
        // A memberId of -1 leaves the key out, so the body is {}. Any other id is sent as a
        // string, so 7 becomes {"memberId":"7"}.
        if (memberId != -1) {
            dataMap.put("memberId", String.valueOf(memberId));
        }
        RequestBody body = RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(dataMap));
        Api.getInstance().service.featureIndex(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MyConsumer<ResponseBean<IndexBean>>(context) {

                @Override
                protected void onStart(Disposable d) {
                    // Registered as soon as the subscription starts, so the base presenter holds
                    // the Disposable while the request is in flight.
                    addDisposable(d);
                }

                @Override
                protected void onSuccess(ResponseBean<IndexBean> response) {
                    // A null or non-"100" code goes to featureIndexFail, the same callback onEnd
                    // uses for errors.
                    if ("100".equals(response.getResponseCode())) {
                        getView().featureIndexSuccess(response.getData());
                    } else {
                        getView().featureIndexFail();
                    }
                }

                @Override
                protected void onEnd(boolean isError) {
                    // When isError is true the view gets featureIndexFail in place of
                    // featureIndexEnd.
                    if (isError) {
                        getView().featureIndexFail();
                    } else {
                        getView().featureIndexEnd();
                    }
                }
            });
    }

    @Override
    public void goodsSearchDefault(Context context) {
        // No parameters are sent, but the empty map is still serialised, so the endpoint receives
        // the JSON body {} rather than an empty body.
        HashMap<String, Object> dataMap = new HashMap<>();
        RequestBody body = RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(dataMap));
        Api.getInstance().service.goodsSearchDefault(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MyConsumer<ResponseBean<GoodsSearchDefaultBean>>(context) {

                @Override
                protected void onStart(Disposable d) {
                    addDisposable(d);
                }

                @Override
                protected void onSuccess(ResponseBean<GoodsSearchDefaultBean> response) {
                    // The literal-first comparison keeps a null response code on the
                    // goodsSearchDefaultFail branch.
                    if ("100".equals(response.getResponseCode())) {
                        getView().goodsSearchDefaultSuccess(response.getData());
                    } else {
                        getView().goodsSearchDefaultFail();
                    }
                }

                @Override
                protected void onEnd(boolean isError) {
                    // When isError is true the view gets goodsSearchDefaultFail instead of
                    // goodsSearchDefaultEnd.
                    if (isError) {
                        getView().goodsSearchDefaultFail();
                    } else {
                        getView().goodsSearchDefaultEnd();
                    }
                }
            });
    }

}
