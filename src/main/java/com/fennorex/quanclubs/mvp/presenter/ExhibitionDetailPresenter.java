/*
 * Serves an exhibition detail screen with two independent requests: one fetches the detail of a
 * single exhibition park, the other searches goods using filters from a GoodsSearchRequestBean.
 * Both serialize a Map to JSON, post it on an IO thread, and on the main thread route code "100"
 * to the view's Success callback and anything else, or an error flag in onEnd, to its Fail
 * callback. The search adds each optional filter only when it has a value, so the server sees a
 * key only when that filter is set.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ExhibitionDetailContract;
import com.fennorex.quanclubs.mvp.model.ExhibitionDetailModel;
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

public class ExhibitionDetailPresenter extends MvpBasePresenter<ExhibitionDetailContract.View> implements ExhibitionDetailContract.Presenter {

    /**
     * The park id is stored as an Object, so Gson writes it as a JSON number, e.g. 7 gives
     * {"exhibitionParkId":7}.
     */
    @Override
    public void exhibitionDetail(Context context, Integer exhibitionParkId) {
        Map<String, Object> params = new HashMap<>();

        params.put("exhibitionParkId", exhibitionParkId);

        RequestBody body = FormBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                GsonUtil.buildGson().toJson(params)
        );

        Api.getInstance().service
                .exhibitionDetails(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<ExhibitionDetailModel>>(context) {

                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<ExhibitionDetailModel> responseBean) {

                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().exhibitionDetailSuccess(responseBean.getData());
                        } else {
                            getView().exhibitionDetailFail();
                        }

                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().exhibitionDetailFail();
                        } else {
                            getView().exhibitionDetailEnd();
                        }
                    }
                });
    }

    /**
     * Builds the search body only from the fields of the bean that are set. Strings are skipped
     * when TextUtils.isEmpty reports them null or empty, object fields are skipped when null, and
     * user ids are skipped when they equal -1.
     */
    @Override
    public void goodsSearch(Context context, GoodsSearchRequestBean bean) {
        Map<String, Object> params = new HashMap<>();
        // With a null bean no keys are added, so the body is the empty JSON object {} and page and
        // size are not sent at all.
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getKeyword())) {
                params.put("keyword", bean.getKeyword());
            }
            if (!TextUtils.isEmpty(bean.getBrandId())) {
                params.put("brandId", bean.getBrandId());
            }
            if (!TextUtils.isEmpty(bean.getCategoryIds())) {
                params.put("categoryIds", bean.getCategoryIds());
            }
            if (!TextUtils.isEmpty(bean.getSort())) {
                params.put("sort", bean.getSort());
            }
            if (!TextUtils.isEmpty(bean.getCouponActivityId())) {
                params.put("couponActivityId", bean.getCouponActivityId());
            }
            // -1 acts as the "no user" value for the bean's own userId; any other value is sent as
            // userId.
            if (bean.getUserId() != -1) {
                params.put("userId", bean.getUserId());
            }
            // memberId comes from SpUtil rather than the bean and is added only when that stored
            // id is not -1. It is only reached when the bean is non-null.
            if (SpUtil.getUserId() != -1) {
                params.put("memberId", SpUtil.getUserId());
            }
            if (bean.getGoodsModal() != null) {
                params.put("goodsModal", bean.getGoodsModal());
            }
            if (bean.getAgentGoods() != null) {
                params.put("agentGoods", bean.getAgentGoods());
            }
            // The bean's exhibitionParkId is sent under the key "joinPromotion", not under its own
            // name.
            if (bean.getExhibitionParkId() != null) {
                params.put("joinPromotion", bean.getExhibitionParkId());
            }
            // Page and size are appended as strings, so a pageCount of 2 and a pageSize of 20
            // produce "page":"2" and "size":"20" in the JSON, unlike the numeric ids above.
            params.put("page", bean.getPageCount() + "");
            params.put("size", bean.getPageSize() + "");
        }

        RequestBody body = FormBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                GsonUtil.buildGson().toJson(params)
        );

        Api.getInstance().service
                .goodsSearch(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GoodsSearchBean>>(context) {

                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GoodsSearchBean> responseBean) {

                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().goodsSearchSuccess(responseBean.getData());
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
