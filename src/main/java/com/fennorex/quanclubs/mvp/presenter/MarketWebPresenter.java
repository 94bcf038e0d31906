/*
 * Turns screen actions into network calls and routes each reply back to the view: file uploads,
 * two payment-order requests, a payment call, real-name and player lookups, group joins, invite
 * codes, shop login, user init and token handling. Each public method builds its request arguments
 * (a multipart body, a JSON string made by Gson from a HashMap, or plain parameters) and calls the
 * matching method on Api.getInstance().service. It then subscribes with a MyConsumer whose
 * callbacks follow one shape: onStart hands the Disposable to addDisposable, onSuccess treats
 * response code "100" as success, and onEnd maps isError to the view's Fail or End callback.
 * uploadCommonMany and groupSet add extra conditions on top of the "100" check. The presenter
 * keeps no fields, so the methods can be called in any order. Caller values the view needs with a
 * reply, such as nOwner and groupCode, are captured by the callback rather than stored.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.MarketWebContract;
import com.fennorex.quanclubs.mvp.model.AdapayBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.GetRealNameInfoBean;
import com.fennorex.quanclubs.mvp.model.InviteCodeBean;
import com.fennorex.quanclubs.mvp.model.MarketAlipayAppBean;
import com.fennorex.quanclubs.mvp.model.ShopLoginBean;
import com.fennorex.quanclubs.mvp.model.TokenBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.mvp.model.UserInitBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.util.GsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Every chain subscribes on Schedulers.io(), so the request runs off the main thread, and observes
 * on AndroidSchedulers.mainThread(), so each getView() call below runs on the Android main thread.
 */
public class MarketWebPresenter extends MvpBasePresenter<MarketWebContract.View> implements MarketWebContract.Presenter {
    @Override
    public void uploadCommonMany(Context context, List<File> files) {
        // One multipart request carries every file in the list.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // FORM gives the body a multipart/form-data content type; without this call OkHttp's
        // builder uses multipart/mixed.
        builder.setType(MultipartBody.FORM);
        // A null list skips the loop, so no file parts are added.
        if (files != null) {
            for (File file : files) {
                // Every file is labelled image/png whatever its real format, so a JPEG is also
                // declared as PNG to the server.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                // All parts share the field name "files", so the server receives one repeated
                // field, and each part's filename is the file's own name; a.png and b.png give two
                // "files" parts named a.png and b.png.
                builder.addFormDataPart("files", file.getName(), requestBody);
            }
        }
        MultipartBody body = builder.build();
        Api.getInstance().service.uploadCommonMany(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<UploadCommonManyBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // The Disposable is passed to MvpBasePresenter's addDisposable, and every
                        // method in this class does the same in its onStart.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<UploadCommonManyBean> value) {
                        // The files != null check guards files.size(), and it also means a "100"
                        // reply for a null list goes to uploadCommonManyFail. With three files
                        // sent and code "100", the view gets the server data and the count 3,
                        // taken from the list that was sent, not from the reply.
                        if ("100".equals(value.getResponseCode())&& files!= null) {
                            getView().uploadCommonManySuccess(value.getData(),files.size());
                        }else {
                            getView().uploadCommonManyFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // onEnd reports failure only when MyConsumer passes isError; a reply with
                        // a code other than "100" becomes a Fail call in onSuccess instead.
                        if (isError) {
                            getView().uploadCommonManyFail();
                        }else {
                            getView().uploadCommonManyEnd();
                        }
                    }
                });
    }

    @Override
    public void marketAlipayApp(Context context,String addressId,String ordersId,String tuserId,String userId) {
        // clientType is fixed to "android", and the other four values come from the caller
        // unchanged.
        Map<String,Object> map=new HashMap<>();
        map.put("addressId",addressId);
        map.put("clientType","android");
        map.put("ordersId",ordersId);
        map.put("tuserId",tuserId);
        map.put("userId",userId);
        // FormBody.create is the static RequestBody.create inherited through FormBody, so the body
        // is the raw JSON string sent with a JSON media type, not form-encoded fields; addressId
        // "7" appears in it as "addressId":"7".
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"),GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.marketAlipayApp(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyConsumer<ResponseBean<MarketAlipayAppBean>>(context) {
            @Override
            protected void onStart(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(ResponseBean<MarketAlipayAppBean> value) {
                // The literal is the receiver of equals, so a null response code fails the check
                // and lands in marketAlipayAppFail instead of throwing.
                if ("100".equals(value.getResponseCode())) {
                    getView().marketAlipayAppSuccess(value.getData());
                }else {
                    getView().marketAlipayAppFail();
                }
            }

            @Override
            protected void onEnd(boolean isError) {
                if (isError){
                    getView().marketAlipayAppFail();
                }else {
                    getView().marketAlipayAppEnd();
                }
            }
        });
    }

    @Override
    public void hotalipayApp(Context context, String addressId,String ordersId,String tuserId,String userId) {
        // Builds the same five-key body as marketAlipayApp, with clientType fixed to "android";
        // only the service endpoint differs.
        Map<String,Object> map=new HashMap<>();
        map.put("addressId",addressId);
        map.put("clientType","android");
        map.put("ordersId",ordersId);
        map.put("tuserId",tuserId);
        map.put("userId",userId);
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"),GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.hotalipayApp(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyConsumer<ResponseBean<MarketAlipayAppBean>>(context) {
            @Override
            protected void onStart(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(ResponseBean<MarketAlipayAppBean> value) {
                if ("100".equals(value.getResponseCode())) {
                    // Replies go to the same marketAlipayApp view callbacks, so the view cannot
                    // tell from the callback which of the two endpoints answered.
                    getView().marketAlipayAppSuccess(value.getData());
                }else {
                    getView().marketAlipayAppFail();
                }
            }

            @Override
            protected void onEnd(boolean isError) {
                if (isError){
                    getView().marketAlipayAppFail();
                }else {
                    getView().marketAlipayAppEnd();
                }
            }
        });
    }

    @Override
    public void getRealNameInfo(Context context,String memberId) {
        // The first argument is always the fixed literal shown. Only memberId varies per call.
        Api.getInstance().service.getRealNameInfo("GetRealNameInfo",memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetRealNameInfoBean>>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetRealNameInfoBean>> value) {
                        if ("100".equals(value.getResponseCode())) {
                            // The list is passed on as received. An empty list with code "100"
                            // still counts as success, because nothing checks its size.
                            getView().getRealNameInfoSuccess(value.getData());
                        }else {
                            getView().getRealNameInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().getRealNameInfoFail();
                        }else {
                            getView().getRealNameInfoEnd();
                        }
                    }
                });
    }

    @Override
    public void getPlayerInfo(Context context,  HashMap<String,String> map, String nOwner, String groupCode) {
        // Only map reaches the server. nOwner and groupCode are never sent and are held by the
        // callback until the reply arrives.
        Api.getInstance().service.getPlayerInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetPlayerInfoBean>>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetPlayerInfoBean>> value) {
                        if ("100".equals(value.getResponseCode())) {
                            // nOwner and groupCode come back with the data, so the view gets them
                            // with the reply and need not keep them itself.
                            getView().getPlayerInfoSuccess(value.getData(),nOwner,groupCode);
                        }else {
                            getView().getPlayerInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().getPlayerInfoFail();
                        }else {
                            getView().getPlayerInfoEnd();
                        }
                    }
                });
    }

    @Override
    public void groupSet(Context context, HashMap<String,Object> param) {
        // param is both sent and read again when the reply arrives, so a change the caller makes
        // to it in the meantime shows up in the groupId read below.
        Api.getInstance().service.groupSet(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean value) {
                        if ("100".equals(value.getResponseCode())) {
                            // Code "100" is plain success and needs no message check.
                            getView().groupSetSuccess();
                        }else if ("0".equals(value.getResponseCode())) {
                            // Code "0" gets its own branch. Only when the first message is exactly
                            // the text below does the view get groupSetExt. Code "0" with no
                            // messages, a null first entry or any other text calls groupSetFail.
                            List<ResponseBean.MessageListBean> messageList = value.getMessageList();
                            if (messageList != null && messageList.size() > 0) {
                                ResponseBean.MessageListBean messageListBean = messageList.get(0);
                                // This is an exact match on the server's message text as written.
                                // Any change in wording on the server side falls through to groupSetFail.
                                if (messageListBean != null&&"该成员已经在群内".equals(messageListBean.getMessage())){
                                    // groupId is read from the map that was sent, so groupSetExt
                                    // gets the id of the requested group. A missing key gives
                                    // null, and a non-String value, such as an Integer, throws
                                    // ClassCastException at this cast.
                                    String groupId = (String) param.get("groupId");
                                    getView().groupSetExt(groupId);
                                    // The return keeps code "0" with the matching message from
                                    // also reaching groupSetFail below.
                                    return;
                                }
                            }
                            getView().groupSetFail();
                        }else {
                            // Any code other than "100" and "0" fails without looking at messages.
                            getView().groupSetFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().groupSetFail();
                        }else {
                            getView().groupSetEnd();
                        }
                    }
                });
    }

    @Override
    public void inviteCode(Context context, String cmd, int memberId, String inviteCode) {
        // memberId is an int here, while getRealNameInfo and userInit take it as a String.
        Api.getInstance().service.inviteCode(cmd, memberId, inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<InviteCodeBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<InviteCodeBean> value) {
                        if ("100".equals(value.getResponseCode())) {
                            getView().inviteCodeSuccess(value.getData());
                        }else {
                            // On a non-"100" code the server's message list is passed on unchanged
                            // so the view can show its text; it may be null or empty.
                            List<ResponseBean.MessageListBean> messageList = value.getMessageList();
                            getView().inviteCodeFail(messageList);
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // A transport error has no server messages, so null is passed, and
                            // inviteCodeFail must accept a null list.
                            getView().inviteCodeFail(null);
                        }else {
                            getView().inviteCodeEnd();
                        }
                    }
                });
    }

    @Override
    public void adapay(Context context,String addressId, String amount, String ordersId, String tuserId, String userId, String orderCreateTime, String commonName, String commonDesc,String equipmentNo) {
        // Nine caller values plus two fixed ones, clientType "android" and payChannel "alipay",
        // make up the eleven keys of the JSON body.
        Map<String,Object> map=new HashMap<>();
        map.put("addressId",addressId);
        // amount travels as the caller's string with no parsing or formatting, so "12.50" is sent
        // as the text "12.50".
        map.put("amount",amount);
        map.put("ordersId",ordersId);
        map.put("tuserId",tuserId);
        map.put("userId",userId);
        map.put("orderCreateTime",orderCreateTime);
        map.put("commonName",commonName);
        map.put("commonDesc",commonDesc);
        map.put("equipmentNo",equipmentNo);
        map.put("clientType","android");
        map.put("payChannel","alipay");
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"),GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.adapay(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyConsumer<ResponseBean<AdapayBean>>(context) {
            @Override
            protected void onStart(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(ResponseBean<AdapayBean> value) {
                // On "100" the AdapayBean data goes to the view; any other code gives adapayFail
                // with no server message.
                if ("100".equals(value.getResponseCode())) {
                    getView().adapaySuccess(value.getData());
                }else {
                    getView().adapayFail();
                }
            }

            @Override
            protected void onEnd(boolean isError) {
                if (isError) {
                    getView().adapayFail();
                }else {
                    getView().adapayEnd();
                }
            }
        });
    }

    @Override
    public void getUserInfoById(Context context,String userId) {
        Map<String,Object> map = new HashMap<>();
        // The caller's userId is sent under the key "userId".
        map.put("userId",userId);
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"),GsonUtil.buildGson().toJson(map));
        // The service method is getuUserInfoById. Unlike getPlayerInfo, this reply is one
        // GetPlayerInfoBean rather than a list.
        Api.getInstance().service.getuUserInfoById(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GetPlayerInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GetPlayerInfoBean> value) {
                        if ("100".equals(value.getResponseCode())) {
                            getView().getUserInfoByIdSuccess(value.getData());
                        }else {
                            getView().getUserInfoByIdFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().getUserInfoByIdFail();
                        }else {
                            getView().getUserInfoByIdEnd();
                        }
                    }
                });
    }

    @Override
    public void shopLogin(Context context,String loginType, String password, String smsCode, String username,String equipmentNo) {
        // password and smsCode are both put in the body whatever loginType is, so the caller
        // passes the one that loginType does not use as well.
        Map<String,Object> map=new HashMap<>();
        map.put("loginType",loginType);
        map.put("password",password);
        map.put("smsCode",smsCode);
        map.put("username",username);
        map.put("equipmentNo",equipmentNo);
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"),GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.shopLogin(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyConsumer<ResponseBean<ShopLoginBean>>(context) {
            @Override
            protected void onStart(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(ResponseBean<ShopLoginBean> value) {
                if ("100".equals(value.getResponseCode())) {
                    // Login replies are reported through the getToken view callbacks, not
                    // shopLogin-named ones, with the ShopLoginBean as data.
                    getView().getTokenSuccess(value.getData());
                }else {
                    getView().getTokenFail();
                }
            }

            @Override
            protected void onEnd(boolean isError) {
                if (isError) {
                    getView().getTokenFail();
                }else {
                    getView().getTokenEnd();
                }
            }
        });
    }

    @Override
    public void userInit(Context context, String cmd, String memberId, String deviceId) {
        // cmd comes from the caller here, unlike getRealNameInfo, where the command string is
        // fixed.
        Api.getInstance().service.userInit(cmd,memberId,deviceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyConsumer<ResponseBean<UserInitBean>>(context) {
            @Override
            protected void onStart(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(ResponseBean<UserInitBean> value) {
                // cmd, memberId and deviceId are passed as separate arguments to the service,
                // not as a JSON body.
                if ("100".equals(value.getResponseCode())) {
                    // The UserInitBean data is passed on as received, with no check on its
                    // contents.
                    getView().userInitSuccess(value.getData());
                }else {
                    getView().userInitFail();
                }
            }

            @Override
            protected void onEnd(boolean isError) {
                if (isError) {
                    getView().userInitFail();
                }else {
                    getView().userInitEnd();
                }
            }
        });
    }

    @Override
    public void shopGetTokenValue(Context context, String equipmentNo, String userId) {
        Map<String,Object> map = new HashMap<>();
        // Both values go into the JSON as given; the reply's TokenBean is handed to
        // shopGetTokenValueSuccess.
        map.put("userId",userId);
        map.put("equipmentNo",equipmentNo);
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"),GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.shopGetTokenValue(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyConsumer<ResponseBean<TokenBean>>(context) {
            @Override
            protected void onStart(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(ResponseBean<TokenBean> value) {
                if ("100".equals(value.getResponseCode())) {
                    getView().shopGetTokenValueSuccess(value.getData());
                }else {
                    getView().shopGetTokenValueFail();
                }
            }

            @Override
            protected void onEnd(boolean isError) {
                if (isError) {
                    getView().shopGetTokenValueFail();
                }else {
                    getView().shopGetTokenValueEnd();
                }
            }
        });
    }

    @Override
    public void updateTokenTime(Context context, int nuid, int type, int value) {
        Map<String,Object> map = new HashMap<>();
        // The three ints are boxed into the map, and Gson writes Integer values as JSON numbers:
        // nuid 42, type 1 and value 30 give {"nuid":42,"type":1,"value":30}, with key order
        // following HashMap iteration.
        map.put("nuid",nuid);
        map.put("type",type);
        map.put("value",value);
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"),GsonUtil.buildGson().toJson(map));
        // Raw ResponseBean: only the code is checked, and no reply data reaches the view.
        Api.getInstance().service.updateTokenTime(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyConsumer<ResponseBean>(context) {
            @Override
            protected void onStart(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(ResponseBean value) {
                // Success and failure carry no payload, so the view learns only whether the server
                // accepted the update.
                if ("100".equals(value.getResponseCode())) {
                    getView().updateTokenTimeSuccess();
                }else {
                    getView().updateTokenTimeFail();
                }
            }

            @Override
            protected void onEnd(boolean isError) {
                if (isError) {
                    getView().updateTokenTimeFail();
                }else {
                    getView().updateTokenTimeEnd();
                }
            }
        });
    }
}
