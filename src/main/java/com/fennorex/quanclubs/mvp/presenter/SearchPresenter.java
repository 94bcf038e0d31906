/*
 * Loads the default search content and search suggestions for the search view. Both methods follow
 * the same path: build a small map, serialize it with Gson into a JSON request body, call the
 * matching Api service method on an IO thread, and deliver the callbacks on the main thread. Each
 * method has its own Success, Fail and End view callbacks, and this class keeps no fields of its
 * own.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.SearchContract;
import com.fennorex.quanclubs.mvp.model.GoodsSearchDefaultBean;
import com.fennorex.quanclubs.mvp.model.GoodsSearchSuggestBean;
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

public class SearchPresenter extends MvpBasePresenter<SearchContract.View> implements SearchContract.Presenter {

    /**
     * 搜索默认
     */
    @Override
    public void goodsSearchDefault(Context context) {
        // No parameters are sent: the empty map serializes to an empty JSON object, which is still
        // posted as the body.
        Map<String, Object> jsonParams = new HashMap<>();

        // Built through FormBody.create, which is RequestBody's static factory, so the content is
        // the JSON string with the given media type.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"),
                GsonUtil.buildGson().toJson(jsonParams));

        // The request runs on an IO thread and its callbacks are switched to the main thread, so
        // the view methods below are called on the UI thread.
        Api.getInstance().service.goodsSearchDefault(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GoodsSearchDefaultBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GoodsSearchDefaultBean> data) {
                        // Only the exact code "100" counts as success; a null or any other code
                        // calls goodsSearchDefaultFail.
                        if ("100".equals(data.getResponseCode())) {
                            getView().goodsSearchDefaultSuccess(data.getData());
                        } else {
                            getView().goodsSearchDefaultFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // goodsSearchDefaultEnd is not tied to the response code, so a non-"100"
                        // response may produce both Fail and End.
                        if (isError) {
                            getView().goodsSearchDefaultFail();
                        } else {
                            getView().goodsSearchDefaultEnd();
                        }
                    }
                });
    }


    /**
     * 搜索建议
     * @param suggestName
     */
    @Override
    public void goodsSearchSuggest(Context context, String suggestName) {
        Map<String, Object> jsonParams = new HashMap<>();
        // suggestName is put without an empty or null check, so whatever the caller passes becomes
        // the only request field.
        jsonParams.put("suggestName", suggestName);

        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"),
                GsonUtil.buildGson().toJson(jsonParams));

        Api.getInstance().service.goodsSearchSuggest(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GoodsSearchSuggestBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GoodsSearchSuggestBean> data) {
                        // Suggestion data reaches the view only with the code "100"; any other
                        // code reports goodsSearchSuggestFail.
                        if ("100".equals(data.getResponseCode())) {
                            getView().goodsSearchSuggestSuccess(data.getData());
                        } else {
                            getView().goodsSearchSuggestFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().goodsSearchSuggestFail();
                        } else {
                            getView().goodsSearchSuggestEnd();
                        }
                    }
                });
    }
}
