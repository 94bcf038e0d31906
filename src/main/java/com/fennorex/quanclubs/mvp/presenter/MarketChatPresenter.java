/*
 * Sends the network requests behind the market chat screen: goods and order lookups, order status
 * changes, shipping reminders, image and audio uploads, invite codes and user name and avatar
 * lookups. Each public method builds its request, calls the shared Api service on an IO thread and
 * switches back to the Android main thread for results. Each result reaches the bound view through
 * a MyConsumer subclass. Success and Fail callbacks come from the response code. End or Fail comes
 * from onEnd. The subscription is handed to addDisposable before any result arrives.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.market.model.MarketNameAndAvatarBean;
import com.fennorex.quanclubs.mvp.contract.MarketChatContract;
import com.fennorex.quanclubs.mvp.model.GetGoodsByIdBean;
import com.fennorex.quanclubs.mvp.model.InviteCodeBean;
import com.fennorex.quanclubs.mvp.model.UploadAmrBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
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

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 集市好友对话
 */

public class MarketChatPresenter extends MvpBasePresenter<MarketChatContract.View> implements MarketChatContract.Presenter {

    /**
     * Sends the four ids as one JSON object in the request body, not as separate service
     * arguments, and reports the GetGoodsByIdBean payload to the view.
     */
    @Override
    public void getGoodsById(Context context, String comId, String ordersId, String userId, String duserId) {
        // The map is turned into JSON by GsonUtil's Gson, so a key's presence and spelling here is
        // exactly what the request body carries.
        HashMap<String, String> map = new HashMap<>();
        map.put("comId", comId);
        map.put("ordersId", ordersId);
        map.put("userId", userId);
        map.put("duserId", duserId);
        // The body is labelled application/json even though it is built through FormBody; the
        // content is the Gson string, not form-encoded pairs.
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"),
                GsonUtil.buildGson().toJson(map));
        // The request runs on the IO scheduler and the callbacks run on the main thread, so the
        // getView() calls below touch the UI from the right thread.
        Api.getInstance().service.getGoodsById(body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GetGoodsByIdBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // The Disposable is given to the base presenter through addDisposable,
                        // which keeps this request tied to the presenter that started it.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GetGoodsByIdBean> responseBean) {
                        // Only a response code equal to the string "100" counts as success. Any
                        // other code, including a null one, goes to the Fail callback.
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().getGoodsByIdSuccess(responseBean.getData());
                        } else {
                            getView().getGoodsByIdFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isFail) {
                        // A failed call ends in the Fail callback, so the view can get Fail from
                        // two paths: a non-"100" code in onSuccess, or isFail here.
                        if (isFail) {
                            getView().getGoodsByIdFail();
                        } else {
                            getView().getGoodsByIdEnd();
                        }
                    }
                });
    }

    /**
     * Sends only the order id to the service and passes the Boolean result of the call to the
     * view.
     */
    @Override
    public void updateReceiptOrders(Context context, String ordersId) {
        Api.getInstance().service.updateReceiptOrders(ordersId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<Boolean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<Boolean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().updateReceiptOrdersSuccess(responseBean.getData());
                        } else {
                            getView().updateReceiptOrdersFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isFail) {
                        if (isFail) {
                            getView().updateReceiptOrdersFail();
                        } else {
                            getView().updateReceiptOrdersEnd();
                        }
                    }
                });
    }

    /**
     * The order id, user type and pay time go to the service as separate arguments, unlike
     * updateCancelOrders, which packs its fields into a JSON body.
     */
    @Override
    public void updateCloseOrders(Context context, String ordersId, String userType, String payTime) {
        Api.getInstance().service.updateCloseOrders(ordersId, userType, payTime)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<Boolean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<Boolean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().updateCloseOrdersSuccess(responseBean.getData());
                        } else {
                            getView().updateCloseOrdersFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isFail) {
                        if (isFail) {
                            getView().updateCloseOrdersFail();
                        } else {
                            getView().updateCloseOrdersEnd();
                        }
                    }
                });
    }

    /**
     * The caller's type is passed to the service and, captured by the anonymous consumer, handed
     * back with a successful result.
     */
    @Override
    public void remindShipping(Context context, String ordersId, String type) {
        Api.getInstance().service.remindShipping(ordersId, type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<Boolean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<Boolean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            // The view receives the same type string it passed in, alongside the
                            // Boolean data, so it can pair the result with the request.
                            getView().remindShippingSuccess(responseBean.getData(), type);
                        } else {
                            getView().remindShippingFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isFail) {
                        if (isFail) {
                            getView().remindShippingFail();
                        } else {
                            getView().remindShippingEnd();
                        }
                    }
                });
    }

    /**
     * Builds one multipart form request holding every file, each under the same part name "files",
     * and reports the UploadCommonManyBean to the view.
     */
    @Override
    public void uploadCommonMany(Context context, List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // A null list adds no parts at all.
        if (files != null) {
            for (File file : files) {
                // MediaType.parse() 里面是上传的文件类型。
                RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
                String filename = file.getName();
                // 参数分别为， 请求key ，文件名称 ， RequestBody
                builder.addFormDataPart("files", filename, body);
            }
        }
        MultipartBody multipartBody = builder.build();
        Api.getInstance().service.uploadCommonMany(multipartBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<UploadCommonManyBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<UploadCommonManyBean> responseBean) {
                        // Success needs both a "100" code and a non-null files list. A null list
                        // reports Fail even when the server answered "100".
                        if ("100".equals(responseBean.getResponseCode()) && files != null) {
                            getView().uploadCommonManySuccess(responseBean.getData());
                        } else {
                            getView().uploadCommonManyFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isFail) {
                        if (isFail) {
                            getView().uploadCommonManyFail();
                        } else {
                            getView().uploadCommonManyEnd();
                        }
                    }
                });
    }

    /**
     * Uploads a single file as the form part "file", labelled audio/mp3, and reports the
     * UploadAmrBean to the view.
     */
    @Override
    public void uploadAmr(Context context, File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // MediaType.parse() 里面是上传的文件类型。
        RequestBody body = RequestBody.create(MediaType.parse("audio/mp3"), file);
        // The file must not be null. Both the RequestBody and getName() use it without a check.
        String filename = file.getName();
        // 参数分别为， 请求key ，文件名称 ， RequestBody
        builder.addFormDataPart("file", filename, body);
        MultipartBody multipartBody = builder.build();
        Api.getInstance().service.uploadAmr(multipartBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<UploadAmrBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<UploadAmrBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().uploadAmrSuccess(responseBean.getData());
                        } else {
                            getView().uploadAmrFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isFail) {
                        if (isFail) {
                            getView().uploadAmrFail();
                        } else {
                            getView().uploadAmrEnd();
                        }
                    }
                });
    }

    /**
     * Passes cmd, memberId and inviteCode to the service as separate arguments. Unlike the other
     * methods here, it forwards the server's message list to the view on failure.
     */
    @Override
    public void inviteCode(Context context, String cmd, int memberId, String inviteCode) {
        Api.getInstance().service.inviteCode(cmd, memberId, inviteCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<InviteCodeBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<InviteCodeBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().inviteCodeSuccess(responseBean.getData());
                        } else {
                            // For a non-"100" code the server's message list is handed to the view
                            // so it can show why the code was refused.
                            List<ResponseBean.MessageListBean> messageList = responseBean.getMessageList();
                            getView().inviteCodeFail(messageList);
                        }
                    }

                    @Override
                    protected void onEnd(boolean isFail) {
                        if (isFail) {
                            // A failed call has no server messages, so the view gets null here.
                            // inviteCodeFail must cope with both a list and null.
                            getView().inviteCodeFail(null);
                        } else {
                            getView().inviteCodeEnd();
                        }
                    }
                });
    }

    /**
     * Packs the close flag, order id, pay time and user type into one JSON body, in the same way
     * as getGoodsById.
     */
    @Override
    public void updateCancelOrders(Context context, String ordersClose, String ordersId, String payTime, String userType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ordersClose", ordersClose);
        map.put("ordersId", ordersId);
        map.put("payTime", payTime);
        map.put("userType", userType);
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"),
                GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.updateCancelOrders(body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<Boolean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<Boolean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().updateCancelOrdersSuccess(responseBean.getData());
                        } else {
                            getView().updateCancelOrdersFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isFail) {
                        if (isFail) {
                            getView().updateCancelOrdersFail();
                        } else {
                            getView().updateCancelOrdersEnd();
                        }
                    }
                });
    }

    /**
     * Takes the user id as an Integer and passes it straight to findNameAndAvatar, then reports
     * the MarketNameAndAvatarBean to the view.
     */
    @Override
    public void marketNameAndAvatar(Context context, Integer userId) {
        Api.getInstance().service.findNameAndAvatar(userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<MarketNameAndAvatarBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<MarketNameAndAvatarBean> responseBean) {
                        if ("100".equals(responseBean.getResponseCode())) {
                            getView().marketNameAndAvatarSuccess(responseBean.getData());
                        } else {
                            getView().marketNameAndAvatarFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isFail) {
                        if (isFail) {
                            getView().marketNameAndAvatarFail();
                        } else {
                            getView().marketNameAndAvatarEnd();
                        }
                    }
                });
    }
}
