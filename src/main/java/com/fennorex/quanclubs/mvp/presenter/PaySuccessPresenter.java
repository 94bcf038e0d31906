/*
 * Sends four network requests for a PaySuccessContract view and reports each outcome through that
 * view's callbacks. groupSet and getPlayerInfo pass the caller's HashMap straight to the Api
 * service, while goodsGroupShare and encodeStr build a map of strings and serialise it to a JSON
 * request body. Each request runs on the io scheduler with callbacks on the Android main thread,
 * registers its subscription through addDisposable and treats response code "100" as success.
 * groupSet alone also inspects code "0" and its first message, and getPlayerInfo carries two extra
 * values to its success callback without sending them.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.PaySuccessContract;
import com.fennorex.quanclubs.mvp.model.EncodeStrBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.GroupGoodsJoinBean;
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

public class PaySuccessPresenter extends MvpBasePresenter<PaySuccessContract.View>
        implements PaySuccessContract.Presenter {

    /**
     * The map is sent as given and is read again in onSuccess, which is why it is final. When the
     * server answers code "0" with the already-in-group message, a non-String groupId makes the
     * cast throw, and a missing one passes null to groupSetExt.
     */
    @Override
    public void groupSet(final Context context, final HashMap<String, Object> map) {
        Api.getInstance().service.groupSet(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        if ("100".equals(bean.getResponseCode()))
                            getView().groupSetSuccess();
                        else if ("0".equals(bean.getResponseCode())) {
                            List<ResponseBean.MessageListBean> messageList = bean.getMessageList();
                            if (messageList != null && messageList.size() > 0) {
                                ResponseBean.MessageListBean listBean = messageList.get(0);
                                if (listBean != null && "该成员已经在群内".equals(listBean.getMessage())) {   //已经在群内
                                    String groupId = (String) map.get("groupId");
                                    getView().groupSetExt(groupId);
                                }
                            }
                        } else
                            getView().groupSetFail();
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // isError true reports groupSetFail, so a transport error and a code other
                        // than "100" or "0" end in the same view callback.
                        if (isError)
                            getView().groupSetFail();
                        else
                            getView().groupSetEnd();
                    }
                });
    }

    /**
     * nOwner and groupCode are not sent with the request. They are captured, hence final, and
     * handed back with the player list to getPlayerInfoSuccess.
     */
    @Override
    public void getPlayerInfo(final Context context, HashMap<String, String> hashMap, final String nOwner, final String groupCode) {
        Api.getInstance().service.getPlayerInfo(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetPlayerInfoBean>>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetPlayerInfoBean>> bean) {
                        if ("100".equals(bean.getResponseCode()))
                            getView().getPlayerInfoSuccess(bean.getData(), nOwner, groupCode);
                        else
                            getView().getPlayerInfoFail();
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError)
                            getView().getPlayerInfoFail();
                        else
                            getView().getPlayerInfoEnd();
                    }
                });
    }

    /**
     * The GroupGoodsJoinBean result is routed to goodsGroupShareSuccess on code "100".
     */
    @Override
    public void goodsGroupShare(final Context context, String commonId, String groupsId, String memberId) {
        Map<String, String> map = new HashMap<>();
        map.put("commonId", commonId);
        // commonId and memberId are always put in the map, while groupsId is added only when
        // TextUtils.isEmpty finds it neither null nor empty. For example, groupsId "" gives a body
        // with only the commonId and memberId keys, and groupsId "9" adds "groupsId":"9".
        if (!TextUtils.isEmpty(groupsId)) map.put("groupsId", groupsId);
        map.put("memberId", memberId);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.goodsGroupShare(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GroupGoodsJoinBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GroupGoodsJoinBean> bean) {
                        if ("100".equals(bean.getResponseCode()))
                            getView().goodsGroupShareSuccess(bean.getData());
                        else
                            getView().goodsGroupShareFail();
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError)
                            getView().goodsGroupShareFail();
                        else
                            getView().goodsGroupShareEnd();
                    }
                });
    }

    /**
     * Sends desc and str together as two keys of one JSON body. The EncodeStrBean reply goes to
     * encodeStrSuccess on code "100", and any other code goes to encodeStrFail.
     */
    @Override
    public void encodeStr(final Context context, String desc, String str) {
        Map<String, String> map = new HashMap<>();
        map.put("desc", desc);
        map.put("str", str);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.encodeStr(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<EncodeStrBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<EncodeStrBean> bean) {
                        if ("100".equals(bean.getResponseCode()))
                            getView().encodeStrSuccess(bean.getData());
                        else
                            getView().encodeStrFail();
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError)
                            getView().encodeStrFail();
                        else
                            getView().encodeStrEnd();
                    }
                });
    }
}
