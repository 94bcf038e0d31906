/*
 * Sends the main screen's nine independent requests and turns each response into calls on the
 * attached MainContract view. Each method either serializes a HashMap to JSON with GsonUtil or
 * passes its arguments straight to the service, then subscribes a MyConsumer built from the
 * caller's Context. The subscription's Disposable goes to the base presenter in onStart, and
 * onSuccess and onEnd choose which view callback to fire, usually from a Success, Fail and End
 * trio per request. The methods share only the base presenter's view and disposables, so they can
 * be called in any order and may overlap.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.MainContract;
import com.fennorex.quanclubs.mvp.model.BottomBean;
import com.fennorex.quanclubs.mvp.model.GetAppInfoBean;
import com.fennorex.quanclubs.mvp.model.RefreshTokenBean;
import com.fennorex.quanclubs.mvp.model.SelectByLastBean;
import com.fennorex.quanclubs.mvp.model.SiteCoefficientBean;
import com.fennorex.quanclubs.mvp.model.TokenBean;
import com.fennorex.quanclubs.mvp.model.UserInitBean;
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
 * Presenter for the main screen. Every call runs on the io scheduler and reports back on the main
 * thread, and a response code of exactly "100" is the only success.
 */
public class MainPresenter extends MvpBasePresenter<MainContract.View> implements MainContract.Presenter {

    /**
     * Takes only a Context, so the body carries no parameters, and the BottomBean result, or null,
     * reaches featureBottomSuccess.
     */
    @Override
    public void featureBottom(Context context) {
        // A new map is built on every call, so nothing from an earlier request is carried into
        // this body.
        Map<String, Object> map = new HashMap<>();
        // An empty map serializes to "{}", so the service still receives a JSON object body, not
        // an empty one.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        // Api.getInstance() is looked up on each call instead of being stored, so the presenter
        // holds no network state of its own.
        Api.getInstance().service.featureBottom(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<BottomBean>>(context) {
                    // Same registration as in every other method here: the Disposable is kept by
                    // the base presenter, since nothing in this method holds on to it.
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    // These callbacks call getView() directly, so a view must still be attached
                    // when a response or end signal is delivered.
                    @Override
                    protected void onSuccess(ResponseBean<BottomBean> responseBean) {
                        // The comparison is exact: a code of "100 " with a trailing space, or
                        // "0100", takes the featureBottomFail branch.
                        if ("100".equals(responseBean.getResponseCode())) {
                            // Both branches pass the same value. A "100" response without data
                            // still counts as success, so featureBottomSuccess must accept null.
                            if (responseBean.getData() != null) {
                                getView().featureBottomSuccess(responseBean.getData());
                            } else {
                                getView().featureBottomSuccess(null);
                            }
                        } else {
                            getView().featureBottomFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // isError chooses the report: true gives featureBottomFail, false gives
                        // featureBottomEnd, and the BottomBean data is not touched here.
                        if (isError) {
                            getView().featureBottomFail();
                        } else {
                            getView().featureBottomEnd();
                        }
                    }
                });
    }

    /**
     * Takes no arguments and sends no body.
     */
    @Override
    public void siteCoefficient(Context context) {
        // The service method takes no parameters, so nothing from the caller besides the Context
        // reaches this request, and the Context only goes to the MyConsumer.
        Api.getInstance().service.siteCoefficient()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<SiteCoefficientBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<SiteCoefficientBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            // On "100" the data is forwarded without a null check, so
                            // siteCoefficientSuccess can receive null when the response carries no
                            // data.
                            getView().siteCoefficientSuccess(responseBean.getData());
                        } else {
                            getView().siteCoefficientFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // A true flag becomes siteCoefficientFail, otherwise siteCoefficientEnd,
                        // as in the other calls.
                        if (isError) {
                            getView().siteCoefficientFail();
                        } else {
                            getView().siteCoefficientEnd();
                        }
                    }
                });
    }

    @Override
    public void getAppInfo(Context context, String cmd) {
        // cmd is handed to the service as a plain argument with no JSON body, and it is not
        // checked or changed here.
        Api.getInstance().service.getAppInfo(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GetAppInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    // Unlike the other calls in this presenter, the failure callback carries data:
                    // getAppInfoFail takes the response's message list.
                    @Override
                    protected void onSuccess(ResponseBean<GetAppInfoBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            // A response with code "100" sends only the GetAppInfoBean data, and
                            // any message list it carries is not passed on.
                            getView().getAppInfoSuccess(responseBean.getData());
                        } else {
                            // On a non-"100" code, the server's message list is forwarded so the
                            // view can show it. It may be null or empty.
                            final List<ResponseBean.MessageListBean> messageList = responseBean.getMessageList();
                            getView().getAppInfoFail(messageList);
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // There is no response list on this path, so null is passed.
                            // getAppInfoFail has to handle null as well as a list.
                            getView().getAppInfoFail(null);
                        } else {
                            getView().getAppInfoEnd();
                        }
                    }
                });
    }



    /**
     * Sends userId and equipmentNo as a two-key JSON object, the same shape shopGetTokenValue
     * uses.
     */
    @Override
    public void refreshToken(Context context, String userId, String equipmentNo) {
        // Unlike updateTokenTime, both values here are Strings, so they are written as JSON
        // strings: userId "7" gives "userId":"7", not "userId":7.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("equipmentNo", equipmentNo);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        // refreshToken and shopGetTokenValue build bodies of the same shape but call different
        // service methods and expect different data types, RefreshTokenBean and TokenBean.
        Api.getInstance().service.refreshToken(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<RefreshTokenBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<RefreshTokenBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            // The RefreshTokenBean data on a "100" response goes to
                            // refreshTokenSuccess unchecked, so it may be null.
                            getView().refreshTokenSuccess(responseBean.getData());
                        } else {
                            getView().refreshTokenFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // refreshToken returns as soon as the subscription is set up, and its
                        // result arrives later only through these callbacks.
                        if (isError) {
                            getView().refreshTokenFail();
                        } else {
                            getView().refreshTokenEnd();
                        }
                    }
                });

    }

    /**
     * Same request and callbacks as shopGetTokenValue in the login presenter, but reported to
     * MainContract's view.
     */
    @Override
    public void shopGetTokenValue(Context context, String equipmentNo, String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("equipmentNo", equipmentNo);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        // This is the same service method the login presenter calls, so a change to its request
        // shape affects both screens.
        Api.getInstance().service.shopGetTokenValue(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<TokenBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<TokenBean> responseBean) {
                        // Code "100" passes the TokenBean data on unchecked, and any other code,
                        // null included, goes to shopGetTokenValueFail.
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().shopGetTokenValueSuccess(responseBean.getData());
                        } else {
                            getView().shopGetTokenValueFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().shopGetTokenValueFail();
                        } else {
                            getView().shopGetTokenValueEnd();
                        }
                    }
                });
    }

    @Override
    public void selectByLast(Context context) {
        // Takes no arguments. The result goes to the view only on code "100".
        Api.getInstance().service.selectByLast()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<SelectByLastBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<SelectByLastBean> responseBean) {
                        // Any code other than exactly "100", for example "200", reports
                        // selectByLastFail with no reason attached.
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().selectByLastSuccess(responseBean.getData());
                        } else {
                            getView().selectByLastFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // A true isError flag also reports selectByLastFail, so the view can get
                        // Fail from either onSuccess or onEnd.
                        if (isError) {
                            getView().selectByLastFail();
                        } else {
                            getView().selectByLastEnd();
                        }
                    }
                });
    }

    /**
     * Passes the three values straight to the service as arguments, with no JSON body.
     */
    @Override
    public void userInit(Context context, String cmd, String memberId, String deviceId) {
        // The three Strings go to the service as separate arguments, unchecked, so null or empty
        // values are not caught here.
        Api.getInstance().service.userInit(cmd, memberId, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<UserInitBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<UserInitBean> responseBean) {
                        // Same outcome mapping as the login presenter's userInit: UserInitBean
                        // data on "100", userInitFail otherwise.
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().userInitSuccess(responseBean.getData());
                        } else {
                            getView().userInitFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().userInitFail();
                        } else {
                            getView().userInitEnd();
                        }
                    }
                });
    }

    /**
     * Sends cmd, deviceId and sdkInt as separate arguments. Both result callbacks are
     * empty, so the view is never told whether the call worked.
     */
    @Override
    public void signedition(Context context, String cmd, String deviceId, int sdkInt) {
        // sdkInt is a primitive int and so can never be null, unlike cmd and deviceId.
        Api.getInstance().service.signedition(cmd, deviceId, sdkInt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    // The Disposable is still registered even though no result is reported, so
                    // this request is held with the presenter's others.
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean responseBean) {

                    }

                    @Override
                    protected void onEnd(boolean isError) {

                    }
                });
    }

    /**
     * The three ints are boxed into the map and written as JSON numbers, not strings. For example,
     * nuid 7, type 1 and value 30 give "nuid":7, "type":1, "value":30, in whatever order the
     * HashMap yields.
     */
    @Override
    public void updateTokenTime(Context context, int nuid, int type, int value) {
        // Each call builds a fresh map, so the three values are never mixed with those of an
        // earlier call.
        Map<String, Object> map = new HashMap<>();
        map.put("nuid", nuid);
        map.put("type", type);
        map.put("value", value);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        // The subscription uses a raw ResponseBean with no data type, so updateTokenTimeSuccess
        // takes no arguments and only the response code is read.
        Api.getInstance().service.updateTokenTime(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        // For example, a response code of "100" calls updateTokenTimeSuccess,
                        // while "101" or a null code calls updateTokenTimeFail.
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().updateTokenTimeSuccess();
                        } else {
                            getView().updateTokenTimeFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // A true flag is reported as a failure. Otherwise only End is sent, even
                        // if onSuccess already reported a failure.
                        if (isError) {
                            getView().updateTokenTimeFail();
                        } else {
                            getView().updateTokenTimeEnd();

                        }
                    }
                });
    }
}
