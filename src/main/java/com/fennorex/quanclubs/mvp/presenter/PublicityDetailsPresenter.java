/*
 * Loads one publicity item's comments by page, posts a reply to a comment, and fetches player info
 * to pair with comments already loaded. Each request goes through the shared Api service on
 * RxJava's io scheduler, with the view callbacks on the Android main thread and each subscription
 * passed to the base presenter's addDisposable. The values the view needs later, such as
 * isRefresh, isScrollToTop, typeId and the comment list, are captured by the anonymous consumers
 * and returned in the callbacks. Only ids, paging values and reply text go to the server, and only
 * the code "100" counts as success.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.PublicityDetailsContract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPublicityCommentInfoBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter for a publicity item's comments and replies. Scroll and refresh flags are carried
 * through to the view's callbacks, never sent to the server.
 */
public class PublicityDetailsPresenter extends MvpBasePresenter<PublicityDetailsContract.View> implements PublicityDetailsContract.Presenter {

    @Override
    public void getPublicityCommentInfo(Context context, boolean isRefresh, String id, String pageNum, String pageSize, boolean isScrollToTop, int typeId) {
        // The operation name is fixed, and id, pageNum and pageSize go out as the strings given;
        // typeId, like the flags, stays on the client.
        Api.getInstance().service
                .getPublicityCommentInfo("GetPublicityCommentInfo", id, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetPublicityCommentInfoBean>>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetPublicityCommentInfoBean>> listResponseBean) {
                        if ("100".equals(listResponseBean.getResponseCode())) {
                            // Success gets all three view flags. Fail gets isRefresh and typeId,
                            // and End gets only isRefresh.
                            getView().getPublicityCommentInfoSuccess(listResponseBean.getData(), isRefresh, isScrollToTop, typeId);
                        } else {
                            getView().getPublicityCommentInfoFail(isRefresh, typeId);
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // An error end reports Fail with the same isRefresh and typeId as a
                            // non-100 code does.
                            getView().getPublicityCommentInfoFail(isRefresh, typeId);
                        } else {
                            getView().getPublicityCommentInfoEnd(isRefresh);
                        }
                    }

                });
    }

    @Override
    public void mmdsReplay(Context context, String memberId, String commentId, String content, int typeId) {
        // Worked example: "a b&c" is sent as "a+b%26c", because URLEncoder turns a space into +
        // and & into %26. If encode throws, content is not reassigned, so the raw text is sent and
        // the request still goes out.
        try {
            // Only a non-empty content is URL-encoded as UTF-8. A null or empty one is sent
            // unchanged. memberId and commentId are never encoded here.
            if (!TextUtils.isEmpty(content)) {
                content = URLEncoder.encode(content, "utf-8");
            }
        } catch (Exception e) {
            // The exception is only printed; no Fail callback is called for it.
            e.printStackTrace();
        }
        // The operation name "mmds_Replay" is fixed; content is whatever the step above left,
        // either encoded or raw.
        Api.getInstance().service
                .mmdsReplay("mmds_Replay", memberId, commentId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<Object>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<Object> responseBean) {
                        // A null response code fails this equals check and goes to mmdsReplayFail.
                        if ("100".equals(responseBean.getResponseCode())) {
                            // typeId is an int here and is only echoed to the view on success.
                            getView().mmdsReplaySuccess(typeId);
                        } else {
                            getView().mmdsReplayFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // Neither Fail nor End gets typeId, so the view learns which reply
                            // type succeeded only from mmdsReplaySuccess.
                            getView().mmdsReplayFail();
                        } else {
                            getView().mmdsReplayEnd();
                        }
                    }
                });

    }

    @Override
    public void getPlayerInfo(Context context, HashMap<String, String> hashMap, List<GetPublicityCommentInfoBean> listBean, boolean isRefresh, boolean isScrollToTop, int typeId) {
        // listBean is not part of the request; on success it only comes back next to the player
        // data, and this method does not change it.
        Api.getInstance().service
                .getPlayerInfo(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetPlayerInfoBean>>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetPlayerInfoBean>> baseDataBean) {
                        if ("100".equals(baseDataBean.getResponseCode())) {
                            getView().getPlayerInfoSuccess(baseDataBean.getData(), listBean, isScrollToTop, typeId);
                        } else {
                            // Both failure paths and the end callback get only isRefresh, so
                            // isScrollToTop and typeId reach the view only on success.
                            getView().getPlayerInfoFail(isRefresh);
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().getPlayerInfoFail(isRefresh);
                        } else {
                            getView().getPlayerInfoEnd(isRefresh);
                        }
                    }

                });
    }

}
