/*
 * Searches products for the share-selection screen and reports the page of results to that view.
 * The request bean's text filters, user id, the stored member id and the paging values are copied
 * into a map. Gson serializes the map into a JSON body, which is posted through the Api service on
 * an IO thread, and the callbacks run on the main thread.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.SelectShareCommondityContract;
import com.fennorex.quanclubs.mvp.model.GoodsSearchBean;
import com.fennorex.quanclubs.mvp.model.GoodsSearchRequestBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelectShareCommondityPresenter extends MvpBasePresenter<SelectShareCommondityContract.View> implements SelectShareCommondityContract.Presenter {


    /**
     * 搜索
     * @param goodsSearchRequestBean
     */
    @Override
    public void goodsSearch(Context context, GoodsSearchRequestBean goodsSearchRequestBean) {
        // Unlike the commodity-list search, couponActivityId, goodsModal and agentGoods from the
        // bean are never read here, so those filters are not sent from this screen.
        Map<String, Object> jsonParams = new HashMap<>();

        // A null bean leaves the map empty and sends no paging fields at all.
        if (goodsSearchRequestBean != null) {
            if (!TextUtils.isEmpty(goodsSearchRequestBean.getKeyword()))
                jsonParams.put("keyword", goodsSearchRequestBean.getKeyword());
            if (!TextUtils.isEmpty(goodsSearchRequestBean.getBrandId()))
                jsonParams.put("brandId", goodsSearchRequestBean.getBrandId());
            if (!TextUtils.isEmpty(goodsSearchRequestBean.getCategoryIds()))
                jsonParams.put("categoryIds", goodsSearchRequestBean.getCategoryIds());
            if (!TextUtils.isEmpty(goodsSearchRequestBean.getSort()))
                jsonParams.put("sort", goodsSearchRequestBean.getSort());

            // -1 means no user id; any other value is added as a number.
            if (goodsSearchRequestBean.getUserId() != -1)
                jsonParams.put("userId", goodsSearchRequestBean.getUserId());
            // The stored id is read twice, once for the check and once for the value.
            if (SpUtil.getUserId() != -1)
                jsonParams.put("memberId", SpUtil.getUserId());

            // Paging values go out as strings, e.g. pageCount 1 gives "page":"1".
            jsonParams.put("page", String.valueOf(goodsSearchRequestBean.getPageCount()));
            jsonParams.put("size", String.valueOf(goodsSearchRequestBean.getPageSize()));
        }

        // The JSON text is wrapped with a JSON media type; the FormBody class name does not make
        // it form-encoded.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"),
                GsonUtil.buildGson().toJson(jsonParams));

        Api.getInstance().service.goodsSearch(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GoodsSearchBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GoodsSearchBean> data) {
                        // A null or non-"100" code leads to goodsSearchFail and the data is not
                        // passed on.
                        if ("100".equals(data.getResponseCode())) {
                            getView().goodsSearchSuccess(data.getData());
                        } else {
                            getView().goodsSearchFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().goodsSearchFail();
                        } else {
                            getView().goodsSearchEnd();
                        }
                    }
                });
    }
}
