/*
 * Fetches four kinds of page data over the network for an OtherPageContract view, with one request
 * per public method. Each method puts a single id into a map, serialises it to a JSON request body
 * and calls the matching Api service endpoint. The call runs on the io scheduler, and its results
 * are observed on the Android main thread. The subscription goes to the base presenter through
 * addDisposable. A response code of "100" sends the data to the view's Success callback and any
 * other code calls its Fail callback, while onEnd reports Fail after an error or End otherwise.
 * The class holds no fields of its own.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.OtherPageContract;
import com.fennorex.quanclubs.mvp.model.BlockListBean;
import com.fennorex.quanclubs.mvp.model.FeatureFeatureBean;
import com.fennorex.quanclubs.mvp.model.OtherPageBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.util.GsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OtherPagePresenter extends MvpBasePresenter<OtherPageContract.View>
        implements OtherPageContract.Presenter {

    /**
     * Sends featureId as the only key of the body, and passes the OtherPageBean taken from data to
     * featureOtherpageSuccess as it is.
     */
    @Override
    public void featureOtherpage(final Context context, String featureId) {
        Map<String, String> map = new HashMap<>();
        map.put("featureId", featureId);
        // The map is serialised to JSON and sent with a JSON media type, not as form fields. For
        // example, featureId "42" gives the body {"featureId":"42"}.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        // subscribeOn puts the network call on the io scheduler and observeOn moves every callback
        // below to the main thread, so the getView() calls run on the UI thread.
        Api.getInstance().service.featureOtherpage(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<OtherPageBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // The subscription is handed to the base presenter's addDisposable as soon
                        // as it starts, before any result can arrive.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<OtherPageBean> bean) {
                        // The literal is compared against the response code rather than the other
                        // way round, so a null code does not throw and falls into the Fail branch;
                        // "100" is the only code treated as success.
                        if ("100".equals(bean.getResponseCode()))
                            getView().featureOtherpageSuccess(bean.getData());
                        else
                            getView().featureOtherpageFail();
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // isError picks the outcome: true reports Fail and false reports End.
                        if (isError)
                            getView().featureOtherpageFail();
                        else
                            getView().featureOtherpageEnd();
                    }
                });
    }

    /**
     * Has the same request shape as featureOtherpage, with featureId as the only key, but it uses
     * a different endpoint and passes a FeatureFeatureBean result to featureFeatureSuccess.
     */
    @Override
    public void featureFeature(final Context context, String featureId) {
        Map<String, String> map = new HashMap<>();
        map.put("featureId", featureId);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.featureFeature(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<FeatureFeatureBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<FeatureFeatureBean> bean) {
                        if ("100".equals(bean.getResponseCode()))
                            getView().featureFeatureSuccess(bean.getData());
                        else
                            getView().featureFeatureFail();
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError)
                            getView().featureFeatureFail();
                        else
                            getView().featureFeatureEnd();
                    }
                });
    }

    /**
     * The single key here is memberId, not a feature id. The result is a BlockListBean, the same
     * type categoryRandom receives, but it goes to the featureIntelligent callbacks.
     */
    @Override
    public void featureIntelligent(final Context context, String memberId) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.featureIntelligent(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<BlockListBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<BlockListBean> bean) {
                        if ("100".equals(bean.getResponseCode()))
                            getView().featureIntelligentSuccess(bean.getData());
                        else
                            getView().featureIntelligentFail();
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError)
                            getView().featureIntelligentFail();
                        else
                            getView().featureIntelligentEnd();
                    }
                });
    }

    /**
     * Keys the body by categoryId, so categoryId "5" gives {"categoryId":"5"}, and routes the
     * BlockListBean result to categoryRandomSuccess.
     */
    @Override
    public void categoryRandom(final Context context, String categoryId) {
        Map<String, String> map = new HashMap<>();
        map.put("categoryId", categoryId);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.categoryRandom(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<BlockListBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<BlockListBean> bean) {
                        if ("100".equals(bean.getResponseCode()))
                            getView().categoryRandomSuccess(bean.getData());
                        else
                            getView().categoryRandomFail();
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An error ends in categoryRandomFail and a normal finish in
                        // categoryRandomEnd, as in the other three methods.
                        if (isError)
                            getView().categoryRandomFail();
                        else
                            getView().categoryRandomEnd();
                    }
                });
    }
}
