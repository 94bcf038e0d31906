/*
 * Sends one request that updates a token time value for a user, then reports the outcome to the
 * bound view. The three int arguments go into a map, which is serialized to a JSON request body.
 * The call runs on an IO thread and its callbacks run on the Android main thread. There, the
 * response code decides between success and failure, and the end callback decides between failure
 * and completion.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.CircleMainContract;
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

public class CircleMainPresenter extends MvpBasePresenter<CircleMainContract.View> implements CircleMainContract.Presenter{


    @Override
    public void updateTokenTime(Context context,int nuid,int type,int value) {
        // The map keys become the JSON field names, so renaming one changes what the service
        // receives.
        Map<String,Object> map = new HashMap<>();
        map.put("nuid",nuid);
        map.put("type",type);
        map.put("value",value);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        // Schedulers.io() keeps the network call off the UI thread, and observeOn(mainThread) lets
        // the view methods below update the UI directly.
        Api.getInstance().service.updateTokenTime(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // Hands the subscription to the base presenter, which holds it for this
                        // request.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean mResponseBean) {
                        String responseCode = mResponseBean.getResponseCode();
                        // Only the exact code "100" counts as success. Calling equals on the
                        // constant sends a null code to the fail branch instead of throwing.
                        if("100".equals(responseCode)) {
                            getView().updateTokenTimeSuccess();
                        } else {
                            getView().updateTokenTimeFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean hasErrorOrCancled) {
                        // A failure can reach the view from two places: a non-"100" code in
                        // onSuccess, or the error/cancel flag here.
                        if(hasErrorOrCancled) {
                            getView().updateTokenTimeFail();
                        } else {
                            getView().updateTokenTimeEnd();
                        }
                    }
                });
    }
}
