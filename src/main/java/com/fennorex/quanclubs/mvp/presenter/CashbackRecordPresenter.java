/*
 * Loads one page of a member's rebate records and reports it to the cashback record view, keeping
 * track of whether the load was a refresh. The member id travels as a JSON body, while page and
 * rows are passed to the service as separate arguments. The call runs on the io scheduler with
 * callbacks on the Android main thread.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.CashbackRecordCotract;
import com.fennorex.quanclubs.mvp.model.RebateBean;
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

public class CashbackRecordPresenter extends MvpBasePresenter<CashbackRecordCotract.View> implements CashbackRecordCotract.Presenter {

    @Override
    public void rebate(Context context, int memberId, boolean isRefresh, int page, int rows) {
        Map<String, Integer> map = new HashMap<>();
        map.put("memberId", memberId);
        // The map is serialized with the Gson from GsonUtil, so memberId 42 yields a body holding
        // the single key memberId with value 42. FormBody.create is the RequestBody factory
        // inherited by FormBody, so the body is JSON, not form-encoded.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        // page and rows go to rebate as their own arguments, outside the JSON body.
        Api.getInstance().service.rebate(requestBody, page, rows)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<RebateBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<RebateBean> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            getView().rebateSuccess(bean.getData());
                        } else {
                            // isRefresh reaches the fail and end callbacks but not rebateSuccess,
                            // which receives only the data.
                            getView().rebateFail(isRefresh);
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().rebateFail(isRefresh);
                        } else {
                            getView().rebateEnd(isRefresh);
                        }
                    }
                });
    }

}
