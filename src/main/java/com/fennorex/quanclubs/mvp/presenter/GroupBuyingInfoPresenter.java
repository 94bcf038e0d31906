/*
 * Issues the server calls behind a group-buying detail screen: the member list, the link phone,
 * joining a group, the group id, the goods spec, groupSaveNumber and encodeStr. Each public method
 * packs its arguments into a map, and Gson turns the map into a JSON request body. The method then
 * calls the matching endpoint of the shared Api service on an I/O thread and observes on the main
 * thread. Subscriptions are handed to the base presenter through addDisposable. A reply with code
 * "100" passes its data to the view's Success callback; any other code or a true error flag goes
 * to Fail, and a false flag at the end goes to End. The methods hold no state between calls and
 * may run in any order.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.GroupBuyingInfoContract;
import com.fennorex.quanclubs.mvp.model.EncodeStrBean;
import com.fennorex.quanclubs.mvp.model.GoodsDetailInfoBean;
import com.fennorex.quanclubs.mvp.model.GoodsGroupIdBean;
import com.fennorex.quanclubs.mvp.model.GroupGoodsJoinBean;
import com.fennorex.quanclubs.mvp.model.GroupGoodsMemberBean;
import com.fennorex.quanclubs.mvp.model.GroupLinkPhoneBean;
import com.fennorex.quanclubs.mvp.model.GroupSaveNumberBean;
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

/**
 * Declares no fields; memberId in groupGoodsMember is the only value read from outside a method's
 * arguments, through SpUtil.
 */
public class GroupBuyingInfoPresenter extends MvpBasePresenter<GroupBuyingInfoContract.View> implements GroupBuyingInfoContract.Presenter {

    /**
     * Fetches one page of group members for a goods item. The page number and page size are passed
     * to the service as separate arguments, not in the JSON body.
     */
    @Override
    public void groupGoodsMember(Context context, String commonId, Integer pageNum, Integer pagesize) {
        Map<String, Object> map = new HashMap<>();
        map.put("commonId", commonId);
        // memberId comes from SpUtil.getUserId() instead of a parameter, so the request carries
        // whatever id is stored when the call is made.
        map.put("memberId", SpUtil.getUserId());
        // showMember is always the string "2", sent as JSON text rather than as a number.
        map.put("showMember", "2");

        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        // pageNum and pagesize are boxed Integers passed straight through; how they enter the
        // request is set by the service's Api declaration.
        Api.getInstance().service.groupGoodsMember(body, pageNum, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GroupGoodsMemberBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GroupGoodsMemberBean> response) {
                        // Only "100" counts as success; a null or any other code goes to
                        // groupGoodsMemberFail.
                        if ("100".equals(response.getResponseCode())) {
                            getView().groupGoodsMemberSuccess(response.getData());
                        } else {
                            getView().groupGoodsMemberFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        if (error) {
                            getView().groupGoodsMemberFail();
                        } else {
                            getView().groupGoodsMemberEnd();
                        }
                    }
                });
    }

    /**
     * Makes the same request with the same callbacks as GroupAddPresenter.groupLinkPhone: a
     * one-key body holding linkPhone.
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

    /**
     * Joins the group given by groupId for the given member, with the location added when it is
     * supplied.
     */
    @Override
    public void groupGoodsJoin(Context context, String groupId, String lat, String lon, String memberId) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        // lat and lon are checked for null separately, so either may be sent alone. An empty
        // string is not null and is still sent. The keys here are lat and lon, not latitude and
        // longitude as in GroupAddPresenter.
        if (lat != null) {
            map.put("lat", lat);
        }
        if (lon != null) {
            map.put("lon", lon);
        }
        // memberId is taken as a parameter here, whereas groupGoodsMember reads it from SpUtil.
        map.put("memberId", memberId);

        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.groupGoodsJoin(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GroupGoodsJoinBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GroupGoodsJoinBean> response) {
                        if ("100".equals(response.getResponseCode())) {
                            getView().groupGoodsJoinSuccess(response.getData());
                        } else {
                            getView().groupGoodsJoinFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        if (error) {
                            getView().groupGoodsJoinFail();
                        } else {
                            getView().groupGoodsJoinEnd();
                        }
                    }
                });
    }

    /**
     * Looks up a group id for the goods from commonId alone; the GoodsGroupIdBean in the reply
     * goes to goodsGroupIdSuccess.
     */
    @Override
    public void goodsGroupId(Context context, String commonId) {
        Map<String, Object> map = new HashMap<>();
        map.put("commonId", commonId);

        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.goodsGroupId(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GoodsGroupIdBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GoodsGroupIdBean> response) {
                        if ("100".equals(response.getResponseCode())) {
                            getView().goodsGroupIdSuccess(response.getData());
                        } else {
                            getView().goodsGroupIdFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        if (error) {
                            getView().goodsGroupIdFail();
                        } else {
                            getView().goodsGroupIdEnd();
                        }
                    }
                });
    }

    /**
     * Requests the goods spec by commonId. The reply type is the nested
     * GoodsDetailInfoBean.GoodsDetailResp01Bean, so the view receives that inner bean, not a whole
     * GoodsDetailInfoBean.
     */
    @Override
    public void goodsSpec(Context context, String commonId) {
        Map<String, Object> map = new HashMap<>();
        map.put("commonId", commonId);

        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.goodsSpec(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GoodsDetailInfoBean.GoodsDetailResp01Bean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GoodsDetailInfoBean.GoodsDetailResp01Bean> response) {
                        if ("100".equals(response.getResponseCode())) {
                            getView().goodsSpecSuccess(response.getData());
                        } else {
                            getView().goodsSpecFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        if (error) {
                            getView().goodsSpecFail();
                        } else {
                            getView().goodsSpecEnd();
                        }
                    }
                });
    }

    /**
     * Posts commonId and memberId to groupSaveNumber; both are sent as given, with no null check.
     */
    @Override
    public void groupSaveNumber(Context context, String commonId, String memberId) {
        Map<String, Object> map = new HashMap<>();
        map.put("commonId", commonId);
        map.put("memberId", memberId);

        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.groupSaveNumber(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GroupSaveNumberBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GroupSaveNumberBean> response) {
                        if ("100".equals(response.getResponseCode())) {
                            getView().groupSaveNumberSuccess(response.getData());
                        } else {
                            getView().groupSaveNumberFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        if (error) {
                            getView().groupSaveNumberFail();
                        } else {
                            getView().groupSaveNumberEnd();
                        }
                    }
                });
    }

    /**
     * Sends desc and str to the encodeStr endpoint and hands the EncodeStrBean from the reply to
     * the view; this method transforms neither string on the device.
     */
    @Override
    public void encodeStr(Context context, String desc, String str) {
        Map<String, Object> map = new HashMap<>();
        map.put("desc", desc);
        map.put("str", str);

        // The body is built the same way in every method here: Gson turns the map into JSON text,
        // and RequestBody.create, reached through FormBody, sends it with a JSON content type.
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.encodeStr(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<EncodeStrBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<EncodeStrBean> response) {
                        if ("100".equals(response.getResponseCode())) {
                            getView().encodeStrSuccess(response.getData());
                        } else {
                            getView().encodeStrFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        // As in every method here, Fail can come from a non-"100" code in
                        // onSuccess or from a true error flag here; encodeStrEnd runs only when
                        // the flag is false.
                        if (error) {
                            getView().encodeStrFail();
                        } else {
                            getView().encodeStrEnd();
                        }
                    }
                });
    }
}
