/*
 * Fetches a member's order list, runs the order actions cancel, delete, buy again and
 * finish-update, looks up customer info, and reports each outcome to the attached view. Every
 * method builds its parameters and calls the shared Api service. The network call runs on the
 * RxJava io scheduler, and results come back on the Android main thread through an anonymous
 * MyConsumer subclass. Each action reports to the view through a Success callback carrying the
 * response data when the code is "100", a Fail callback and an End callback. The presenter holds
 * no fields, so all request state lives in the view and in the subscriptions themselves.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.OrderContract;
import com.fennorex.quanclubs.mvp.model.CartBuyAgainBean;
import com.fennorex.quanclubs.mvp.model.GetCustomerInfoBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersCloseBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersDeleteBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersFinishUpdateBean;
import com.fennorex.quanclubs.mvp.model.OrderListBean;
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
 * Presenter for the order list. Its cancel, delete, buy-again and finish-update requests are built
 * the same way as in the detail presenter. Only finish-update handles a non-100 response
 * differently here.
 */
public class OrderPresenter extends MvpBasePresenter<OrderContract.View> implements OrderContract.Presenter {

    @Override
    public void ordersList(Context context, int memberId, int memberOrdersState, int pageNum, int pageSize) {
        // Gson serializes the map as a JSON object with numeric values, for example memberId 7 and
        // state 2 give {"memberId":7,"memberOrdersState":2}. A HashMap keeps no insertion order,
        // so the field order in the body is not fixed.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("memberOrdersState", memberOrdersState);
        // The JSON body holds only memberId and memberOrdersState.
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        // pageNum and pageSize are passed to the service call as separate arguments, outside the
        // JSON body.
        Api.getInstance().service.ordersList(body, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<OrderListBean>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        // The request's Disposable goes to addDisposable as soon as the
                        // subscription starts, before any result or error can arrive.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<OrderListBean> dataBean) {
                        // Code "100" is the only success code. Any other code reports Fail even
                        // though a response arrived.
                        if ("100".equals(dataBean.getResponseCode())) {
                            // The OrderListBean goes to the view unchanged. The presenter keeps no
                            // page counter, so the view must track which pageNum it asked for and
                            // merge or replace its list itself.
                            getView().ordersListSuccess(dataBean.getData());
                        } else {
                            getView().ordersListFail();
                        }
                    }

                    // onSuccess and onEnd decide on their own, and neither checks what the other
                    // did. A response whose code is not "100" calls ordersListFail in onSuccess,
                    // and nothing here stops End from also being reported for it, so the view's
                    // Fail and End handlers must tolerate both for one request.
                    @Override
                    protected void onEnd(boolean isError) {
                        // A failed request reports Fail. A completed one reports End, whatever the
                        // response code was.
                        if (isError) {
                            getView().ordersListFail();
                        } else {
                            getView().ordersListEnd();
                        }
                    }

                });
    }

    /**
     * Cancel goes to the memberOrdersClose endpoint and answers through the Cancel callbacks.
     */
    @Override
    public void memberOrdersCancel(Context context, int memberId, String ordersId) {
        // The body has the same shape as the delete request. Because ordersId is a String, it
        // serializes quoted, for example {"memberId":7,"ordersId":"A12"}, while memberId stays a
        // JSON number.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("ordersId", ordersId);
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.memberOrdersClose(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<MemberOrdersCloseBean>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        // This registers the subscription in the same way as the list request, so
                        // a cancel in flight is tracked alongside any other pending call.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<MemberOrdersCloseBean> dataBean) {
                        if ("100".equals(dataBean.getResponseCode())) {
                            getView().memberOrdersCancelSuccess(dataBean.getData());
                        } else {
                            // A non-100 cancel is reported only as plain Fail. Unlike
                            // finish-update, the message list is not examined here.
                            getView().memberOrdersCancelFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().memberOrdersCancelFail();
                        } else {
                            getView().memberOrdersCancelEnd();
                        }
                    }

                });
    }

    /**
     * The parameters and body match the cancel request exactly. Only the endpoint differs, along
     * with the Delete callbacks that receive the result.
     */
    @Override
    public void memberOrdersDelete(Context context, int memberId, String ordersId) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("ordersId", ordersId);
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.memberOrdersDelete(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<MemberOrdersDeleteBean>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<MemberOrdersDeleteBean> dataBean) {
                        if ("100".equals(dataBean.getResponseCode())) {
                            // The MemberOrdersDeleteBean is passed through as returned. Removing
                            // the order from any displayed list is left to the view.
                            getView().memberOrdersDeleteSuccess(dataBean.getData());
                        } else {
                            getView().memberOrdersDeleteFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().memberOrdersDeleteFail();
                        } else {
                            getView().memberOrdersDeleteEnd();
                        }
                    }

                });
    }

    /**
     * Only ordersId is sent. No member id goes with the buy-again request.
     */
    @Override
    public void cartBuyAgain(Context context, String ordersId) {
        // The map holds a single key, so the body is a one-field object such as
        // {"ordersId":"A12"}.
        Map<String, Object> map = new HashMap<>();
        map.put("ordersId", ordersId);
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.cartBuyAgain(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<CartBuyAgainBean>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<CartBuyAgainBean> dataBean) {
                        if ("100".equals(dataBean.getResponseCode())) {
                            // The CartBuyAgainBean is handed to the view unchanged. The presenter
                            // takes no further cart action after a successful buy-again.
                            getView().cartBuyAgainSuccess(dataBean.getData());
                        } else {
                            getView().cartBuyAgainFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().cartBuyAgainFail();
                        } else {
                            getView().cartBuyAgainEnd();
                        }
                    }

                });
    }

    /**
     * The body carries the same two fields as cancel and delete. Unlike them, a response whose
     * code is not "100" is routed by its first message instead of going straight to Fail.
     */
    @Override
    public void memberOrdersFinishUpdate(Context context, int memberId, String ordersId) {
        Map<String, Object> map = new HashMap<>();
        // ordersId is put into the map before memberId, but the HashMap does not keep that order,
        // so the serialized field order carries no meaning.
        map.put("ordersId", ordersId);
        map.put("memberId", memberId);
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.memberOrdersFinishUpdate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<MemberOrdersFinishUpdateBean>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<MemberOrdersFinishUpdateBean> dataBean) {
                        if ("100".equals(dataBean.getResponseCode())) {
                            getView().memberOrdersFinishUpdateSuccess(dataBean.getData());
                        } else {
                            // Only the first entry of the message list is examined. If the list is
                            // null or empty, or its first message is null or empty, onSuccess
                            // calls no view method at all.
                            List<ResponseBean.MessageListBean> messageListBeans = dataBean.getMessageList();
                            // The size check comes before get(0), so an empty list cannot throw
                            // IndexOutOfBoundsException.
                            if (messageListBeans != null && messageListBeans.size() > 0) {
                                ResponseBean.MessageListBean messageListBean = messageListBeans.get(0);
                                if (messageListBean != null && !TextUtils.isEmpty(messageListBean.getMessage())) {
                                    // This is a substring match on the message text. A message
                                    // containing this text goes to InvalidRefund together with the
                                    // message, so the view receives it. Any other non-empty
                                    // message goes to plain Fail.
                                    if (messageListBean.getMessage().contains("无效退款")) {
                                        getView().memberOrdersFinishUpdateInvalidRefund(messageListBean.getMessage());
                                    } else {
                                        // A non-empty message without the marker text ends here.
                                        // So for this endpoint Fail from onSuccess means the
                                        // server gave a readable reason that was not the refund
                                        // case.
                                        getView().memberOrdersFinishUpdateFail();
                                    }
                                }
                            }
                        }
                    }

                    // Only a failed request reports Fail from here. A completed request whose code
                    // is not "100" and whose message list gives no usable message reaches the view
                    // only through memberOrdersFinishUpdateEnd.
                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().memberOrdersFinishUpdateFail();
                        } else {
                            getView().memberOrdersFinishUpdateEnd();
                        }
                    }

                });
    }

    /**
     * No JSON body is built here. cmd and type go straight to the service call.
     */
    @Override
    public void getCustomerInfo(Context context, String cmd, int type) {
        // cmd and type pass through without any check, so any value the view supplies goes to the
        // service call as it is.
        Api.getInstance().service.getCustomerInfo(cmd, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetCustomerInfoBean>>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetCustomerInfoBean>> dataBean) {
                        // As with the other calls, the plain string "100" is the only success
                        // test. Any other code, including null, falls into the Fail branch, since
                        // "100".equals(null) is false.
                        if ("100".equals(dataBean.getResponseCode())) {
                            // On success the view receives the whole list as returned, which may
                            // be empty.
                            getView().getCustomerInfoSuccess(dataBean.getData());
                        } else {
                            getView().getCustomerInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // A failed request reports Fail here, just as the other calls do. A
                            // non-100 response may also have produced getCustomerInfoFail in
                            // onSuccess, so the view can see Fail for one lookup from either path.
                            getView().getCustomerInfoFail();
                        } else {
                            getView().getCustomerInfoEnd();
                        }
                    }

                });
    }

}
