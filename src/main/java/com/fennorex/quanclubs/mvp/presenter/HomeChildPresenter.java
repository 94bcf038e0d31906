/*
 * Posts one id to each of two feature endpoints and forwards the parsed replies to the attached
 * HomeChildContract.View. featureIntelligent sends a member id and featureOtherpage sends a
 * feature id. Each method wraps its id in a one-entry map, serialises it with the shared Gson
 * builder into a JSON request body, and subscribes to the matching Api service call. Both chains
 * follow the same path: the Disposable is registered with the base presenter on start, a "100"
 * response code delivers the data to the view, and any other code or an error reaches that
 * method's Fail callback.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.HomeChildContract;
import com.fennorex.quanclubs.mvp.model.BlockListBean;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeChildPresenter extends MvpBasePresenter<HomeChildContract.View> implements HomeChildContract.Presenter {

    @Override
    public void featureIntelligent(Context context, String memberId) {

        // Gson turns the map into a JSON object, so memberId "42" is sent as the UTF-8 JSON body
        // {"memberId":"42"}.
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("memberId", memberId);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(dataMap));
        // Network work runs on the IO scheduler, and the callbacks below run on the main thread,
        // where the view can touch the UI.
        Api.getInstance().service.featureIntelligent(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MyConsumer<ResponseBean<BlockListBean>>(context) {

                @Override
                protected void onStart(Disposable d) {
                    addDisposable(d);
                }

                @Override
                protected void onSuccess(ResponseBean<BlockListBean> response) {
                    // A null or non-"100" code lands in featureIntelligentFail, the same callback
                    // onEnd uses for errors, so the view cannot tell a rejected reply from a
                    // failed request.
                    if ("100".equals(response.getResponseCode())) {
                        getView().featureIntelligentSuccess(response.getData());
                    } else {
                        getView().featureIntelligentFail();
                    }
                }

                @Override
                protected void onEnd(boolean isError) {
                    // When isError is true the view gets the fail callback in place of
                    // featureIntelligentEnd.
                    if (isError) {
                        getView().featureIntelligentFail();
                    } else {
                        getView().featureIntelligentEnd();
                    }
                }
            });
    }

    @Override
    public void featureOtherpage(Context context, String featureId) {
        // The body has the same shape as in featureIntelligent but is keyed by featureId. For
        // example, featureId "5" becomes {"featureId":"5"}.
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("featureId", featureId);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(dataMap));
        Api.getInstance().service.featureOtherpage(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MyConsumer<ResponseBean<OtherPageBean>>(context) {

                @Override
                protected void onStart(Disposable d) {
                    // Registering the Disposable at start lets the base presenter hold it while
                    // the request is still in flight.
                    addDisposable(d);
                }

                @Override
                protected void onSuccess(ResponseBean<OtherPageBean> response) {
                    // The literal-first comparison keeps a null response code on the
                    // featureOtherpageFail branch.
                    if ("100".equals(response.getResponseCode())) {
                        getView().featureOtherpageSuccess(response.getData());
                    } else {
                        getView().featureOtherpageFail();
                    }
                }

                @Override
                protected void onEnd(boolean isError) {
                    // When isError is true the view gets featureOtherpageFail in place of
                    // featureOtherpageEnd.
                    if (isError) {
                        getView().featureOtherpageFail();
                    } else {
                        getView().featureOtherpageEnd();
                    }
                }
            });
    }

}
