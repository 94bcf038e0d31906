/*
 * Loads the data behind a member profile screen (player, real-name, app, order-count, customer,
 * stock-rank and agent info) and submits an invite code. Every method has the same shape: it
 * builds a call on Api.getInstance().service, runs it on the RxJava io scheduler and delivers it
 * on the Android main thread. It then subscribes a MyConsumer that hands its Disposable to
 * addDisposable on start. The consumer sends a response code of "100" to the view's Success
 * callback and any other code to Fail. In onEnd it calls Fail when isError is true and End
 * otherwise.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.MineContract;
import com.fennorex.quanclubs.mvp.model.GetAgentInfoBean;
import com.fennorex.quanclubs.mvp.model.GetAppInfoBean;
import com.fennorex.quanclubs.mvp.model.GetCustomerInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.GetRealNameInfoBean;
import com.fennorex.quanclubs.mvp.model.GetStockRankInfoBean;
import com.fennorex.quanclubs.mvp.model.InviteCodeBean;
import com.fennorex.quanclubs.mvp.model.OrdersCountBean;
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
 * Declares no fields of its own; the view reached through getView() and the disposables passed to
 * addDisposable both belong to MvpBasePresenter, so every request here shares them.
 */
public class MinePresenter extends MvpBasePresenter<MineContract.View> implements MineContract.Presenter {

    @Override
    public void getPlayerInfo(Context context, HashMap<String, String> hashMap) {
        // The caller's map is passed straight to the service as the request parameters; nothing is
        // added or checked here, so the caller must supply every key the endpoint needs.
        Api.getInstance().service.getPlayerInfo(hashMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetPlayerInfoBean>>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        // Each request first hands its subscription to addDisposable from the base
                        // presenter, so the base class holds a handle on the in-flight call before
                        // any result arrives.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetPlayerInfoBean>> bean) {
                        // Calling equals on the literal means a null response code falls to the
                        // Fail branch instead of throwing; only the exact string "100" counts as
                        // success, so "0100" or "100 " would fail.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().getPlayerInfoSuccess(bean.getData());
                        } else {
                            // Fail is reached on two paths: a non-"100" code here, or onEnd with
                            // isError true.
                            getView().getPlayerInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // End is only reported on a finish without error; with isError true the
                        // view gets Fail in its place.
                        if (isError) {
                            getView().getPlayerInfoFail();
                        } else {
                            getView().getPlayerInfoEnd();
                        }
                    }
                });
    }

    @Override
    public void getRealNameInfo(Context context, String memberId) {
        // The command name "GetRealNameInfo" is fixed here and sent with memberId, so callers
        // supply only the id.
        Api.getInstance().service.getRealNameInfo("GetRealNameInfo", memberId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetRealNameInfoBean>>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetRealNameInfoBean>> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            // Success receives the response's data as a list of
                            // GetRealNameInfoBean, exactly as the response holds it.
                            getView().getRealNameInfoSuccess(bean.getData());
                        } else {
                            getView().getRealNameInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().getRealNameInfoFail();
                        } else {
                            getView().getRealNameInfoEnd();
                        }
                    }
                });
    }

    @Override
    public void getAppInfo(Context context, String cmd) {
        // cmd is forwarded as is; this presenter does no checking of it.
        Api.getInstance().service.getAppInfo(cmd)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GetAppInfoBean>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GetAppInfoBean> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            getView().getAppInfoSuccess(bean.getData());
                        } else {
                            // On a non-"100" code the server's message list is handed to the view,
                            // so it can show the server's own text rather than a generic failure.
                            List<ResponseBean.MessageListBean> messageList = bean.getMessageList();
                            getView().getAppInfoFail(messageList);
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // The error path has no response to read messages from and passes
                            // null, so getAppInfoFail must accept a null list.
                            getView().getAppInfoFail(null);
                        } else {
                            getView().getAppInfoEnd();
                        }
                    }
                });
    }

    @Override
    public void ordersCount(Context context, String memberId) {
        // The body is JSON built from this map; memberId "42" becomes {"memberId":"42"}, a JSON
        // string because the map's values are typed String.
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        // FormBody.create resolves to the static RequestBody.create, so the body is the raw JSON
        // text sent with the application/json UTF-8 media type, not form-encoded fields.
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.ordersCount(body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<OrdersCountBean>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<OrdersCountBean> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            // Unlike the list-returning calls, the order count arrives as a single
                            // OrdersCountBean.
                            getView().ordersCountSuccess(bean.getData());
                        } else {
                            getView().ordersCountFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().ordersCountFail();
                        } else {
                            getView().ordersCountEnd();
                        }
                    }
                });
    }

    @Override
    public void getCustomerInfo(Context context, String cmd, int type) {
        // type is passed through as an int with no range check here.
        Api.getInstance().service.getCustomerInfo(cmd, type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetCustomerInfoBean>>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetCustomerInfoBean>> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            // Success receives a list of GetCustomerInfoBean; on other codes the
                            // view gets a plain Fail with no messages.
                            getView().getCustomerInfoSuccess(bean.getData());
                        } else {
                            bean.getMessageList();
                            getView().getCustomerInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().getCustomerInfoFail();
                        } else {
                            getView().getCustomerInfoEnd();
                        }
                    }
                });
    }

    @Override
    public void getStockRankInfo(Context context, String memberId) {
        // Sends the fixed command "GetStockRankInfo" with memberId; the data is a single bean
        // rather than a list.
        Api.getInstance().service.getStockRankInfo("GetStockRankInfo", memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GetStockRankInfoBean>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GetStockRankInfoBean> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            getView().getStockRankInfoSuccess(bean.getData());
                        } else {
                            getView().getStockRankInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().getStockRankInfoFail();
                        } else {
                            getView().getStockRankInfoEnd();
                        }
                    }
                });
    }

    /**
     * Sends the fixed command "GetAgentInfo" with memberId; the response data is one
     * GetAgentInfoBean.
     */
    @Override
    public void getAgentInfo(Context context, int memberId) {
        // memberId is an int here, as in inviteCode, while the other methods take it as a String.
        Api.getInstance().service.getAgentInfo("GetAgentInfo", memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GetAgentInfoBean>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GetAgentInfoBean> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            getView().getAgentInfoSuccess(bean.getData());
                        } else {
                            getView().getAgentInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().getAgentInfoFail();
                        } else {
                            getView().getAgentInfoEnd();
                        }
                    }
                });
    }

    @Override
    public void inviteCode(Context context, String cmd, int memberId, String inviteCode) {
        // memberId and inviteCode are forwarded unchanged; their allowed values are not checked
        // here.
        Api.getInstance().service.inviteCode(cmd, memberId, inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<InviteCodeBean>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<InviteCodeBean> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            getView().inviteCodeSuccess(bean.getData());
                        } else {
                            // As in getAppInfo, a non-"100" code passes the server's message list
                            // to the view.
                            List<ResponseBean.MessageListBean> messageList = bean.getMessageList();
                            getView().inviteCodeFail(messageList);
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // The error path passes null, so inviteCodeFail must accept a null
                            // list as well as a list from the server.
                            getView().inviteCodeFail(null);
                        } else {
                            getView().inviteCodeEnd();
                        }
                    }
                });
    }
}
