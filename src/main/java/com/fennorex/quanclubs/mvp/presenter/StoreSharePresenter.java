/*
 * Builds a goods search from a GoodsSearchRequestBean plus the stored member id and posts it as
 * JSON through the shared Api service. The call runs on an RxJava IO thread, and its callbacks
 * reach the StoreShareContract view on the Android main thread. Its subscription is registered
 * with the base presenter through addDisposable. Only response code "100" counts as success, and
 * that data goes to the view.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.StoreShareContract;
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

public class StoreSharePresenter extends MvpBasePresenter<StoreShareContract.View> implements StoreShareContract.Presenter {

    @Override
    public void goodsSearch(Context context, GoodsSearchRequestBean goodsSearchRequestBean) {
        // A null goodsSearchRequestBean leaves the map empty, so the body sent is {} with no paging
        // and no member id.
        Map<String, Object> map = new HashMap<>();
        // Text filters are added only when non-empty, and -1 marks an absent user id, so those
        // keys are left out rather than sent blank or as -1.
        if(goodsSearchRequestBean != null) {
            if(!TextUtils.isEmpty(goodsSearchRequestBean.getKeyword())) map.put("keyword", goodsSearchRequestBean.getKeyword());
            if(!TextUtils.isEmpty(goodsSearchRequestBean.getBrandId())) map.put("brandId", goodsSearchRequestBean.getBrandId());
            if(!TextUtils.isEmpty(goodsSearchRequestBean.getCategoryIds())) map.put("categoryIds", goodsSearchRequestBean.getCategoryIds());
            if(!TextUtils.isEmpty(goodsSearchRequestBean.getSort())) map.put("sort", goodsSearchRequestBean.getSort());
            // userId and memberId go in as ints, so Gson writes them as JSON numbers, unlike page
            // and size below.
            if(goodsSearchRequestBean.getUserId() != -1) map.put("userId", goodsSearchRequestBean.getUserId());
            if(SpUtil.getUserId() != -1) map.put("memberId", SpUtil.getUserId());
            // A page count of 2 and page size of 20 become "page":"2" and "size":"20", as JSON
            // strings.
            map.put("page", String.valueOf(goodsSearchRequestBean.getPageCount()));
            map.put("size", String.valueOf(goodsSearchRequestBean.getPageSize()));
        }
        // FormBody.create here is the static RequestBody.create, so the body is the raw JSON text
        // with a JSON content type, not form-encoded fields.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.goodsSearch(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GoodsSearchBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GoodsSearchBean> goodsSearchRequestBean) {
                        // Calling equals on the literal keeps a null response code from throwing;
                        // such a response falls to goodsSearchFail.
                        if("100".equals(goodsSearchRequestBean.getResponseCode())) {
                            getView().goodsSearchSuccess(goodsSearchRequestBean.getData());
                        } else {
                            getView().goodsSearchFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // isError picks the final callback, so goodsSearchFail can reach the view
                        // both from here and from a non-"100" code in onSuccess.
                        if(isError) getView().goodsSearchFail();
                        else getView().goodsSearchEnd();
                    }
                });
    }
}
