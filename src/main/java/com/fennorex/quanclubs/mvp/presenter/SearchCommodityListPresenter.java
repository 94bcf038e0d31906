/*
 * Sends a product search for one page of results and reports the outcome to the search-list view.
 * goodsSearch copies the filled-in fields of the request bean, plus the stored member id from
 * SpUtil, into a map. It serializes the map with Gson into a JSON body and posts it through the
 * shared Api service on an IO thread. Results come back on the main thread, where the code "100"
 * hands the data to the view and anything else reports failure.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.SearchCommodityListContract;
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

public class SearchCommodityListPresenter extends MvpBasePresenter<SearchCommodityListContract.View> implements SearchCommodityListContract.Presenter {

    /**
     * 搜索
     * @param goodsSearchRequestBean
     */
    @Override
    public void goodsSearch(Context context, GoodsSearchRequestBean goodsSearchRequestBean) {
        // Keys are added only for values that pass their check, so the server sees absent fields
        // rather than empty ones; with a null bean the map stays empty and an empty JSON object is
        // posted.
        Map<String, Object> jsonParams = new HashMap<>();

        if (goodsSearchRequestBean != null) {
            // TextUtils.isEmpty is true for null and for "", so both leave the key out, while a
            // blank string such as " " is still sent.
            if (!TextUtils.isEmpty(goodsSearchRequestBean.getKeyword()))
                jsonParams.put("keyword", goodsSearchRequestBean.getKeyword());
            if (!TextUtils.isEmpty(goodsSearchRequestBean.getBrandId()))
                jsonParams.put("brandId", goodsSearchRequestBean.getBrandId());
            if (!TextUtils.isEmpty(goodsSearchRequestBean.getCategoryIds()))
                jsonParams.put("categoryIds", goodsSearchRequestBean.getCategoryIds());
            if (!TextUtils.isEmpty(goodsSearchRequestBean.getSort()))
                jsonParams.put("sort", goodsSearchRequestBean.getSort());
            if (!TextUtils.isEmpty(goodsSearchRequestBean.getCouponActivityId()))
                jsonParams.put("couponActivityId", goodsSearchRequestBean.getCouponActivityId());

            // -1 marks an unset id; any other value, including 0, is sent as a number.
            if (goodsSearchRequestBean.getUserId() != -1)
                jsonParams.put("userId", goodsSearchRequestBean.getUserId());
            // memberId comes from stored preferences rather than the bean, so it is added whenever
            // an id is stored, independent of the bean's userId.
            if (SpUtil.getUserId() != -1)
                jsonParams.put("memberId", SpUtil.getUserId());

            // Only null is filtered here, so any non-null value is sent as it is.
            if (goodsSearchRequestBean.getGoodsModal() != null)
                jsonParams.put("goodsModal", goodsSearchRequestBean.getGoodsModal());

            if (goodsSearchRequestBean.getAgentGoods() != null)
                jsonParams.put("agentGoods", goodsSearchRequestBean.getAgentGoods());

            // page and size are always sent when the bean is present and are written as JSON
            // strings, e.g. pageCount 2 and pageSize 20 give "page":"2","size":"20".
            jsonParams.put("page", String.valueOf(goodsSearchRequestBean.getPageCount()));
            jsonParams.put("size", String.valueOf(goodsSearchRequestBean.getPageSize()));
        }

        // FormBody.create resolves to the static RequestBody.create, so the body is raw JSON text
        // with a JSON media type, not form-encoded fields.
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
                        // Comparing from the literal keeps a null response code from throwing; a
                        // null code goes to the fail branch.
                        if ("100".equals(data.getResponseCode())) {
                            getView().goodsSearchSuccess(data.getData());
                        } else {
                            getView().goodsSearchFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // A non-"100" response has already called goodsSearchFail in onSuccess; if
                        // onEnd then reports false, the view also receives goodsSearchEnd.
                        if (isError) {
                            getView().goodsSearchFail();
                        } else {
                            getView().goodsSearchEnd();
                        }
                    }
                });
    }
}
