/*
 * Fetches a product's review counts and a page of its reviews from the server, and reports each
 * outcome to the attached view. Both methods turn their parameters into a JSON body, run the call
 * on an IO thread and switch back to the Android main thread. Each result then goes to a Success,
 * Fail or End method of the view. A reply is passed on as data only when its response code is the
 * string "100"; any other code, and any error reported through onEnd, goes to the matching Fail
 * method.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.CommodityEvaluationContract;
import com.fennorex.quanclubs.mvp.model.GoodsEvaluateCountBean;
import com.fennorex.quanclubs.mvp.model.GoodsEvaluateListBean;
import com.fennorex.quanclubs.mvp.model.GoodsEvaluateListRequestBean;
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

public class CommodityEvaluationPresenter extends MvpBasePresenter<CommodityEvaluationContract.View> implements CommodityEvaluationContract.Presenter {

    @Override
    public void goodsEvaluateCount(Context context, String commonId) {
        Map<String, String> map = new HashMap<>();
        map.put("commonId", commonId);
        // FormBody.create is the static RequestBody.create inherited by FormBody, so the body is
        // the JSON text itself, e.g. {"commonId":"12"}, sent with a JSON media type rather than as
        // form-encoded fields.
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.goodsEvaluateCount(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GoodsEvaluateCountBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // The subscription's Disposable is passed to the base presenter through
                        // addDisposable as soon as the call starts.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GoodsEvaluateCountBean> response) {
                        // Putting the literal first means a null response code does not throw;
                        // null simply falls to the Fail branch.
                        if ("100".equals(response.getResponseCode())) {
                            getView().goodsEvaluateCountSuccess(response.getData());
                        } else {
                            getView().goodsEvaluateCountFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // End is signalled only when onEnd reports no error; an error gives the
                        // view Fail instead, so End and Fail are alternatives here.
                        if (isError) {
                            getView().goodsEvaluateCountFail();
                        } else {
                            getView().goodsEvaluateCountEnd();
                        }
                    }
                });
    }

    @Override
    public void goodsEvaluateList(Context context, GoodsEvaluateListRequestBean goodsEvaluateListRequestBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("commonId", goodsEvaluateListRequestBean.getCommonId());
        map.put("filterString", goodsEvaluateListRequestBean.getFilterString());
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        // Paging travels as separate service arguments, apart from the JSON body, which carries
        // only commonId and filterString.
        Api.getInstance().service.goodsEvaluateList(goodsEvaluateListRequestBean.getPageNum(), goodsEvaluateListRequestBean.getPageSize(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GoodsEvaluateListBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GoodsEvaluateListBean> response) {
                        if ("100".equals(response.getResponseCode())) {
                            getView().goodsEvaluateListSuccess(response.getData());
                        } else {
                            getView().goodsEvaluateListFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().goodsEvaluateListFail();
                        } else {
                            getView().goodsEvaluateListEnd();
                        }
                    }
                });
    }
}
