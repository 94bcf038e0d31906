/*
 * Drives an exhibition list screen and a feature page. The list request sends filter and sort
 * settings as a JSON body, with page and size as separate service arguments. The feature request
 * sends only a featureId. Each is run on an IO thread and observed on the main thread, with code
 * "100" going to the view's Success callback and other codes or an error flag in onEnd going to
 * its Fail callback. The two methods share no state and can be called independently.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ExhibitionContract;
import com.fennorex.quanclubs.mvp.model.ExhibitionModel;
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

public class ExhibitionPresenter extends MvpBasePresenter<ExhibitionContract.View> implements ExhibitionContract.Presenter {

    /**
     * exhibitionType, goodsMax, orderType and sortType are ints put into an Object map, so they
     * become JSON numbers; the name is a string and is put as passed, whether or not it is empty.
     */
    @Override
    public void exhibitionList(Context context, String exhibitionParkName, int exhibitionType, int goodsMax, int orderType, int sortType, int page, int size) {

        Map<String, Object> params = new HashMap<>();

        // HashMap does not preserve insertion order, so the key order in the serialized JSON is
        // not fixed by the order of these puts.
        params.put("exhibitionType", exhibitionType);
        params.put("goodsMax", goodsMax);
        params.put("orderType", orderType);
        params.put("sortType", sortType);
        params.put("exhibitionParkName", exhibitionParkName);

        RequestBody body = FormBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                GsonUtil.buildGson().toJson(params)
        );

        // Here page and size come before the body in the service call, unlike the log-list calls
        // that pass the body first.
        Api.getInstance().service
                .exhibitionList(page, size, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<ExhibitionModel>>(context) {

                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<ExhibitionModel> responseBean) {

                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().exhibitionListSuccess(responseBean.getData());
                        } else {
                            getView().exhibitionListFail();
                        }

                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().exhibitionListFail();
                        } else {
                            getView().exhibitionListEnd();
                        }
                    }
                });

    }

    /**
     * Loads the page for one feature by posting {"featureId": id} as JSON and passing the returned
     * OtherPageBean to the view.
     */
    @Override
    public void featureOtherpage(Context context, String featureId) {
        Map<String, String> params = new HashMap<>();
        params.put("featureId", featureId);
        RequestBody body = FormBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                GsonUtil.buildGson().toJson(params)
        );
        Api.getInstance().service
                .featureOtherpage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<OtherPageBean>>(context) {

                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<OtherPageBean> responseBean) {

                        // Code "100" alone decides success; the returned data is handed to the
                        // view without a null check.
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().featureOtherpageSuccess(responseBean.getData());
                        } else {
                            getView().featureOtherpageFail();
                        }

                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().featureOtherpageFail();
                        } else {
                            getView().featureOtherpageEnd();
                        }
                    }
                });
    }
}
