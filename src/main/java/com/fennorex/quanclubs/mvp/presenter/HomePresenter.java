/*
 * Sends the home screen's network requests and returns each result to the view through a Success,
 * Fail or End callback. Each public method builds its input, calls the matching method on the
 * shared Api service, and subscribes a MyConsumer whose three overrides have the same shape. The
 * input is either a JSON body built from a map by GsonUtil or plain service arguments. onStart
 * hands the subscription to the base presenter through addDisposable, onSuccess picks Success or
 * Fail from the response code, and onEnd picks Fail or End from whether a network exception
 * occurred. The class declares no fields of its own, and no request reads the result of another.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.HomeContract;
import com.fennorex.quanclubs.mvp.model.BlockListBean;
import com.fennorex.quanclubs.mvp.model.ExhibitionModel;
import com.fennorex.quanclubs.mvp.model.FeatureFeatureBean;
import com.fennorex.quanclubs.mvp.model.GoodsSearchDefaultBean;
import com.fennorex.quanclubs.mvp.model.IndexBean;
import com.fennorex.quanclubs.mvp.model.InviteCodeBean;
import com.fennorex.quanclubs.mvp.model.OtherPageBean;
import com.fennorex.quanclubs.mvp.model.SelectNoticeNoReadBean;
import com.fennorex.quanclubs.mvp.model.SelectPopupBean;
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
 * Presenter for the home screen. Every request follows one pattern: it runs on the io scheduler,
 * its callbacks come back on the main thread, and only response code "100" counts as success.
 */
public class HomePresenter extends MvpBasePresenter<HomeContract.View> implements HomeContract.Presenter {

    /**
     * Requests the home index data for an optional member. isRefresh is never sent to the server.
     * The callbacks capture it and pass it back in Fail and End, so the view learns which kind of
     * load has finished.
     */
    @Override
    public void featureIndex(Context context, int memberId, final boolean isRefresh) {
        // The map holds String values, so memberId reaches the server as a JSON string. In
        // exhibitionList, by contrast, the int fields are sent as numbers.
        Map<String, String> map = new HashMap<>();
        // -1 means no member, and the key is then left out of the body entirely. For example,
        // memberId 42 sends {"memberId":"42"}, while -1 sends {}.
        if (memberId != -1) {
            map.put("memberId", String.valueOf(memberId));
        }
        // The body is a JSON string sent with a JSON content type. FormBody.create is the static
        // create method inherited from RequestBody, so no form encoding happens here.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        // Subscribing on Schedulers.io keeps the network call off the main thread. observeOn moves
        // the callbacks back to the main thread, so getView() calls can touch the UI.
        Api.getInstance().service.featureIndex(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<IndexBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // The subscription is handed to the base presenter so it can be disposed
                        // along with the presenter's other requests.
                        addDisposable(d);
                    }

                    // The choice between Success and Fail rests only on the response code. getData
                    // is passed on without a null check, so on code 100 the view gets whatever the
                    // body held.
                    @Override
                    protected void onSuccess(ResponseBean<IndexBean> responseBean) {
                        // The constant comes first so that a null response code counts as failure
                        // instead of throwing.
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().featureIndexSuccess(responseBean.getData());
                        } else {
                            // featureIndexFail can be reached two ways: from a non-100 code here,
                            // or from a network exception in onEnd. The view should handle either.
                            getView().featureIndexFail(isRefresh);
                        }
                    }

                    @Override
                    protected void onEnd(boolean isNetException) {
                        // A network exception reports failure rather than end. End is used only
                        // for calls that did not fail at the network level.
                        if (isNetException) {
                            getView().featureIndexFail(isRefresh);
                        } else {
                            getView().featureIndexEnd(isRefresh);
                        }
                    }
                });
    }

    /**
     * Loads data for one feature id. There is no refresh flag, so unlike featureIndex its Fail and
     * End callbacks take no arguments.
     */
    @Override
    public void featureOtherpage(Context context, String featureId) {
        Map<String, String> map = new HashMap<>();
        // featureId is sent as given, as a JSON string value.
        map.put("featureId", featureId);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        // As in each request here, the observable is subscribed once, and its Disposable reaches
        // addDisposable only through onStart.
        Api.getInstance().service.featureOtherpage(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<OtherPageBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    // A non-100 code is reported through the argument-less Fail, so the server's
                    // message list is not forwarded here, unlike in inviteCode.
                    @Override
                    protected void onSuccess(ResponseBean<OtherPageBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().featureOtherpageSuccess(responseBean.getData());
                        } else {
                            getView().featureOtherpageFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isNetException) {
                        if (isNetException) {
                            getView().featureOtherpageFail();
                        } else {
                            getView().featureOtherpageEnd();
                        }
                    }
                });
    }

    /**
     * Follows the same steps as featureOtherpage with the same single featureId key, but calls the
     * featureFeature endpoint and hands a FeatureFeatureBean to the view.
     */
    @Override
    public void featureFeature(Context context, String featureId) {
        Map<String, String> map = new HashMap<>();
        // featureId is sent as given, as a JSON string value.
        map.put("featureId", featureId);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.featureFeature(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<FeatureFeatureBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<FeatureFeatureBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().featureFeatureSuccess(responseBean.getData());
                        } else {
                            getView().featureFeatureFail();
                        }
                    }

                    // A network failure and a non-100 code both end in featureFeatureFail, so this
                    // callback alone does not let the view tell them apart.
                    @Override
                    protected void onEnd(boolean isNetException) {
                        if (isNetException) {
                            getView().featureFeatureFail();
                        } else {
                            getView().featureFeatureEnd();
                        }
                    }
                });
    }

    /**
     * Fetches a BlockListBean for a member id given as text. categoryRandom returns the same type,
     * so the view receives one data shape from both calls through separate callbacks.
     */
    @Override
    public void featureIntelligent(Context context, String memberId) {
        Map<String, String> map = new HashMap<>();
        // memberId is a String here, so there is no -1 check as in featureIndex. The key is always
        // included.
        map.put("memberId", memberId);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.featureIntelligent(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<BlockListBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    // Only the code decides the branch. A 100 response with empty data still goes
                    // to featureIntelligentSuccess.
                    @Override
                    protected void onSuccess(ResponseBean<BlockListBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().featureIntelligentSuccess(responseBean.getData());
                        } else {
                            getView().featureIntelligentFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isNetException) {
                        if (isNetException) {
                            getView().featureIntelligentFail();
                        } else {
                            getView().featureIntelligentEnd();
                        }
                    }
                });
    }

    /**
     * Fetches a BlockListBean for a category id through the same JSON-body flow as
     * featureIntelligent. Only the key name, the endpoint and the view callbacks differ.
     */
    @Override
    public void categoryRandom(Context context, String categoryId) {
        Map<String, String> map = new HashMap<>();
        // categoryId is sent as given, as a JSON string value.
        map.put("categoryId", categoryId);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.categoryRandom(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<BlockListBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<BlockListBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().categoryRandomSuccess(responseBean.getData());
                        } else {
                            getView().categoryRandomFail();
                        }
                    }

                    // Network errors never reach categoryRandomEnd, so any loading state the view
                    // shows for this call has to be cleared in categoryRandomFail as well.
                    @Override
                    protected void onEnd(boolean isNetException) {
                        if (isNetException) {
                            getView().categoryRandomFail();
                        } else {
                            getView().categoryRandomEnd();
                        }
                    }
                });
    }

    /**
     * Fetches SelectPopupBean data with no input beyond the context, which is only handed to the
     * MyConsumer constructor.
     */
    @Override
    public void selectPopup(Context context) {
        // This request takes no arguments and no body.
        Api.getInstance().service.selectPopup().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<SelectPopupBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    // Only the parameter name differs from the other handlers. The code check and
                    // the branching are the same.
                    @Override
                    protected void onSuccess(ResponseBean<SelectPopupBean> selectPopupBeanResponseBean) {
                        if ("100".equals(selectPopupBeanResponseBean.getResponseCode())) {
                            getView().selectPopupSuccess(selectPopupBeanResponseBean.getData());
                        } else {
                            getView().selectPopupFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isNetException) {
                        if (isNetException) {
                            getView().selectPopupFail();
                        } else {
                            getView().selectPopupEnd();
                        }
                    }
                });
    }

    /**
     * Passes cmd, memberId and inviteCode directly to the service. memberId stays an int here,
     * while featureIntelligent and selectNoticeNoRead take it as a String.
     */
    @Override
    public void inviteCode(Context context, String cmd, int memberId, String inviteCode) {
        // The arguments go straight to the service call instead of into a JSON body.
        Api.getInstance().service.inviteCode(cmd, memberId, inviteCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<InviteCodeBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    // This is the only handler that forwards server messages on failure. The other
                    // Fail callbacks in this class take no message argument.
                    @Override
                    protected void onSuccess(ResponseBean<InviteCodeBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().inviteCodeSuccess(responseBean.getData());
                        } else {
                            // On a non-100 code, the server's message list is forwarded so the
                            // view can show why the request failed.
                            List<ResponseBean.MessageListBean> messageListBeans = responseBean.getMessageList();
                            getView().inviteCodeFail(messageListBeans);
                        }
                    }

                    @Override
                    protected void onEnd(boolean isNetException) {
                        if (isNetException) {
                            // With a network exception there are no server messages, so the view
                            // receives null and must accept it.
                            getView().inviteCodeFail(null);
                        } else {
                            getView().inviteCodeEnd();
                        }
                    }
                });
    }

    /**
     * Needs no input besides the context. The request still goes out with a JSON content type like
     * the other body-based calls.
     */
    @Override
    public void goodsSearchDefault(Context context) {
        // The map stays empty, so the body is always {}.
        HashMap<String, String> map = new HashMap<>();
        // Because an empty map still produces a body, this call carries {} where selectPopup sends
        // no body at all.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.goodsSearchDefault(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GoodsSearchDefaultBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GoodsSearchDefaultBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().goodsSearchDefaultSuccess(responseBean.getData());
                        } else {
                            getView().goodsSearchDefaultFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isNetException) {
                        if (isNetException) {
                            getView().goodsSearchDefaultFail();
                        } else {
                            getView().goodsSearchDefaultEnd();
                        }
                    }
                });
    }

    /**
     * Passes memberId straight to the service call without building a JSON body, as inviteCode
     * does. The result is reported as a SelectNoticeNoReadBean.
     */
    @Override
    public void selectNoticeNoRead(Context context, String memberId) {
        Api.getInstance().service.selectNoticeNoRead(memberId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<SelectNoticeNoReadBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<SelectNoticeNoReadBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().selectNoticeNoReadSuccess(responseBean.getData());
                        } else {
                            getView().selectNoticeNoReadFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isNetException) {
                        if (isNetException) {
                            getView().selectNoticeNoReadFail();
                        } else {
                            getView().selectNoticeNoReadEnd();
                        }
                    }
                });
    }

    /**
     * Sends four int settings and a park name in the JSON body, and page and rows as separate
     * arguments, so moving to another page only changes the last two values.
     */
    @Override
    public void exhibitionList(Context context, String exhibitionParkName, int exhibitionType, int goodsMax, int orderType,
                               int sortType, int page, int rows) {
        // The map holds Object values so the int fields serialize as JSON numbers, not strings.
        Map<String, Object> map = new HashMap<>();
        // For example, exhibitionType 1, goodsMax 10, orderType 0, sortType 1 and name "A" give a
        // body with those five keys, the ints as bare numbers and the name as "A". The key order
        // follows HashMap iteration, not the order of these put calls.
        map.put("exhibitionType", exhibitionType);
        map.put("goodsMax", goodsMax);
        map.put("orderType", orderType);
        map.put("sortType", sortType);
        // The park name goes in as a String. If it is null, whether the key appears in the JSON
        // depends on the Gson settings returned by GsonUtil.buildGson.
        map.put("exhibitionParkName", exhibitionParkName);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        // page and rows are passed as separate service arguments and are not part of the JSON
        // body.
        Api.getInstance().service.exhibitionList(page, rows, requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<ExhibitionModel>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<ExhibitionModel> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().exhibitionListSuccess(responseBean.getData());
                        } else {
                            getView().exhibitionListFail();
                        }
                    }

                    // As in the other requests, exhibitionListEnd is reached only without a
                    // network exception. Code that stops a paging or loading state has to handle
                    // exhibitionListFail too, or that state stays active after a failed load.
                    @Override
                    protected void onEnd(boolean isNetException) {
                        if (isNetException) {
                            getView().exhibitionListFail();
                        } else {
                            getView().exhibitionListEnd();
                        }
                    }
                });
    }

}
