/*
 * Sends order, wallet-password, group-settings and player-lookup requests and reports each outcome
 * back to the attached view. Every method builds its request, subscribes on the io scheduler and
 * observes on the Android main thread, so the view callbacks run on the UI thread. Each
 * subscription is handed to the base presenter's addDisposable in onStart. A reply counts as
 * success only when its response code is the string "100". Other codes, and onEnd with hasError
 * set, call the matching Fail method, while onEnd without an error calls the matching End method.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.im.model.OrdersDetailBean;
import com.fennorex.quanclubs.mvp.contract.GroupDetailContract;
import com.fennorex.quanclubs.mvp.model.FlagBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.GroupLinkPhoneBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersCloseBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersDeleteBean;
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
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The class has no fields and each call creates its own consumer, so nothing here stops requests
 * from overlapping, and their callbacks can reach the view in any order.
 */
public class GroupDetailPresenter extends MvpBasePresenter<GroupDetailContract.View> implements GroupDetailContract.Presenter {
    @Override
    public void memberOrdersCancel(Context context, int ordersMemberId, String ordersId) {
        // The body is a two-key JSON object. For ordersMemberId 12 and ordersId "A7", Gson writes
        // {"memberId":12,"ordersId":"A7"}, with the int as a number and the id as a string; key
        // order follows the HashMap's iteration.
        Map<String, Object> param = new HashMap<>();
        param.put("memberId", ordersMemberId);
        param.put("ordersId", ordersId);
        // create is RequestBody's static factory reached through FormBody, so the JSON string is
        // sent as-is with an application/json media type, not form-encoded.
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(param));
        Api.getInstance().service.memberOrdersClose(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyConsumer<ResponseBean<MemberOrdersCloseBean>>(context) {
            @Override
            protected void onStart(Disposable disposable) {
                // Registering the subscription here, before any reply arrives, lets the base
                // presenter's addDisposable track it while the request is still in flight.
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(ResponseBean<MemberOrdersCloseBean> responseBean) {
                // Calling equals on the literal keeps a null response code from throwing. A null
                // code, like any code other than "100", takes the Fail path.
                if ("100".equals(responseBean.getResponseCode())) {
                    getView().memberOrdersCancelSuccess(responseBean.getData());
                } else {
                    getView().memberOrdersCancelFail();
                }
            }

            @Override
            protected void onEnd(boolean hasError) {
                // Whether onEnd follows onSuccess is up to MyConsumer. If it does, with hasError
                // false after a non-"100" reply, the view receives memberOrdersCancelFail and then
                // memberOrdersCancelEnd, so End alone does not mean the cancel succeeded.
                if (hasError) {
                    getView().memberOrdersCancelFail();
                } else {
                    getView().memberOrdersCancelEnd();
                }
            }
        });
    }

    @Override
    public void memberOrdersDelete(Context context, int ordersMemberId, String ordersId) {
        // The request is built the same way as memberOrdersCancel: the same two keys, JSON body
        // and media type. Only the service endpoint and the view callbacks differ.
        Map<String, Object> param = new HashMap<>();
        param.put("memberId", ordersMemberId);
        param.put("ordersId", ordersId);
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(param));
        Api.getInstance().service.memberOrdersDelete(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyConsumer<ResponseBean<MemberOrdersDeleteBean>>(context) {
            @Override
            protected void onStart(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(ResponseBean<MemberOrdersDeleteBean> responseBean) {
                if ("100".equals(responseBean.getResponseCode())) {
                    getView().memberOrdersDeleteSuccess(responseBean.getData());
                } else {
                    getView().memberOrdersDeleteFail();
                }
            }

            @Override
            protected void onEnd(boolean hasError) {
                if (hasError) {
                    getView().memberOrdersDeleteFail();
                } else {
                    getView().memberOrdersDeleteEnd();
                }
            }
        });
    }

    @Override
    public void walletPwdRight(Context context, String pwd) {
        Map<String, Object> param = new HashMap<>();
        // memberId is read from SpUtil when this runs rather than passed in, so the request
        // carries whatever user id is stored at that moment. pwd is sent exactly as given, with no
        // trimming or empty check here.
        param.put("memberId", SpUtil.getUserId());
        param.put("pwd", pwd);
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(param));
        Api.getInstance().service.walletPwdRight(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyConsumer<ResponseBean<FlagBean>>(context) {
            @Override
            protected void onStart(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(ResponseBean<FlagBean> responseBean) {
                if ("100".equals(responseBean.getResponseCode())) {
                    getView().walletPwdRightSuccess(responseBean.getData());
                } else {
                    getView().walletPwdRightFail();
                }
            }

            @Override
            protected void onEnd(boolean hasError) {
                if (hasError) {
                    getView().walletPwdRightFail();
                } else {
                    getView().walletPwdRightEnd();
                }
            }
        });
    }

    @Override
    public void walletPwdExist(Context context) {
        Map<String, Object> param = new HashMap<>();
        // The only key is the stored user id, so the body is a one-key JSON object. The FlagBean
        // from data goes to walletPwdExistSuccess unchecked.
        param.put("memberId", SpUtil.getUserId());
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(param));
        Api.getInstance().service.walletPwdExist(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyConsumer<ResponseBean<FlagBean>>(context) {
            @Override
            protected void onStart(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(ResponseBean<FlagBean> responseBean) {
                if ("100".equals(responseBean.getResponseCode())) {
                    getView().walletPwdExistSuccess(responseBean.getData());
                } else {
                    getView().walletPwdExistFail();
                }
            }

            @Override
            protected void onEnd(boolean hasError) {
                if (hasError) {
                    getView().walletPwdExistFail();
                } else {
                    getView().walletPwdExistEnd();
                }
            }
        });
    }

    @Override
    public void ordersDetail(Context context, String ordersId) {
        // No body is built here. ordersId goes to the service as a direct argument, and the
        // OrdersDetailBean from data is passed to the view without a null check.
        Api.getInstance().service.ordersDetail(ordersId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyConsumer<ResponseBean<OrdersDetailBean>>(context) {
            @Override
            protected void onStart(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(ResponseBean<OrdersDetailBean> responseBean) {
                if ("100".equals(responseBean.getResponseCode())) {
                    getView().ordersDetailSuccess(responseBean.getData());
                } else {
                    getView().ordersDetailFail();
                }
            }

            @Override
            protected void onEnd(boolean hasError) {
                if (hasError) {
                    getView().ordersDetailFail();
                } else {
                    getView().ordersDetailEnd();
                }
            }
        });
    }

    @Override
    public void payOrders(Context context, Map<String, String> param) {
        // The caller's map is serialized unchanged, so its entries fully define the payment
        // request. Because every value is a String, Gson writes each one as a JSON string: a value
        // "5" is sent as "5", not 5.
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(param));
        Api.getInstance().service.payOrders(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyConsumer<ResponseBean<PayOrdersBean>>(context) {
            @Override
            protected void onStart(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(ResponseBean<PayOrdersBean> responseBean) {
                if ("100".equals(responseBean.getResponseCode())) {
                    getView().payOrdersSuccess(responseBean.getData());
                } else {
                    getView().payOrdersFail();
                }
            }

            @Override
            protected void onEnd(boolean hasError) {
                if (hasError) {
                    getView().payOrdersFail();
                } else {
                    getView().payOrdersEnd();
                }
            }
        });
    }

    @Override
    public void groupLinkPhone(Context context, String linkPhone) {
        Map<String, Object> param = new HashMap<>();
        // linkPhone is the only key. Unlike the wallet requests, no member id is added.
        param.put("linkPhone", linkPhone);
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(param));
        Api.getInstance().service.groupLinkPhone(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyConsumer<ResponseBean<GroupLinkPhoneBean>>(context) {
            @Override
            protected void onStart(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(ResponseBean<GroupLinkPhoneBean> responseBean) {
                if ("100".equals(responseBean.getResponseCode())) {
                    getView().groupLinkPhoneSuccess(responseBean.getData());
                } else {
                    getView().groupLinkPhoneFail();
                }
            }

            @Override
            protected void onEnd(boolean hasError) {
                if (hasError) {
                    getView().groupLinkPhoneFail();
                } else {
                    getView().groupLinkPhoneEnd();
                }
            }
        });
    }

    @Override
    public void groupSet(Context context, HashMap<String, Object> param) {
        // Unlike the body-based calls above, the param map goes straight to the service. The
        // consumer uses the raw ResponseBean type, so no data is read from the reply, only its
        // code and messages.
        Api.getInstance().service.groupSet(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyConsumer<ResponseBean>(context) {
            @Override
            protected void onStart(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(ResponseBean responseBean) {
                if ("100".equals(responseBean.getResponseCode())) {
                    getView().groupSetSuccess();
                } else if ("0".equals(responseBean.getResponseCode())) {
                    // If code "0" comes with a null or empty message list, a null first entry or
                    // any other message, onSuccess calls groupSetFail.
                    List<ResponseBean.MessageListBean> messageList = responseBean.getMessageList();
                    // Only the first message is examined. An exact text match turns this failure
                    // into groupSetExt; any difference in wording, including extra spaces, falls
                    // through to groupSetFail.
                    if (messageList != null && messageList.size() > 0) {
                        ResponseBean.MessageListBean bean = messageList.get(0);
                        if (bean != null && "该成员已经在群内".equals(bean.getMessage())) {
                            // The cast requires the map's "groupId" entry to be a String or
                            // absent. An absent entry passes null to groupSetExt, and any other
                            // type throws ClassCastException inside onSuccess.
                            String groupId = (String) param.get("groupId");
                            getView().groupSetExt(groupId);
                            // Returning here skips the groupSetFail call below, so for this
                            // message the view gets groupSetExt instead of a failure callback.
                            return;
                        }
                    }
                    getView().groupSetFail();
                } else {
                    getView().groupSetFail();
                }
            }

            @Override
            protected void onEnd(boolean hasError) {
                if (hasError) {
                    getView().groupSetFail();
                } else {
                    getView().groupSetEnd();
                }
            }
        });
    }

    @Override
    public void getPlayerInfo(Context context, HashMap<String, String> param, String nOwner, String groupCode) {
        // nOwner and groupCode are not sent. The anonymous consumer captures them, and on a "100"
        // reply they are passed back unchanged beside the player list; the Fail and End callbacks
        // do not receive them.
        Api.getInstance().service.getPlayerInfo(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyConsumer<ResponseBean<List<GetPlayerInfoBean>>>(context) {
            @Override
            protected void onStart(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(ResponseBean<List<GetPlayerInfoBean>> responseBean) {
                if ("100".equals(responseBean.getResponseCode())) {
                    getView().getPlayerInfoSuccess(responseBean.getData(), nOwner, groupCode);
                } else {
                    getView().getPlayerInfoFail();
                }
            }

            @Override
            protected void onEnd(boolean hasError) {
                if (hasError) {
                    getView().getPlayerInfoFail();
                } else {
                    getView().getPlayerInfoEnd();
                }
            }
        });
    }
}
