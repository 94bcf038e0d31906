/*
 * Sends each settlement-screen request to the server and routes the reply back to the view. Every
 * method copies its inputs into a map, turns the map into a JSON request body with Gson, and calls
 * the matching method on Api.getInstance().service. The request runs on the io scheduler and the
 * result is observed on the Android main thread, so every getView() callback runs on the UI
 * thread. Each subscriber passes its Disposable to addDisposable and reports Success only when the
 * response code is the string "100". Any other code reports Fail, and so does onEnd with isError
 * set.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ShoppingSettlementContract;
import com.fennorex.quanclubs.mvp.model.AlipayAppBean;
import com.fennorex.quanclubs.mvp.model.BuyAddBean;
import com.fennorex.quanclubs.mvp.model.BuyAddRequestBean;
import com.fennorex.quanclubs.mvp.model.BuyFreightInfoBean;
import com.fennorex.quanclubs.mvp.model.BuyFreightInfoRequestBean;
import com.fennorex.quanclubs.mvp.model.BuyOrdersInfoBean;
import com.fennorex.quanclubs.mvp.model.BuyOrdersInfoRequestBean;
import com.fennorex.quanclubs.mvp.model.BuyWalletCallbackBean;
import com.fennorex.quanclubs.mvp.model.BuyWalletCallbackRequestBean;
import com.fennorex.quanclubs.mvp.model.FlagBean;
import com.fennorex.quanclubs.mvp.model.SelectCouponBean;
import com.fennorex.quanclubs.mvp.model.StockValidateBean;
import com.fennorex.quanclubs.mvp.model.UseCouponBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The class declares no fields. All state it uses comes from the base presenter, through
 * addDisposable and getView(), so calls share nothing beyond what that base holds.
 */
public class ShoppingSettlementPresenter extends MvpBasePresenter<ShoppingSettlementContract.View> implements ShoppingSettlementContract.Presenter {

    /**
     * Only the request fields that are set go into the body: buyNum is left out when 0, memberId
     * when -1, each list when null or empty, and each string when TextUtils.isEmpty is true (null
     * or zero length). Example: buyNum 0, goodsId "", two cart ids, clientType "a" and memberId 5
     * give a body with only cartIdList, clientType and memberId.
     */
    @Override
    public void buyOrdersInfo(Context context, BuyOrdersInfoRequestBean bean) {
        Map<String, Object> map = new HashMap<>();
        if (bean.getBuyNum() != 0) {
            map.put("buyNum", bean.getBuyNum());
        }
        if (null != bean.getCartIdList() && bean.getCartIdList().size() > 0) {
            map.put("cartIdList", bean.getCartIdList());
        }
        if (!TextUtils.isEmpty(bean.getClientType())) {
            map.put("clientType", bean.getClientType());
        }
        if (!TextUtils.isEmpty(bean.getGoodsId())) {
            map.put("goodsId", bean.getGoodsId());
        }
        // Here -1 marks "no member id", but buyAdd and buyFreightInfo put memberId with no such
        // check.
        if (bean.getMemberId() != -1) {
            map.put("memberId", bean.getMemberId());
        }
        // FormBody.create is the static create inherited from okhttp's RequestBody. Despite the
        // class name, the body is the raw JSON text with a JSON content type, not form encoding.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        // subscribeOn(io) makes the network call off the main thread, and observeOn(mainThread)
        // brings the result back to the thread where the view may be touched.
        Api.getInstance().service.buyOrdersInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<BuyOrdersInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // The Disposable is handed to the base presenter as soon as the
                        // subscription starts, before any reply arrives.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<BuyOrdersInfoBean> stringResponse) {
                        // A response reaching onSuccess is not enough on its own. The server's
                        // code must also equal "100" for the data to reach the view, and any other
                        // code goes to buyOrdersInfoFail with no payload.
                        if ("100".equals(stringResponse.getResponseCode())) {
                            getView().buyOrdersInfoSuccess(stringResponse.getData());
                        } else {
                            getView().buyOrdersInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // isError chooses between the two callbacks, so buyOrdersInfoEnd is
                        // reached only when onEnd gets false.
                        if (isError) {
                            getView().buyOrdersInfoFail();
                        } else {
                            getView().buyOrdersInfoEnd();
                        }
                    }
                });
    }

    /**
     * addressId, clientType, memberId and paymentCode are always put, even when null or empty.
     * buyerMessageList, goodsId, buyNum, cartIdList and cardIdList follow the same skip-if-unset
     * rules as buyOrdersInfo.
     */
    @Override
    public void buyAdd(Context context, BuyAddRequestBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("addressId", bean.getAddressId());
        if (null != bean.getBuyerMessageList() && bean.getBuyerMessageList().size() > 0) {
            map.put("buyerMessageList", bean.getBuyerMessageList());
        }
        if (!TextUtils.isEmpty(bean.getGoodsId())) {
            map.put("goodsId", bean.getGoodsId());
        }
        if (bean.getBuyNum() != 0) {
            map.put("buyNum", bean.getBuyNum());
        }
        if (null != bean.getCartIdList() && bean.getCartIdList().size() > 0) {
            map.put("cartIdList", bean.getCartIdList());
        }
        // cardIdList is a separate key from cartIdList, read from getCardIdList and sent only when
        // it holds at least one entry.
        if (null != bean.getCardIdList() && bean.getCardIdList().size() > 0) {
            map.put("cardIdList", bean.getCardIdList());
        }
        map.put("clientType", bean.getClientType());
        map.put("memberId", bean.getMemberId());
        map.put("paymentCode", bean.getPaymentCode());
        // 钱包、现金金额为0时按0.01元提交
        String walletAmount;
        // Both amounts follow one rule, though the branches are written in opposite order. When
        // compareString against "0.00" returns false, the amount becomes the literal "0.01";
        // otherwise the caller's string is sent as given.
        if (!BigDecimalUtil.compareString(bean.getWalletAmount(), "0.00")) {
            walletAmount = "0.01";
        } else {
            walletAmount = bean.getWalletAmount();
        }

        String cashAmount;
        // This is the same test as for walletAmount, with the keep-as-is branch listed first
        // instead of second.
        if (BigDecimalUtil.compareString(bean.getCashAmount(), "0.00")) {
            cashAmount = bean.getCashAmount();
        } else {
            cashAmount = "0.01";
        }

        // Both amounts are put as strings, so the JSON carries them quoted, exactly as the bean or
        // the substitution produced them, e.g. "0.01".
        map.put("walletAmount", walletAmount);
        map.put("cashAmount", cashAmount);

        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.buyAdd(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<BuyAddBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<BuyAddBean> stringResponse) {
                        // As in the other methods, the BuyAddBean from getData is passed on only
                        // for code "100". With any other code the view gets buyAddFail and no
                        // data.
                        if ("100".equals(stringResponse.getResponseCode())) {
                            getView().buyAddSuccess(stringResponse.getData());
                        } else {
                            getView().buyAddFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().buyAddFail();
                        } else {
                            getView().buyAddEnd();
                        }
                    }
                });
    }

    /**
     * addressId and memberId are sent unconditionally, and goodsId, buyNum and cartIdList under
     * the skip-if-unset rules. Unlike buyOrdersInfo, memberId is not compared with -1 and no
     * clientType key is sent.
     */
    @Override
    public void buyFreightInfo(Context context, BuyFreightInfoRequestBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("addressId", bean.getAddressId());
        if (!TextUtils.isEmpty(bean.getGoodsId())) {
            map.put("goodsId", bean.getGoodsId());
        }
        if (bean.getBuyNum() != 0) {
            map.put("buyNum", bean.getBuyNum());
        }
        if (null != bean.getCartIdList() && bean.getCartIdList().size() > 0) {
            map.put("cartIdList", bean.getCartIdList());
        }
        map.put("memberId", bean.getMemberId());
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.buyFreightInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<BuyFreightInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<BuyFreightInfoBean> stringResponse) {
                        if ("100".equals(stringResponse.getResponseCode())) {
                            getView().buyFreightInfoSuccess(stringResponse.getData());
                        } else {
                            getView().buyFreightInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().buyFreightInfoFail();
                        } else {
                            getView().buyFreightInfoEnd();
                        }
                    }
                });
    }

    /**
     * Only ordersId and memberId are taken from the request bean. Both are put with no empty or
     * null checks.
     */
    @Override
    public void buyWalletCallback(Context context, BuyWalletCallbackRequestBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("ordersId", bean.getOrdersId());
        map.put("memberId", bean.getMemberId());
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.buyWalletCallback(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<BuyWalletCallbackBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<BuyWalletCallbackBean> stringResponse) {
                        if ("100".equals(stringResponse.getResponseCode())) {
                            getView().buyWalletCallbackSuccess(stringResponse.getData());
                        } else {
                            getView().buyWalletCallbackFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().buyWalletCallbackFail();
                        } else {
                            getView().buyWalletCallbackEnd();
                        }
                    }
                });
    }

    /**
     * clientType and ordersId arrive as plain strings rather than a request bean, and both are put
     * without checks. An AlipayAppBean from a "100" reply goes to alipayAppSuccess.
     */
    @Override
    public void alipayApp(Context context, String clientType, String ordersId) {
        Map<String, Object> map = new HashMap<>();
        map.put("clientType", clientType);
        map.put("ordersId", ordersId);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.alipayApp(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<AlipayAppBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<AlipayAppBean> stringResponse) {
                        if ("100".equals(stringResponse.getResponseCode())) {
                            getView().alipayAppSuccess(stringResponse.getData());
                        } else {
                            getView().alipayAppFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().alipayAppFail();
                        } else {
                            getView().alipayAppEnd();
                        }
                    }
                });
    }

    /**
     * memberId comes from SpUtil.getUserId() rather than from an argument, so the body carries
     * whatever that call returns at the moment of the request. pwd is put exactly as passed.
     */
    @Override
    public void walletPwdRight(Context context, String pwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", SpUtil.getUserId());
        map.put("pwd", pwd);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.walletPwdRight(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<FlagBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<FlagBean> stringResponse) {
                        // Code "100" means the request was handled. The FlagBean itself is what
                        // the view receives and must inspect.
                        if ("100".equals(stringResponse.getResponseCode())) {
                            getView().walletPwdRightSuccess(stringResponse.getData());
                        } else {
                            getView().walletPwdRightFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().walletPwdRightFail();
                        } else {
                            getView().walletPwdRightEnd();
                        }
                    }
                });
    }

    /**
     * This sends the same memberId source as walletPwdRight but no password. The reply is also a
     * FlagBean, handed to walletPwdExistSuccess.
     */
    @Override
    public void walletPwdExist(Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", SpUtil.getUserId());
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.walletPwdExist(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<FlagBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<FlagBean> stringResponse) {
                        if ("100".equals(stringResponse.getResponseCode())) {
                            getView().walletPwdExistSuccess(stringResponse.getData());
                        } else {
                            getView().walletPwdExistFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().walletPwdExistFail();
                        } else {
                            getView().walletPwdExistEnd();
                        }
                    }
                });
    }

    /**
     * ordersId is the only key and is put even when null or empty.
     */
    @Override
    public void stockValidate(Context context, String ordersId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ordersId", ordersId);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.stockValidate(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<StockValidateBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<StockValidateBean> stringResponse) {
                        if ("100".equals(stringResponse.getResponseCode())) {
                            getView().stockValidateSuccess(stringResponse.getData());
                        } else {
                            getView().stockValidateFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().stockValidateFail();
                        } else {
                            getView().stockValidateEnd();
                        }
                    }
                });
    }

    /**
     * Unlike the bean-based methods, buyNum and cardIdList are always put, even when 0 or empty,
     * and only cartIdList is dropped when null or empty. Example: buyNum 1, cardIdList [],
     * cartIdList [] and goodsId "g1" send buyNum 1, cardIdList [], memberId and goodsId.
     */
    @Override
    public void selectCoupon(Context context, int buyNum, List<String> cardIdList, List<String> cartIdList, String memberId, String goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("buyNum", buyNum);
        map.put("cardIdList", cardIdList);
        if (null != cartIdList && cartIdList.size() > 0) {
            map.put("cartIdList", cartIdList);
        }
        map.put("memberId", memberId);
        map.put("goodsId", goodsId);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.selectCoupon(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<SelectCouponBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<SelectCouponBean> stringResponse) {
                        if ("100".equals(stringResponse.getResponseCode())) {
                            getView().selectCouponSuccess(stringResponse.getData());
                        } else {
                            getView().selectCouponFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().selectCouponFail();
                        } else {
                            getView().selectCouponEnd();
                        }
                    }
                });
    }

    /**
     * This builds the same body as selectCoupon, field for field. Only the service call, the
     * UseCouponBean result type and the view callbacks differ.
     */
    @Override
    public void useCoupon(Context context, int buyNum, List<String> cardIdList, List<String> cartIdList, String memberId, String goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("buyNum", buyNum);
        map.put("cardIdList", cardIdList);
        if (null != cartIdList && cartIdList.size() > 0) {
            map.put("cartIdList", cartIdList);
        }
        map.put("memberId", memberId);
        map.put("goodsId", goodsId);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.useCoupon(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<UseCouponBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<UseCouponBean> stringResponse) {
                        if ("100".equals(stringResponse.getResponseCode())) {
                            getView().useCouponSuccess(stringResponse.getData());
                        } else {
                            getView().useCouponFail();
                        }
                    }

                    // An error in onEnd reports useCouponFail, the same argument-free callback as
                    // a non-"100" code. The view therefore cannot tell the two cases apart from
                    // the callback alone.
                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().useCouponFail();
                        } else {
                            getView().useCouponEnd();
                        }
                    }
                });
    }
}
