/*
 * Backs the order detail screen: it loads one order, closes, deletes or confirms it, copies it
 * back into the cart, checks the wallet payment password and pays. Each public method builds a
 * JSON body and calls one endpoint on the shared Api service on an IO thread. It observes the
 * reply on the Android main thread, so the view callbacks run on the UI thread. Every request's
 * Disposable goes to the base presenter through addDisposable. Each reply maps to a Success, Fail
 * or End callback on the view named after the method. The class keeps no fields of its own beyond
 * what the base presenter holds.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.OrderDetailContract;
import com.fennorex.quanclubs.mvp.model.CartBuyAgainBean;
import com.fennorex.quanclubs.mvp.model.FlagBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersCloseBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersDeleteBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersFinishUpdateBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersInfoBean;
import com.fennorex.quanclubs.mvp.model.PayOrdersBean;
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

public class OrderDetailPresenter extends MvpBasePresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {

    /**
     * Requests the full detail of ordersId for memberId; the MemberOrdersInfoBean is passed to the
     * view unchanged when the response code is "100".
     */
    @Override
    public void memberOrdersInfo(Context context, int memberId, String ordersId) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("ordersId", ordersId);
        // As in the other methods, FormBody.create is RequestBody's static create here, so the
        // body is raw JSON such as {"memberId":3,"ordersId":"A12"} sent with a JSON content type
        // rather than form encoding.
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.memberOrdersInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<MemberOrdersInfoBean>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        // Hands the subscription's Disposable to the base presenter's
                        // addDisposable the moment the request starts.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<MemberOrdersInfoBean> dataBean) {
                        // The literal "100" is the only success code; a different or null code
                        // routes to memberOrdersInfoFail and the body's data is not used.
                        if ("100".equals(dataBean.getResponseCode())) {
                            getView().memberOrdersInfoSuccess(dataBean.getData());
                        } else {
                            getView().memberOrdersInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // The isError flag chooses between Fail and End, so an error reported to
                        // this hook reaches the view through the same Fail callback as a non-"100"
                        // code.
                        if (isError) {
                            getView().memberOrdersInfoFail();
                        } else {
                            getView().memberOrdersInfoEnd();
                        }
                    }

                });
    }

    /**
     * Cancelling goes through the close endpoint: memberOrdersClose is called, but the reply is
     * reported through the view's Cancel callbacks.
     */
    @Override
    public void memberOrdersCancel(Context context, int memberId, String ordersId) {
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
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<MemberOrdersCloseBean> dataBean) {
                        // Same "100" rule as the detail request; the MemberOrdersCloseBean is
                        // handed on only in that case.
                        if ("100".equals(dataBean.getResponseCode())) {
                            getView().memberOrdersCancelSuccess(dataBean.getData());
                        } else {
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
     * Deletes ordersId for memberId via memberOrdersDelete, using the same JSON body shape as the
     * detail and cancel requests.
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
     * Unlike the other order calls, the body carries only ordersId and no memberId, e.g.
     * {"ordersId":"A12"}.
     */
    @Override
    public void cartBuyAgain(Context context, String ordersId) {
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
                        // On "100" the CartBuyAgainBean goes to cartBuyAgainSuccess; any other
                        // code calls cartBuyAgainFail.
                        if ("100".equals(dataBean.getResponseCode())) {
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
     * Confirms the order via memberOrdersFinishUpdate; the keys are put in the reverse order of
     * the other methods, which has no effect because HashMap does not keep insertion order.
     */
    @Override
    public void memberOrdersFinishUpdate(Context context, int memberId, String ordersId) {
        Map<String, Object> map = new HashMap<>();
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
                            getView().memberOrdersFinishUpdateFail();
                        }
                    }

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
     * Checks a wallet password: the member id comes from SpUtil.getUserId() rather than from a
     * parameter, and pwd is put into the JSON body exactly as passed in.
     */
    @Override
    public void walletPwdRight(Context context, String pwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", SpUtil.getUserId());
        map.put("pwd", pwd);
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.walletPwdRight(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<FlagBean>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<FlagBean> dataBean) {
                        if ("100".equals(dataBean.getResponseCode())) {
                            // The FlagBean from the reply goes to walletPwdRightSuccess without
                            // being inspected here, so reading the verdict on the password is left
                            // to the view.
                            getView().walletPwdRightSuccess(dataBean.getData());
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
     * Asks whether the current member, again taken from SpUtil.getUserId(), has a wallet password;
     * the body holds only memberId.
     */
    @Override
    public void walletPwdExist(Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", SpUtil.getUserId());
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.walletPwdExist(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<FlagBean>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<FlagBean> dataBean) {
                        if ("100".equals(dataBean.getResponseCode())) {
                            // Both wallet calls return FlagBean, so the view tells an existence
                            // reply from a correctness reply only by which callback fires.
                            getView().walletPwdExistSuccess(dataBean.getData());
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
     * Unlike the other methods, the caller supplies the whole body: params is serialized as is, so
     * every value becomes a JSON string, and any key payOrders needs must already be in the map.
     */
    @Override
    public void payOrders(Context context, Map<String, String> params) {
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.payOrders(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<PayOrdersBean>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<PayOrdersBean> dataBean) {
                        if ("100".equals(dataBean.getResponseCode())) {
                            // For the view, a payment counts as done only on code "100"; the
                            // PayOrdersBean is then passed to payOrdersSuccess.
                            getView().payOrdersSuccess(dataBean.getData());
                        } else {
                            getView().payOrdersFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // An error flagged to onEnd also reports payOrdersFail, so from the
                            // callback alone the view cannot tell a rejected payment from a failed
                            // request.
                            getView().payOrdersFail();
                        } else {
                            getView().payOrdersEnd();
                        }
                    }

                });
    }

}
