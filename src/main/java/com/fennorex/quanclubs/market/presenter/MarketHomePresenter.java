/*
 * Presenter for the market home screen. Each public method turns its arguments into a request,
 * calls the shared Api service on an IO thread, and reports the outcome to the attached view on
 * the Android main thread. Every subscription hands its Disposable to addDisposable from
 * MvpBasePresenter, so the base class tracks each in-flight call. A reply counts as a success only
 * when its response code is the string "100". Otherwise, or when onEnd gets a true error flag, the
 * matching Fail callback runs, and a false flag in onEnd triggers the matching End callback.
 */
package com.fennorex.quanclubs.market.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.market.contract.MarketHomeContract;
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
 * Holds no fields of its own. The view returned by getView() and the disposable tracking both come
 * from MvpBasePresenter, and each method is independent of the others.
 */
public class MarketHomePresenter extends MvpBasePresenter<MarketHomeContract.View> implements MarketHomeContract.Presenter {

    /**
     * Sends every given file in one multipart request and reports the upload result, together with
     * how many files were sent.
     */
    @Override
    public void uploadCommonMany(Context context, final List<File> files){
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // FORM gives the body the multipart/form-data content type; OkHttp's builder would
        // otherwise default to multipart/mixed.
        builder.setType(MultipartBody.FORM);

        //这里实现自己要发送的文件
        if (files != null) {
            for (File file : files) {
                // Every file goes under the same field name "files" with its own file name, and
                // each part is labelled image/png whatever the file's real format. For a.jpg and
                // b.png the form carries two parts both named "files", with file names a.jpg and
                // b.png.
                builder.addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
            }
        }

        //这样就将表单的数据设置成功了
        MultipartBody requestBody = builder.build();

        Api.getInstance().service.uploadCommonMany(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<UploadCommonManyBean>>(context){
                    @Override
                    protected void onStart(Disposable disposable) {
                        // Hands the subscription to the base presenter's disposable tracking; each
                        // consumer in this class does the same in onStart.
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<UploadCommonManyBean> bean) {
                        // Putting the literal first keeps the check null-safe: a missing code
                        // simply fails the comparison. The count given to the view is
                        // files.size(), taken from the request and not from the reply, so sending
                        // 3 files yields 3. A null list is reported as a failure even with code
                        // "100".
                        if("100".equals(bean.getResponseCode())&&files!=null){
                            getView().uploadCommonManySuccess(bean.getData(),files.size());
                        }else {
                            getView().uploadCommonManyFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        // onEnd maps its error flag to either Fail or End, and every method below
                        // follows the same pattern.
                        if(error){
                            getView().uploadCommonManyFail();
                        }else {
                            getView().uploadCommonManyEnd();
                        }
                    }
                });

    }

    @Override
    public void marketAlipayApp(Context context, String addressId, String ordersId, String tuserId, String userId) {
        // The map becomes one JSON object through Gson, for example
        // {"addressId":"7","clientType":"android",...}. clientType is the only fixed value; the
        // other four come straight from the arguments. HashMap does not fix the key order in the
        // output.
        Map<String, String> map = new HashMap<>();
        map.put("addressId", addressId);
        map.put("clientType", "android");
        map.put("ordersId", ordersId);
        map.put("tuserId", tuserId);
        map.put("userId", userId);
        // FormBody.create is the static factory inherited from RequestBody, so the body is the raw
        // JSON text with a JSON media type, not a URL-encoded form.
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.marketAlipayApp(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<MarketAlipayAppBean>>(context){
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<MarketAlipayAppBean> bean) {
                        if("100".equals(bean.getResponseCode())){
                            // The MarketAlipayAppBean from the reply goes to the view without any
                            // further processing in this presenter.
                            getView().marketAlipayAppSuccess(bean.getData());
                        }else {
                            getView().marketAlipayAppFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        if(error){
                            getView().marketAlipayAppFail();
                        }else {
                            getView().marketAlipayAppEnd();
                        }
                    }
                });
    }

    /**
     * Fetches real-name records for one member. The reply is a list that is passed whole to the
     * view, with no check for emptiness here.
     */
    @Override
    public void getRealNameInfo(Context context, String memberId) {
        // The first argument is a fixed value sent with every call; only memberId varies.
        Api.getInstance().service.getRealNameInfo("GetRealNameInfo", memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetRealNameInfoBean>>>(context){
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetRealNameInfoBean>> bean) {
                        if("100".equals(bean.getResponseCode())){
                            getView().getRealNameInfoSuccess(bean.getData());
                        }else {
                            getView().getRealNameInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        if(error){
                            getView().getRealNameInfoFail();
                        }else {
                            getView().getRealNameInfoEnd();
                        }
                    }
                });
    }

    /**
     * params go to the service exactly as given. nOwner and groupCode are never sent; the consumer
     * captures them and passes them back with the result list, so the view receives them alongside
     * the data.
     */
    @Override
    public void getPlayerInfo(Context context, HashMap<String, String> params, final String nOwner, final String groupCode) {
        Api.getInstance().service.getPlayerInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetPlayerInfoBean>>>(context){
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetPlayerInfoBean>> bean) {
                        if("100".equals(bean.getResponseCode())){
                            getView().getPlayerInfoSuccess(bean.getData(),nOwner,groupCode);
                        }else {
                            getView().getPlayerInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        if(error){
                            getView().getPlayerInfoFail();
                        }else {
                            getView().getPlayerInfoEnd();
                        }
                    }
                });
    }

    /**
     * Has three outcomes: "100" calls groupSetSuccess; "0" with the specific first message calls
     * groupSetExt with the group id from param; every other case calls groupSetFail. param is
     * final because the consumer reads it later.
     */
    @Override
    public void groupSet(Context context, final HashMap<String, Object> param) {
        Api.getInstance().service.groupSet(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context){
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        if("100".equals(bean.getResponseCode())){
                            getView().groupSetSuccess();
                        }else if("0".equals(bean.getResponseCode())){
                            // the member is already in the group
                            List<ResponseBean.MessageListBean> messageList = bean.getMessageList();
                            // A null or empty message list skips the text check and falls through
                            // to groupSetFail.
                            if (messageList != null && messageList.size() > 0){
                                ResponseBean.MessageListBean messageListBean = messageList.get(0);
                                // Only the first message is checked, and its text must match the
                                // server's wording exactly. Any other "0" response is reported
                                // through groupSetFail.
                                if (messageListBean != null && "该成员已经在群内".equals(messageListBean.getMessage())){
                                    // The cast expects the caller to have stored a String under
                                    // "groupId". A missing key passes null to groupSetExt, and a
                                    // non-String value would throw ClassCastException.
                                    String groupId = (String) param.get("groupId");
                                    getView().groupSetExt(groupId);
                                    // The return skips the groupSetFail call below, so this
                                    // handler reports only one outcome.
                                    return;
                                }
                            }
                            // Reached when the code is "0" but the first message is missing or has
                            // different text.
                            getView().groupSetFail();
                        }else {
                            getView().groupSetFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        if(error){
                            getView().groupSetFail();
                        }else {
                            getView().groupSetEnd();
                        }
                    }
                });
    }

    /**
     * The arguments go to the service as separate values, without any JSON body being built.
     */
    @Override
    public void inviteCode(Context context, String cmd, int memberId, String inviteCode) {
        Api.getInstance().service.inviteCode(cmd, memberId, inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<InviteCodeBean>>(context){
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<InviteCodeBean> bean) {
                        if("100".equals(bean.getResponseCode())){
                            getView().inviteCodeSuccess(bean.getData());
                        }else {
                            // Unlike the other methods, a non-"100" code passes the server's
                            // message list to the view; that list may itself be null.
                            List<ResponseBean.MessageListBean> errorMessages = bean.getMessageList();
                            getView().inviteCodeFail(errorMessages);
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        if(error){
                            // A transport-level error has no server messages, so inviteCodeFail
                            // receives null. The view must therefore handle both a list and null.
                            getView().inviteCodeFail(null);
                        }else {
                            getView().inviteCodeEnd();
                        }
                    }
                });
    }

    @Override
    public void getUserInfoById(Context context, String userId) {
        // Sends {"userId": userId} as a JSON body. The reply is parsed as a single
        // GetPlayerInfoBean, not as the list that getPlayerInfo returns.
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.getuUserInfoById(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GetPlayerInfoBean>>(context){
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GetPlayerInfoBean> bean) {
                        if("100".equals(bean.getResponseCode())){
                            getView().getUserInfoByIdSuccess(bean.getData());
                        }else {
                            getView().getUserInfoByIdFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        if(error){
                            getView().getUserInfoByIdFail();
                        }else {
                            getView().getUserInfoByIdEnd();
                        }
                    }
                });
    }

    @Override
    public void shopLogin(Context context, String loginType, String pwd, String smsCode, String userName,String devceId) {
        // The parameter names differ from the JSON keys: pwd is sent as "password", userName as
        // "username", and devceId as "equipmentNo". smsCode and loginType are sent under their own
        // names, whatever the login type.
        Map<String, String> map = new HashMap<>();
        map.put("loginType", loginType);
        map.put("password", pwd);
        map.put("smsCode", smsCode);
        map.put("username", userName);
        map.put("equipmentNo", devceId);
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.shopLogin(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<ShopLoginBean>>(context){
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<ShopLoginBean> bean) {
                        if("100".equals(bean.getResponseCode())){
                            // A login reply is reported through the getToken callbacks, so
                            // getTokenSuccess receives a ShopLoginBean.
                            getView().getTokenSuccess(bean.getData());
                        }else {
                            getView().getTokenFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        if(error){
                            getView().getTokenFail();
                        }else {
                            getView().getTokenEnd();
                        }
                    }
                });
    }

    @Override
    public void userInit(Context context, String cmd, String memberId, String deviceId) {
        // cmd, memberId and deviceId are passed to the service as plain arguments; no map or JSON
        // body is involved.
        Api.getInstance().service.userInit(cmd, memberId, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<UserInitBean>>(context){
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<UserInitBean> bean) {
                        if("100".equals(bean.getResponseCode())){
                            // The UserInitBean from the reply goes to the view unchanged; a
                            // non-"100" code gives userInitFail without any message details.
                            getView().userInitSuccess(bean.getData());
                        }else {
                            getView().userInitFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        if(error){
                            getView().userInitFail();
                        }else {
                            getView().userInitEnd();
                        }
                    }
                });
    }

    @Override
    public void shopGetTokenValue(Context context, String equipmentNo, String userId) {
        // The arguments arrive as equipmentNo then userId, while the map is filled in the reverse
        // order. Neither order carries into the JSON, because HashMap iteration order is not
        // fixed.
        Map<String, String> map = new HashMap<>();
        // The userId argument is sent under the key "userId".
        map.put("userId", userId);
        map.put("equipmentNo", equipmentNo);
        RequestBody body = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.shopGetTokenValue(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<TokenBean>>(context){
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<TokenBean> bean) {
                        // The TokenBean goes to the shopGetTokenValue callbacks, which are
                        // separate from the getToken callbacks that shopLogin uses.
                        if("100".equals(bean.getResponseCode())){
                            getView().shopGetTokenValueSuccess(bean.getData());
                        }else {
                            getView().shopGetTokenValueFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        if(error){
                            getView().shopGetTokenValueFail();
                        }else {
                            getView().shopGetTokenValueEnd();
                        }
                    }
                });
    }
}
