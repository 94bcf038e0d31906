/*
 * Requests one page of goods for the market share screen, filtered by search text and user, and
 * reports the result to the bound view. The request runs on an IO thread and results come back on
 * the main thread through a MyConsumer subclass. A "100" code gives Success, other codes and
 * failed calls give Fail, and a normal finish gives End.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.MarketShareContract;
import com.fennorex.quanclubs.mvp.model.IndexShowGoodsListBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.util.GsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 集市交流
 */

public class MarketSharePresenter extends MvpBasePresenter<MarketShareContract.View> implements MarketShareContract.Presenter {

    /**
     * page and size reach the server twice: as strings inside the JSON body and as separate int
     * arguments to the service call.
     */
    @Override
    public void indexShowGoodsList(Context context, String searchTxt, String userId, int page, int size) {
        HashMap<String, String> map = new HashMap<>();
        map.put("searchTxt", searchTxt);
        map.put("userId", userId);
        // The int values are turned into strings, so page 2 and size 10 appear in the body as "2"
        // and "10".
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(size));
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"),
                GsonUtil.buildGson().toJson(map));
        // The same page and size given to the body are passed here as ints. Changing one without
        // the other would send mismatched paging values.
        Api.getInstance().service.indexShowGoodsList(body, page, size)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<IndexShowGoodsListBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<IndexShowGoodsListBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().indexShowGoodsListSuccess(responseBean.getData());
                        } else {
                            getView().indexShowGoodsListFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isFail) {
                        if (isFail) {
                            getView().indexShowGoodsListFail();
                        } else {
                            getView().indexShowGoodsListEnd();
                        }
                    }
                });
    }
}
