/*
 * Sends the product page's server requests, one public method each, and reports every outcome to
 * the view from ProductDetailsContract through callbacks named after the method with a Success,
 * Fail or End suffix. A call builds a local map of parameters, sometimes filtered by the stored
 * user id from SpUtil or by checks on optional arguments, serializes it with GsonUtil, and
 * subscribes to the matching Api service method. The methods share no fields; the only common
 * state is the disposables kept by the base presenter, which every subscription hands over through
 * addDisposable in onStart. Calls may be made in any order, and several may run at once because
 * each has its own subscriber.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ProductDetailsContract;
import com.fennorex.quanclubs.mvp.model.CartAddBean;
import com.fennorex.quanclubs.mvp.model.CartCountBean;
import com.fennorex.quanclubs.mvp.model.CouponActivityApplyBean;
import com.fennorex.quanclubs.mvp.model.EncodeStrBean;
import com.fennorex.quanclubs.mvp.model.FavoritesDeleteBean;
import com.fennorex.quanclubs.mvp.model.FlagBean;
import com.fennorex.quanclubs.mvp.model.GetCustomerInfoBean;
import com.fennorex.quanclubs.mvp.model.GoodsAgentBean;
import com.fennorex.quanclubs.mvp.model.GoodsDetailInfoBean;
import com.fennorex.quanclubs.mvp.model.GoodsExtendCountdownBean;
import com.fennorex.quanclubs.mvp.model.GoodsFreightBean;
import com.fennorex.quanclubs.mvp.model.GoodsGroupIdBean;
import com.fennorex.quanclubs.mvp.model.GroupGoodsJoinBean;
import com.fennorex.quanclubs.mvp.model.GroupGoodsMemberBean;
import com.fennorex.quanclubs.mvp.model.GroupMyGroupsBean;
import com.fennorex.quanclubs.mvp.model.GroupSaveMoneyBean;
import com.fennorex.quanclubs.mvp.model.GroupSaveNumberBean;
import com.fennorex.quanclubs.mvp.model.UserSupplierSendBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for the product details screen. Every request follows one pattern. The arguments go
 * into a map, which GsonUtil turns into a UTF-8 JSON body. The call runs on the io scheduler and
 * its results are delivered on the Android main thread. A reply counts as success only when its
 * response code is the string "100"; any other code calls the matching Fail method with no data.
 * Fail is also called from onEnd when isError is true. End is called only from onEnd when isError
 * is false, so a view must be ready for Fail to arrive by either path.
 */
public class ProductDetailsPresenter extends MvpBasePresenter<ProductDetailsContract.View> implements ProductDetailsContract.Presenter {

    /**
     * Loads the details for one commonId. The member id is attached only when a user is stored.
     */
    @Override
    public void goodsDetailInfo(Context context, String commonId) {
        // The map is local to this call, so no parameter survives into a later request. With
        // commonId "A1", a visitor gives a body holding only commonId, while a stored user id of
        // 42 gives commonId plus memberId 42 as a JSON number, since the numeric result of
        // getUserId is boxed into the map.
        Map<String, Object> params = new HashMap<>();
        // commonId is put in without any check, so an empty or null id is handed to the serializer
        // just as the caller gave it.
        params.put("commonId", commonId);
        // A user id of -1 marks a visitor with no stored user. In that case the memberId key is
        // left out of the body instead of being sent as -1. The id is read twice here, so both
        // reads must return the same value.
        if (SpUtil.getUserId() != -1) {
            params.put("memberId", SpUtil.getUserId());
        }
        // The body is the JSON form of params, labelled as UTF-8. Every JSON request in this class
        // uses the same media type string.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        // The presenter keeps no reference to the service; it asks Api.getInstance() on every call
        // and uses whatever instance that returns at that moment.
        Api.getInstance().service.goodsDetailInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GoodsDetailInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        // The subscription is given to the base presenter as soon as it starts.
                        // There it is held with this presenter's other requests, so it can be
                        // disposed along with them.
                        addDisposable(disposable);
                    }

                    // Only the response code is read to choose the callback; no message field of
                    // the reply is passed to the view, so a rejected request gives the view no
                    // server text to show.
                    @Override
                    protected void onSuccess(ResponseBean<GoodsDetailInfoBean> responseBean) {
                        // The code is compared with "100".equals, so a null response code is
                        // treated as a failure instead of throwing.
                        if ("100".equals(responseBean.getResponseCode())) {
                            // On "100" the data is forwarded with no null check, so
                            // goodsDetailInfoSuccess must cope with whatever the reply carried.
                            getView().goodsDetailInfoSuccess(responseBean.getData());
                        } else {
                            // Any other code, for example "200", or a reply without a code lands
                            // here; goodsDetailInfoFail takes no arguments, so the reason is not
                            // passed on.
                            getView().goodsDetailInfoFail();
                        }
                    }

                    // This branch is the only place End is reported, so a request that ends with
                    // an error never reaches goodsDetailInfoEnd.
                    @Override
                    protected void onEnd(boolean isError) {
                        // Fail serves both a rejected reply and an error, so the view cannot tell
                        // the two apart from the callback alone.
                        if (isError) {
                            getView().goodsDetailInfoFail();
                        } else {
                            getView().goodsDetailInfoEnd();
                        }
                    }
                });
    }

    /**
     * Sends three values for the freight lookup. For areaId2 12, buyNum 3 and goodsId "g9", the
     * body holds 12 and 3 as JSON numbers and "g9" as a JSON string, because the map keeps the
     * ints boxed and the id as a String.
     */
    @Override
    public void goodsFreight(Context context, int areaId2, int buyNum, String goodsId) {
        Map<String, Object> params = new HashMap<>();
        params.put("areaId2", areaId2);
        params.put("buyNum", buyNum);
        // goodsId is a String, while areaId2 and buyNum are ints, and each is sent under its own
        // parameter name.
        params.put("goodsId", goodsId);
        // Because the map boxes areaId2 and buyNum as Integers, Gson writes them as JSON numbers;
        // the media type and serializer are the same as in every other body-based request here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.goodsFreight(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GoodsFreightBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GoodsFreightBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            // The GoodsFreightBean is passed on as received; no freight value is
                            // computed or adjusted in the presenter.
                            getView().goodsFreightSuccess(responseBean.getData());
                        } else {
                            getView().goodsFreightFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // An error reports goodsFreightFail, the same callback a rejected
                            // reply uses, and this call to onEnd does not report goodsFreightEnd.
                            getView().goodsFreightFail();
                        } else {
                            getView().goodsFreightEnd();
                        }
                    }
                });
    }

    /**
     * The only parameter is memberId, so the request depends on that id alone; a caller passing
     * the visitor value -1 gets whatever the server answers for it.
     */
    @Override
    public void cartCount(Context context, int memberId) {
        Map<String, Object> params = new HashMap<>();
        // memberId is sent as passed, with no -1 check here, so the caller decides whether a
        // visitor may ask for a cart count.
        params.put("memberId", memberId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.cartCount(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<CartCountBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<CartCountBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            // The CartCountBean is handed over as received; no count is read or
                            // cached here, so each refresh of the shown count needs a new call.
                            getView().cartCountSuccess(responseBean.getData());
                        } else {
                            getView().cartCountFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().cartCountFail();
                        } else {
                            getView().cartCountEnd();
                        }
                    }
                });
    }

    /**
     * Example: cartAdd(context, 2, "g9", 42) sends memberId 42, cartBuyNum 2, cartType 0, goodsId
     * "g9" and selected 0. Only buyNum, goodsId and memberId come from the caller; the other two
     * keys are the same for every call.
     */
    @Override
    public void cartAdd(Context context, int buyNum, String goodsId, int memberId) {
        // The caller's memberId is sent as is; unlike goodsDetailInfo, there is no check for -1
        // here.
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", memberId);
        // The buyNum argument is sent under the key cartBuyNum, whereas goodsFreight sends it as
        // buyNum.
        params.put("cartBuyNum", buyNum);
        // cartType and selected are fixed at 0 for every add made through this method.
        params.put("cartType", 0);
        params.put("goodsId", goodsId);
        params.put("selected", 0);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.cartAdd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<CartAddBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<CartAddBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            // The CartAddBean goes to the view unchanged; the presenter does not
                            // request a new cart count afterwards, so any count shown elsewhere
                            // changes only if the caller also calls cartCount.
                            getView().cartAddSuccess(responseBean.getData());
                        } else {
                            getView().cartAddFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // An error on the add goes to cartAddFail and not to cartAddEnd, so
                            // any state the view resets in cartAddEnd must also be reset in
                            // cartAddFail.
                            getView().cartAddFail();
                        } else {
                            getView().cartAddEnd();
                        }
                    }
                });
    }

    /**
     * The reply is typed as a raw ResponseBean, so only its response code is read;
     * favoritesGoodsAddSuccess takes no arguments and no data reaches the view.
     */
    @Override
    public void favoritesGoodsAdd(Context context, int memberId, String commonId) {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", memberId);
        params.put("commonId", commonId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.favoritesGoodsAdd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            // No data comes with this signal; to learn the stored state afresh the
                            // view has to call favoritesGoodsExist again.
                            getView().favoritesGoodsAddSuccess();
                        } else {
                            getView().favoritesGoodsAddFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().favoritesGoodsAddFail();
                        } else {
                            getView().favoritesGoodsAddEnd();
                        }
                    }
                });
    }

    /**
     * Sends the same memberId and commonId pair as favoritesGoodsAdd and favoritesGoodsDelete; the
     * three requests differ only in service method and reply type, so the view can query, add and
     * delete with matching arguments.
     */
    @Override
    public void favoritesGoodsExist(Context context, int memberId, String commonId) {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", memberId);
        params.put("commonId", commonId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.favoritesGoodsExist(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<Integer>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<Integer> responseBean) {
                        // The Integer data is handed to the view exactly as the server returned
                        // it.
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().favoritesGoodsExistSuccess(responseBean.getData());
                        } else {
                            getView().favoritesGoodsExistFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().favoritesGoodsExistFail();
                        } else {
                            getView().favoritesGoodsExistEnd();
                        }
                    }
                });
    }

    /**
     * The body has the same shape as in favoritesGoodsAdd, with memberId as a JSON number and
     * commonId as a string, and neither is checked first.
     */
    @Override
    public void favoritesGoodsDelete(Context context, int memberId, String commonId) {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", memberId);
        params.put("commonId", commonId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        // The method name and the service call differ: favoritesGoodsDelete calls
        // service.favoritesDelete.
        Api.getInstance().service.favoritesDelete(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<FavoritesDeleteBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<FavoritesDeleteBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            // The FavoritesDeleteBean in the reply is not passed on; the view only
                            // learns that the delete went through.
                            getView().favoritesGoodsDeleteSuccess();
                        } else {
                            getView().favoritesGoodsDeleteFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().favoritesGoodsDeleteFail();
                        } else {
                            getView().favoritesGoodsDeleteEnd();
                        }
                    }
                });
    }

    /**
     * cmd and type are handed straight to the service method; how they are placed in the HTTP
     * request is set by the service declaration, not here, and neither value is checked first.
     */
    @Override
    public void getCustomerInfo(Context context, String cmd, int type) {
        // This call takes its arguments directly as service parameters, so no JSON body is built.
        Api.getInstance().service.getCustomerInfo(cmd, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetCustomerInfoBean>>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetCustomerInfoBean>> responseBean) {
                        // The list from the reply goes to the view unchanged.
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().getCustomerInfoSuccess(responseBean.getData());
                        } else {
                            responseBean.getMessageList();
                            // getCustomerInfoFail takes no arguments, so the view receives no
                            // server text from the reply and must show its own.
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

    /**
     * Example: memberId "-1" gives a body with only commonId; memberId "42" adds "42" as a JSON
     * string rather than a number, because the map holds the String as passed.
     */
    @Override
    public void couponActivityApply(Context context, String commonId, String memberId, boolean isShow) {
        Map<String, Object> params = new HashMap<>();
        params.put("commonId", commonId);
        // Here memberId arrives as a String, so the no-user value is compared as the text "-1".
        // Any other value is sent, including an empty string.
        if (!"-1".equals(memberId)) {
            params.put("memberId", memberId);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.couponActivityApply(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<CouponActivityApplyBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<CouponActivityApplyBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            // isShow is never sent to the server. It is captured by this callback
                            // and handed back with the data, so the view can tell how the request
                            // was started.
                            getView().couponActivityApplySuccess(responseBean.getData(), isShow);
                        } else {
                            getView().couponActivityApplyFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // isShow reaches only the Success callback; Fail and End get no flag,
                            // so a view that needs it on failure must remember it itself.
                            getView().couponActivityApplyFail();
                        } else {
                            getView().couponActivityApplyEnd();
                        }
                    }
                });
    }

    /**
     * activityId and memberId are both put in unchecked, so unlike couponActivityApply a memberId
     * of "-1" is sent as it is.
     */
    @Override
    public void couponAdd(Context context, String activityId, String memberId, int adapterPosition) {
        Map<String, Object> params = new HashMap<>();
        params.put("activityId", activityId);
        params.put("memberId", memberId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.couponAdd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<FlagBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<FlagBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            // adapterPosition is not part of the request. It is only passed back
                            // to the view with the result, so the view can update the list row
                            // that made the request.
                            getView().couponAddSuccess(responseBean.getData(), adapterPosition);
                        } else {
                            getView().couponAddFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // adapterPosition is not passed to Fail or End, so the view learns
                            // that an add failed but not for which row.
                            getView().couponAddFail();
                        } else {
                            getView().couponAddEnd();
                        }
                    }
                });
    }

    /**
     * Example: commonId "c1", showMember "1", a stored user id of 42, page 1 and size 10 give a
     * body of commonId, showMember and memberId 42, with 1 and 10 passed to the service beside it.
     * The boxed page and size are passed on even when null.
     */
    @Override
    public void groupGoodsMember(Context context, String commonId, String showMember, Integer page, Integer size) {
        Map<String, Object> params = new HashMap<>();
        params.put("commonId", commonId);
        params.put("showMember", showMember);
        // Unlike goodsDetailInfo, the stored user id is sent without a check, so a visitor's -1
        // reaches the server as it is.
        params.put("memberId", SpUtil.getUserId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        // page and size are passed to the service call on their own and are not part of the JSON
        // body.
        Api.getInstance().service.groupGoodsMember(body, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GroupGoodsMemberBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GroupGoodsMemberBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            // showMember is both sent in the body and passed back to the view with
                            // the result.
                            getView().groupGoodsMemberSuccess(responseBean.getData(), showMember);
                        } else {
                            getView().groupGoodsMemberFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // showMember is not passed to Fail or End; only a successful reply
                            // carries it back to the view.
                            getView().groupGoodsMemberFail();
                        } else {
                            getView().groupGoodsMemberEnd();
                        }
                    }
                });
    }

    /**
     * memberId is a String sent without any -1 check. With lat and lon both null the body holds
     * only commonId and memberId; with lat "31.2" and lon null it adds just lat.
     */
    @Override
    public void groupMyGroups(Context context, String commonId, String lat, String lon, String memberId, Integer page, Integer size) {
        Map<String, Object> params = new HashMap<>();
        params.put("commonId", commonId);
        // Only a null lat or lon is left out; an empty string is still put into the map.
        if (lat != null) {
            params.put("lat", lat);
        }
        if (lon != null) {
            params.put("lon", lon);
        }
        params.put("memberId", memberId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        // Paging works as in groupGoodsMember: page and size go to the service next to the body,
        // not inside it.
        Api.getInstance().service.groupMyGroups(body, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GroupMyGroupsBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GroupMyGroupsBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().groupMyGroupsSuccess(responseBean.getData());
                        } else {
                            // groupMyGroupsFail gets neither page nor size, so a paging view must
                            // keep track of which page it asked for itself.
                            getView().groupMyGroupsFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().groupMyGroupsFail();
                        } else {
                            getView().groupMyGroupsEnd();
                        }
                    }
                });
    }

    /**
     * commonId and memberId go in unchecked as strings. groupSaveNumber builds an identical body,
     * so the two differ only in the service method called and the bean type of the reply.
     */
    @Override
    public void groupSaveMoney(Context context, String commonId, String memberId) {
        Map<String, Object> params = new HashMap<>();
        params.put("commonId", commonId);
        params.put("memberId", memberId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.groupSaveMoney(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GroupSaveMoneyBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GroupSaveMoneyBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            // The GroupSaveMoneyBean is forwarded unchanged; no amount is computed
                            // or formatted in the presenter.
                            getView().groupSaveMoneySuccess(responseBean.getData());
                        } else {
                            getView().groupSaveMoneyFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().groupSaveMoneyFail();
                        } else {
                            getView().groupSaveMoneyEnd();
                        }
                    }
                });
    }

    /**
     * Takes the same two strings as groupSaveMoney and builds the same body, so a caller showing
     * both results can pass one pair of values to both methods.
     */
    @Override
    public void groupSaveNumber(Context context, String commonId, String memberId) {
        Map<String, Object> params = new HashMap<>();
        params.put("commonId", commonId);
        params.put("memberId", memberId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.groupSaveNumber(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GroupSaveNumberBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GroupSaveNumberBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().groupSaveNumberSuccess(responseBean.getData());
                        } else {
                            getView().groupSaveNumberFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().groupSaveNumberFail();
                        } else {
                            getView().groupSaveNumberEnd();
                        }
                    }
                });
    }

    /**
     * Only commonId is sent, with no member id, so two users asking about the same commonId send
     * identical bodies.
     */
    @Override
    public void goodsGroupId(Context context, String commonId) {
        Map<String, Object> params = new HashMap<>();
        params.put("commonId", commonId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.goodsGroupId(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GoodsGroupIdBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GoodsGroupIdBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            // The GoodsGroupIdBean is forwarded as received; nothing from it is
                            // stored here, so goodsGroupShare relies on the caller to pass any
                            // groupsId back in.
                            getView().goodsGroupIdSuccess(responseBean.getData());
                        } else {
                            getView().goodsGroupIdFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().goodsGroupIdFail();
                        } else {
                            getView().goodsGroupIdEnd();
                        }
                    }
                });
    }

    /**
     * Example: groupsId null or "" gives a body of commonId and memberId; groupsId "g5" adds it as
     * a third key. memberId is a String sent unchecked.
     */
    @Override
    public void goodsGroupShare(Context context, String commonId, String groupsId, String memberId) {
        Map<String, Object> params = new HashMap<>();
        params.put("commonId", commonId);
        // TextUtils.isEmpty treats null and "" alike, so groupsId is left out in both cases.
        // commonId and memberId are always sent.
        if (!TextUtils.isEmpty(groupsId)) {
            params.put("groupsId", groupsId);
        }
        params.put("memberId", memberId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.goodsGroupShare(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GroupGoodsJoinBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GroupGoodsJoinBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            // The reply is parsed as GroupGoodsJoinBean, so goodsGroupShareSuccess
                            // receives that type, not a bean named after sharing.
                            getView().goodsGroupShareSuccess(responseBean.getData());
                        } else {
                            getView().goodsGroupShareFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().goodsGroupShareFail();
                        } else {
                            getView().goodsGroupShareEnd();
                        }
                    }
                });
    }

    @Override
    public void encodeStr(Context context, String desc, String str, String passType) {
        // desc, str and passType are sent exactly as passed; nothing here checks them for null or
        // empty values.
        Map<String, Object> params = new HashMap<>();
        params.put("desc", desc);
        params.put("str", str);
        params.put("passType", passType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.encodeStr(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<EncodeStrBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<EncodeStrBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            // The EncodeStrBean is forwarded as received; desc, str and passType
                            // are not transformed in the presenter, so any encoded value the view
                            // shows comes from the reply.
                            getView().encodeStrSuccess(responseBean.getData());
                        } else {
                            getView().encodeStrFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().encodeStrFail();
                        } else {
                            getView().encodeStrEnd();
                        }
                    }
                });
    }

    /**
     * Sends only commonId; the GoodsAgentBean from a "100" reply goes unchanged to
     * goodsAgentSuccess.
     */
    @Override
    public void goodsAgent(Context context, String commonId) {
        Map<String, Object> params = new HashMap<>();
        params.put("commonId", commonId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.goodsAgent(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GoodsAgentBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GoodsAgentBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().goodsAgentSuccess(responseBean.getData());
                        } else {
                            getView().goodsAgentFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().goodsAgentFail();
                        } else {
                            getView().goodsAgentEnd();
                        }
                    }
                });
    }

    /**
     * Shares its one-key body with goodsAgent and goodsGroupId; only the service method and reply
     * type differ.
     */
    @Override
    public void goodsExtendCountdown(Context context, String commonId) {
        Map<String, Object> params = new HashMap<>();
        params.put("commonId", commonId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.goodsExtendCountdown(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GoodsExtendCountdownBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GoodsExtendCountdownBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            // The GoodsExtendCountdownBean is forwarded unchanged; the presenter
                            // holds no timer, so any counting down is done outside this class.
                            getView().goodsExtendCountdownSuccess(responseBean.getData());
                        } else {
                            getView().goodsExtendCountdownFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().goodsExtendCountdownFail();
                        } else {
                            getView().goodsExtendCountdownEnd();
                        }
                    }
                });
    }

    /**
     * Example: commonId "c1" and memberId 42 give a body of "c1" and 42; the raw ResponseBean
     * reply means only the code is read and goodsExtendVisitSuccess gets no data.
     */
    @Override
    public void goodsExtendVisit(Context context, String commonId, Integer memberId) {
        Map<String, Object> params = new HashMap<>();
        params.put("commonId", commonId);
        // memberId is a boxed Integer and is put into the map as given, with no -1 check.
        params.put("memberId", memberId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.goodsExtendVisit(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().goodsExtendVisitSuccess();
                        } else {
                            getView().goodsExtendVisitFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().goodsExtendVisitFail();
                        } else {
                            getView().goodsExtendVisitEnd();
                        }
                    }
                });
    }

    /**
     * The id arrives as a boxed Integer and is put in unchecked; it is the only field of the body.
     */
    @Override
    public void userSupplierSend(Context context, Integer userId) {
        Map<String, Object> params = new HashMap<>();
        // This request sends the id under the key userId, whereas the other requests use memberId.
        params.put("userId", userId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(params));
        Api.getInstance().service.userSupplierSend(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<UserSupplierSendBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<UserSupplierSendBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            // The UserSupplierSendBean is passed through untouched; as in every
                            // method here, only a "100" code counts as success.
                            getView().userSupplierSendSuccess(responseBean.getData());
                        } else {
                            getView().userSupplierSendFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().userSupplierSendFail();
                        } else {
                            // End is reported only from this branch, when isError is false; a view
                            // that clears its waiting state only in userSupplierSendEnd would not
                            // clear it after an error, because that path goes to
                            // userSupplierSendFail.
                            getView().userSupplierSendEnd();
                        }
                    }
                });
    }
}
