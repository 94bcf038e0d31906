/*
 * Sends the favourites screen's four requests (list, delete, add to cart and goods spec) as JSON
 * bodies that GsonUtil builds from a HashMap. Each is posted through the shared Api service on the
 * IO scheduler, with results delivered on the main thread. Every method fills its own map, turns
 * it into an application/json RequestBody and subscribes a MyConsumer. That consumer registers its
 * Disposable with the base presenter, maps code "100" to the view's Success callback and any other
 * code to Fail, and at the end calls Fail after an error or cancel and End otherwise. The class
 * has no fields, and only favoritesList sends paging, as separate service arguments.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.CollectContract;
import com.fennorex.quanclubs.mvp.model.CartAddBean;
import com.fennorex.quanclubs.mvp.model.FavoritesDeleteBean;
import com.fennorex.quanclubs.mvp.model.FavoritesListBean;
import com.fennorex.quanclubs.mvp.model.GoodsDetailInfoBean;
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

/**
 * Presenter for the favourites screen. It lists and deletes favourites, adds a favourite's goods
 * to the cart and loads goods specs.
 */
public class CollectPresenter extends MvpBasePresenter<CollectContract.View> implements CollectContract.Presenter {



    @Override
    public void favoritesList(Context context, boolean isRefresh, int memberId, int pageNum, int pageSize) {
        // Only memberId goes in the JSON body; pageNum and pageSize are handed to the service
        // separately below.
        Map<String,Object> map = new HashMap<>();
        map.put("memberId",memberId);
        // Gson turns the map into a JSON object, so a memberId of 7 gives the body {"memberId":7}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.favoritesList(body, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<FavoritesListBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // Registered with the base presenter's addDisposable, so this subscription
                        // is held with the presenter's other subscriptions.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<FavoritesListBean> mResponseBean) {
                        String responseCode = mResponseBean.getResponseCode();
                        if("100".equals(responseCode)) {
                            // The success callback carries no isRefresh; only the Fail and End
                            // callbacks receive it.
                            getView().favoritesListSuccess(mResponseBean.getData());
                        } else {
                            // isRefresh is captured from the method parameter and returned
                            // unchanged; the presenter never reads it itself.
                            getView().favoritesListFail(isRefresh);
                        }
                    }

                    @Override
                    protected void onEnd(boolean hasErrorOrCancled) {
                        if(hasErrorOrCancled) {
                            // On an error or cancel the view gets favoritesListFail instead of
                            // favoritesListEnd, and both carry the same isRefresh.
                            getView().favoritesListFail(isRefresh);
                        } else {
                            // Normal completion passes the same isRefresh to favoritesListEnd,
                            // which lets the view end a refresh and a page load differently.
                            getView().favoritesListEnd(isRefresh);
                        }
                    }
                });
    }

    @Override
    public void cartAdd(Context context, String goodsId, int memberId, int cartBuyNum) {
        Map<String,Object> map = new HashMap<>();
        // cartBuyNum is sent as given, and nothing here checks for a zero or negative count.
        map.put("memberId",memberId);//会员ID
        map.put("cartBuyNum",cartBuyNum);
        // From this screen cartType and selected are always sent as 0. Only memberId, goodsId and
        // cartBuyNum vary with the caller.
        map.put("cartType",0);
        // goodsId stays a string in the JSON, while memberId, cartBuyNum and the two zero fields
        // are numbers, for example
        // {"goodsId":"12","memberId":3,"cartBuyNum":1,"cartType":0,"selected":0}.
        map.put("goodsId", goodsId);
        map.put("selected", 0);


        // A HashMap keeps no key order, so the fields may appear in any order in the JSON text.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.cartAdd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<CartAddBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<CartAddBean> mResponseBean) {
                        String responseCode = mResponseBean.getResponseCode();
                        if("100".equals(responseCode)) {
                            // The CartAddBean data is passed on without a check, and the view gets
                            // it only for code "100".
                            getView().cartAddSuccess(mResponseBean.getData());
                        } else {
                            getView().cartAddFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean hasErrorOrCancled) {
                        // A cart add reports cartAddFail both for a non-"100" code and for an
                        // error or cancel.
                        if(hasErrorOrCancled) {
                            getView().cartAddFail();
                        } else {
                            getView().cartAddEnd();
                        }
                    }
                });
    }

    @Override
    public void favoritesDelete(Context context, String commonId, int memberId) {
        Map<String,Object> map = new HashMap<>();
        // A favourite is deleted by commonId together with memberId; goodsSpec below is keyed by
        // the same commonId alone.
        map.put("commonId",commonId);
        map.put("memberId",memberId);
        // The body has two fields, for example {"commonId":"5","memberId":3}; commonId is a string
        // and memberId a number.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.favoritesDelete(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<FavoritesDeleteBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<FavoritesDeleteBean> mResponseBean) {
                        String responseCode = mResponseBean.getResponseCode();
                        if("100".equals(responseCode)) {
                            // Only the response data is handed on. This presenter keeps no
                            // favourites list to remove the item from, so any list on screen is
                            // updated by the view.
                            getView().favoritesDeleteSuccess(mResponseBean.getData());
                        } else {
                            getView().favoritesDeleteFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean hasErrorOrCancled) {
                        if(hasErrorOrCancled) {
                            getView().favoritesDeleteFail();
                        } else {
                            getView().favoritesDeleteEnd();
                        }
                    }
                });
    }

    @Override
    public void goodsSpec(Context context, String commonId) {
        // This is the only request in the class whose body has no memberId.
        Map<String,Object> map = new HashMap<>();
        map.put("commonId",commonId);
        // The body holds only commonId, and the result is the GoodsDetailResp01Bean part of the
        // goods detail model, not the whole detail.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.goodsSpec(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GoodsDetailInfoBean.GoodsDetailResp01Bean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GoodsDetailInfoBean.GoodsDetailResp01Bean> mResponseBean) {
                        String responseCode = mResponseBean.getResponseCode();
                        if("100".equals(responseCode)) {
                            getView().goodsSpecSuccess(mResponseBean.getData());
                        } else {
                            getView().goodsSpecFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean hasErrorOrCancled) {
                        // An error or cancel ends in goodsSpecFail, the same callback a non-"100"
                        // code reaches.
                        if(hasErrorOrCancled) {
                            getView().goodsSpecFail();
                        } else {
                            getView().goodsSpecEnd();
                        }
                    }
                });
    }
}
