/*
 * Loads and changes a member's shopping cart and reports each result to the cart view. All four
 * methods follow one pattern. They build a HashMap of fields, serialize it with GsonUtil's Gson
 * into an application/json body, run the service call on an IO thread and deliver callbacks on the
 * main thread. Each subscription is registered with the base presenter through addDisposable. Code
 * "100" sends the response data to the matching Success callback, other codes or onEnd with error
 * true go to Fail, and a clean end goes to End. The presenter keeps no cart state of its own.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ShoppingCartContract;
import com.fennorex.quanclubs.mvp.model.CartDeleteBean;
import com.fennorex.quanclubs.mvp.model.CartListBean;
import com.fennorex.quanclubs.mvp.model.CartSelectedUpdateBean;
import com.fennorex.quanclubs.mvp.model.CartUpdateBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.util.GsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShoppingCartPresenter extends MvpBasePresenter<ShoppingCartContract.View>
        implements ShoppingCartContract.Presenter {


    @Override
    public void cartList(Context context, int memberId) {
        Map<String, Object> params = new HashMap<>();
        // memberId is a primitive int, so it is always present and is written as a JSON number,
        // for example {"memberId":12}.
        params.put("memberId", memberId);
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        // The constants 1 and 50 are passed to cartList as fixed arguments next to the body, so
        // every call sends the same pair and the caller cannot change them.
        Api.getInstance().service.cartList(body,1,50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<CartListBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<CartListBean> data) {
                        // On code "100" the CartListBean from getData() goes to the view
                        // unchanged; any other code, null included, calls cartListFail.
                        if ("100".equals(data.getResponseCode())) {
                            getView().cartListSuccess(data.getData());
                        }else{
                            getView().cartListFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        // onEnd with error true also calls cartListFail, so the view gets the same
                        // Fail call for a rejected code and for an error end.
                        if(error){
                            getView().cartListFail();
                        }else{
                            getView().cartListEnd();
                        }
                    }
                });
    }

    @Override
    public void cartUpdate(Context context, int memberId, int cartBuyNum, String cartId) {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", memberId);
        // cartBuyNum is sent as given, with no range check here. For example, memberId 12,
        // cartBuyNum 3 and cartId "88" give {"memberId":12,"cartBuyNum":3,"cartId":"88"} in hash
        // key order, and a quantity of 0 or less would go out the same way.
        params.put("cartBuyNum", cartBuyNum);
        params.put("cartId", cartId);
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.cartUpdate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<CartUpdateBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<CartUpdateBean> data) {
                        if ("100".equals(data.getResponseCode())) {
                            getView().cartUpdateSuccess(data.getData());
                        }else{
                            getView().cartUpdateFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        if(error){
                            getView().cartUpdateFail();
                        }else{
                            getView().cartUpdateEnd();
                        }
                    }
                });
    }

    @Override
    public void cartSelectedUpdate(Context context, int memberId, List<String> cartIdList, int selected) {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", memberId);
        // Gson writes the list as a JSON array, so ["a","b"] with selected 1 becomes
        // "cartIdList":["a","b"],"selected":1. An empty list becomes [], and a null list follows
        // GsonUtil's null setting.
        params.put("cartIdList", cartIdList);
        params.put("selected", selected);
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.cartSelectedUpdate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<CartSelectedUpdateBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<CartSelectedUpdateBean> data) {
                        if ("100".equals(data.getResponseCode())) {
                            getView().cartSelectedUpdateSuccess(data.getData());
                        }else{
                            getView().cartSelectedUpdateFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        if(error){
                            getView().cartSelectedUpdateFail();
                        }else{
                            getView().cartSelectedUpdateEnd();
                        }
                    }
                });
    }

    @Override
    public void cartDelete(Context context, int memberId, List<String> cartIdList) {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", memberId);
        // The list is encoded as in cartSelectedUpdate: each id string becomes one element of the
        // cartIdList array, and duplicates are kept.
        params.put("cartIdList", cartIdList);
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.cartDelete(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<CartDeleteBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<CartDeleteBean> data) {
                        if ("100".equals(data.getResponseCode())) {
                            // The CartDeleteBean from the response reaches cartDeleteSuccess only
                            // for code "100"; other codes call cartDeleteFail.
                            getView().cartDeleteSuccess(data.getData());
                        }else{
                            getView().cartDeleteFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        if(error){
                            getView().cartDeleteFail();
                        }else{
                            getView().cartDeleteEnd();
                        }
                    }
                });
    }
}
