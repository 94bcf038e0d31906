/*
 * Builds the requests for checking out a group-buy order and passes each server reply to the view.
 * Each public method copies its arguments or bean fields into a string-keyed map. Gson turns the
 * map into a JSON request body, and the method calls one endpoint of the shared Api service. The
 * call runs on an I/O thread and its callbacks run on the Android main thread, and each
 * subscription is handed to the base presenter through addDisposable. Replies go to the view's
 * Success, Fail or End callback according to the response code and the error flag. The methods
 * share no state and need no call order.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.GroupAddContract;
import com.fennorex.quanclubs.mvp.model.BuyGroupAddBean;
import com.fennorex.quanclubs.mvp.model.BuyGroupAddPostBean;
import com.fennorex.quanclubs.mvp.model.BuyGroupOrderInfoBean;
import com.fennorex.quanclubs.mvp.model.BuyGroupOrderInfoPostBean;
import com.fennorex.quanclubs.mvp.model.GroupLinkPhoneBean;
import com.fennorex.quanclubs.mvp.model.SelectCouponBean;
import com.fennorex.quanclubs.mvp.model.UseCouponBean;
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

/**
 * Declares no fields of its own; the view reached through getView() and the store behind
 * addDisposable both come from MvpBasePresenter.
 */
public class GroupAddPresenter extends MvpBasePresenter<GroupAddContract.View> implements GroupAddContract.Presenter {

    /**
     * Requests order info for the chosen goods, quantity, activity and group. The reply's data
     * reaches buyGroupOrderInfoSuccess only when the response code is "100".
     */
    @Override
    public void buyGroupOrderInfo(Context context, BuyGroupOrderInfoPostBean model) {
        Map<String, Object> map = new HashMap<>();
        map.put("buyNum", model.getBuyNum());
        map.put("clientType", model.getClientType());
        map.put("goodsId", model.getGoodsId());
        map.put("groupActivityId", model.getGroupActivityId());
        map.put("groupsId", model.getGroupsId());
        // A zero address id is left out of the body, so the key is sent only once a non-zero id is
        // set; buyGroupAdd, by contrast, always sends groupAddressId, zero included.
        if (model.getGroupAddressId() != 0) {
            map.put("groupAddressId", model.getGroupAddressId());
        }
        // Latitude and longitude are each checked for null on their own, so a body may carry one
        // without the other.
        if (model.getLatitude() != null) {
            map.put("latitude", model.getLatitude());
        }
        if (model.getLongitude() != null) {
            map.put("longitude", model.getLongitude());
        }
        map.put("memberId", model.getMemberId());

        // FormBody.create here is RequestBody's static factory, so the body is the raw JSON text
        // from Gson sent with a JSON content type, not form-encoded fields.
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        // The network work runs on Schedulers.io(), and the callbacks below run on the main
        // thread, which is what lets them call the view directly.
        Api.getInstance().service.buyGroupOrdersInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<BuyGroupOrderInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // Hands the subscription to the base presenter's addDisposable, the only
                        // place this class keeps it.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<BuyGroupOrderInfoBean> response) {
                        // Only a response code equal to "100" counts as success. Any other code,
                        // null included, goes to the Fail callback without throwing, because
                        // equals is called on the literal.
                        if ("100".equals(response.getResponseCode())) {
                            getView().buyGroupOrderInfoSuccess(response.getData());
                        } else {
                            getView().buyGroupOrderInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        // The view's Fail callback has two sources: a non-"100" code in onSuccess,
                        // and a true error flag here. buyGroupOrderInfoEnd is called only from
                        // this branch, when the flag is false.
                        if (error) {
                            getView().buyGroupOrderInfoFail();
                        } else {
                            getView().buyGroupOrderInfoEnd();
                        }
                    }
                });
    }

    /**
     * Places the group-buy order itself. Unlike buyGroupOrderInfo, it sends the payment fields,
     * the coupon card ids and the address id without any check.
     */
    @Override
    public void buyGroupAdd(Context context, BuyGroupAddPostBean model) {
        Map<String, Object> map = new HashMap<>();
        map.put("buyNum", model.getBuyNum());
        map.put("clientType", model.getClientType());
        map.put("goodsId", model.getGoodsId());
        map.put("groupActivityId", model.getGroupActivityId());
        map.put("groupsId", model.getGroupsId());
        map.put("memberId", model.getMemberId());

        // TextUtils.isEmpty treats null and "" alike, so a blank buyer message is left out of the
        // body rather than sent empty.
        if (!TextUtils.isEmpty(model.getBuyerMessage())) {
            map.put("buyerMessage", model.getBuyerMessage());
        }
        // Cash amount, wallet amount and payment code are sent exactly as the bean holds them,
        // with no check here. A non-null cardIdList is written by Gson as a JSON array.
        map.put("cashAmount", model.getCashAmount());
        map.put("groupAddressId", model.getGroupAddressId());
        map.put("walletAmount", model.getWalletAmount());
        map.put("paymentCode", model.getPaymentCode());
        map.put("cardIdList", model.getCardIdList());


        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.buyGroupAdd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<BuyGroupAddBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<BuyGroupAddBean> response) {
                        // Uses the same "100" rule as buyGroupOrderInfo, and the data is passed to
                        // buyGroupAddSuccess unchanged.
                        if ("100".equals(response.getResponseCode())) {
                            getView().buyGroupAddSuccess(response.getData());
                        } else {
                            getView().buyGroupAddFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        if (error) {
                            getView().buyGroupAddFail();
                        } else {
                            getView().buyGroupAddEnd();
                        }
                    }
                });
    }

    /**
     * Sends the chosen coupon card ids together with quantity, goods, activity and member to the
     * groupSelectCoupon endpoint. The body is built exactly like groupUseCoupon's; only the
     * endpoint and the reply type differ.
     */
    @Override
    public void groupSelectCoupon(Context context, int buyNum, List<String> cardIdList, String goodsId, String groupActivityId, String memberId) {
        Map<String, Object> map = new HashMap<>();
        map.put("buyNum", buyNum);
        // The List itself is put in the map, so Gson writes it as a JSON array; an empty list
        // still sends the key, as [].
        map.put("cardIdList", cardIdList);
        map.put("goodsId", goodsId);
        map.put("groupActivityId", groupActivityId);
        map.put("memberId", memberId);

        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.groupSelectCoupon(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<SelectCouponBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<SelectCouponBean> response) {
                        if ("100".equals(response.getResponseCode())) {
                            getView().groupSelectCouponSuccess(response.getData());
                        } else {
                            getView().groupSelectCouponFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        if (error) {
                            getView().groupSelectCouponFail();
                        } else {
                            getView().groupSelectCouponEnd();
                        }
                    }
                });
    }

    /**
     * Builds the same five-key body as groupSelectCoupon, posts it to groupUseCoupon and expects a
     * UseCouponBean in reply.
     */
    @Override
    public void groupUseCoupon(Context context, int buyNum, List<String> cardIdList, String goodsId, String groupActivityId, String memberId) {
        Map<String, Object> map = new HashMap<>();
        map.put("buyNum", buyNum);
        map.put("cardIdList", cardIdList);
        map.put("goodsId", goodsId);
        map.put("groupActivityId", groupActivityId);
        map.put("memberId", memberId);

        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.groupUseCoupon(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<UseCouponBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<UseCouponBean> response) {
                        if ("100".equals(response.getResponseCode())) {
                            getView().groupUseCouponSuccess(response.getData());
                        } else {
                            getView().groupUseCouponFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        if (error) {
                            getView().groupUseCouponFail();
                        } else {
                            getView().groupUseCouponEnd();
                        }
                    }
                });
    }

    /**
     * Sends only the link phone string, with no format check here. GroupBuyingInfoPresenter builds
     * an identical request with the same callbacks.
     */
    @Override
    public void groupLinkPhone(Context context, String linkPhone) {
        Map<String, Object> map = new HashMap<>();
        map.put("linkPhone", linkPhone);

        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.groupLinkPhone(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GroupLinkPhoneBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GroupLinkPhoneBean> response) {
                        if ("100".equals(response.getResponseCode())) {
                            getView().groupLinkPhoneSuccess(response.getData());
                        } else {
                            getView().groupLinkPhoneFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        if (error) {
                            getView().groupLinkPhoneFail();
                        } else {
                            getView().groupLinkPhoneEnd();
                        }
                    }
                });
    }
}
