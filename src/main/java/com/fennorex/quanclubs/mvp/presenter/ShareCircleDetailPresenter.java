/*
 * Sends the share-circle detail screen's network requests and turns each reply into a call on the
 * attached view. Every method follows one pattern: it builds a request from the shared Api
 * service, runs it on the io scheduler, delivers results on the Android main thread, and routes
 * them through a MyConsumer subclass. That subclass's onStart hands the subscription to the base
 * presenter's addDisposable, its onSuccess accepts only response code "100", and its onEnd sends
 * the method's Fail callback after an error and its End callback otherwise. The presenter keeps no
 * fields of its own.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ShareCircleDetailContract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.WeiBoGetDetailsBean;
import com.fennorex.quanclubs.mvp.model.WeiBoGetPraiseIDBean;
import com.fennorex.quanclubs.mvp.model.WeiBoGetReplayBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * The methods come in three shapes by payload: list results (replies, player info, praise IDs),
 * one details object, and plain acknowledgements with no data (posting a reply, praising, and the
 * three deletes).
 */
public class ShareCircleDetailPresenter extends MvpBasePresenter<ShareCircleDetailContract.View> implements ShareCircleDetailContract.Presenter {

    /**
     * 微博 -- 回复列表
     */
    @Override
    public void weiBoGetReplay(Context context, HashMap<String, Object> map) {
        // The query map is passed to the service untouched, so the caller sets all of its keys and
        // values. subscribeOn(io) keeps the request off the main thread, and observeOn(mainThread)
        // is what lets the callbacks below touch the view.
        Api.getInstance().service.weiBoGetReplay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<WeiBoGetReplayBean>>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        // The subscription goes to the base presenter's addDisposable when it
                        // starts. Without this line, this presenter would keep no reference to the
                        // running request.
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<WeiBoGetReplayBean>> bean) {
                        // The constant sits on the left of equals, so a null response code takes
                        // the Fail branch instead of throwing. Any code other than "100", for
                        // example "101", also counts as failure even though the request itself
                        // completed.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().weiBoGetReplaySuccess(bean.getData());
                        } else {
                            getView().weiBoGetReplayFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isOnError) {
                        // A normal end sends End whatever code onSuccess saw, so if onEnd(false)
                        // follows a rejected code, the view gets Fail and then End. An error end
                        // sends Fail instead of End.
                        if (isOnError) {
                            getView().weiBoGetReplayFail();
                        } else {
                            getView().weiBoGetReplayEnd();
                        }
                    }
                });
    }

    /**
     * 根据会员Id获取相关会员信息
     */
    @Override
    public void getPlayerInfo(Context context, HashMap<String, String> map) {
        // Unlike the other map-based calls, this map is typed String to String, so only string
        // values can be put into it.
        Api.getInstance().service.getPlayerInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetPlayerInfoBean>>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetPlayerInfoBean>> bean) {
                        // The data list is handed over as returned; this method checks neither
                        // whether it is null nor whether it is empty.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().getPlayerInfoSuccess(bean.getData());
                        } else {
                            getView().getPlayerInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isOnError) {
                        // After an error, getPlayerInfoFail is sent and getPlayerInfoEnd is not,
                        // so a view that clears a loading state only in End must also clear it in
                        // Fail.
                        if (isOnError) {
                            getView().getPlayerInfoFail();
                        } else {
                            getView().getPlayerInfoEnd();
                        }
                    }
                });
    }

    /**
     * 微博 -- 回复
     */
    @Override
    public void weiBoReplay(Context context, HashMap<String, Object> map) {
        // The raw ResponseBean type means no payload is read; only the response code decides the
        // outcome of posting a reply.
        Api.getInstance().service.weiBoReplay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            getView().weiBoReplaySuccess();
                        } else {
                            getView().weiBoReplayFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isOnError) {
                        // For a posted reply, End only signals that the request finished without
                        // an error, not that the reply was accepted; acceptance is signalled only
                        // by weiBoReplaySuccess.
                        if (isOnError) {
                            getView().weiBoReplayFail();
                        } else {
                            getView().weiBoReplayEnd();
                        }
                    }
                });
    }

    /**
     * 微博 -- 点赞
     */
    @Override
    public void weiBoPraise(Context context, HashMap<String, Object> map) {
        // Praise uses the same map-driven request as posting a reply, and this method adds no
        // guard against being called twice for the same post.
        Api.getInstance().service.weiBoPraise(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            // A successful praise carries no data back; weiBoGetPraiseID is the
                            // separate call that returns the IDs of praising members.
                            getView().weiBoPraiseSuccess();
                        } else {
                            getView().weiBoPraiseFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isOnError) {
                        // Fail here after an error, End after a normal finish.
                        if (isOnError) {
                            getView().weiBoPraiseFail();
                        } else {
                            getView().weiBoPraiseEnd();
                        }
                    }
                });
    }

    /**
     * 微博 -- 获取点赞的会员ID
     */
    @Override
    public void weiBoGetPraiseID(Context context, String cmd, int weiBoId) {
        // The weiBoId number goes to the service as is.
        Api.getInstance().service.weiBoGetPraiseID(cmd, weiBoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<WeiBoGetPraiseIDBean>>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        // As in every method here, the subscription is passed to addDisposable as
                        // soon as it starts, before any response arrives.
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<WeiBoGetPraiseIDBean>> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            // The list of praising members goes straight to
                            // weiBoGetPraiseIDSuccess; an empty list still counts as success when
                            // the code is "100".
                            getView().weiBoGetPraiseIDSuccess(bean.getData());
                        } else {
                            getView().weiBoGetPraiseIDFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isOnError) {
                        if (isOnError) {
                            getView().weiBoGetPraiseIDFail();
                        } else {
                            getView().weiBoGetPraiseIDEnd();
                        }
                    }
                });
    }

    /**
     * 微博 -- 删除
     */
    @Override
    public void weiBoDelete(Context context, String cmd, String userId, int weiBoId) {
        // weiBoId is forwarded unchanged; this class neither reads nor checks it.
        Api.getInstance().service.weiBoDelete(cmd, userId, weiBoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    // Deletion reports only success or failure and reads no payload from the
                    // response.
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            // On code "100", only a bare success callback is sent; this presenter
                            // keeps no copy of the post, so removing it from the screen is left to
                            // the view.
                            getView().weiBoDeleteSuccess();
                        } else {
                            getView().weiBoDeleteFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isOnError) {
                        if (isOnError) {
                            getView().weiBoDeleteFail();
                        } else {
                            getView().weiBoDeleteEnd();
                        }
                    }
                });
    }

    /**
     * 微博 -- 详情
     */
    @Override
    public void weiBoGetDetails(Context context, String cmd, int weiBoId, int userId) {
        // userId is an int here, while weiBoDelete takes it as a String. The
        // data is a single details object, not a list.
        Api.getInstance().service.weiBoGetDetails(cmd, weiBoId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<WeiBoGetDetailsBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<WeiBoGetDetailsBean> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            // On code "100", the details object goes to the view unchecked.
                            getView().weiBoGetDetailsSuccess(bean.getData());
                        } else {
                            getView().weiBoGetDetailsFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isOnError) {
                        // An error while loading details sends weiBoGetDetailsFail, the same
                        // callback as a non-"100" code, so the view cannot tell the two causes
                        // apart.
                        if (isOnError) {
                            getView().weiBoGetDetailsFail();
                        } else {
                            getView().weiBoGetDetailsEnd();
                        }
                    }
                });
    }

    /**
     * 删除点赞
     */
    @Override
    public void weiBoPraiseDelete(Context context, String cmd, int userId, int weiBoId) {
        // weiBoId is an int here but replyId is a String in weiBoReplayDelete; keep each signature
        // matching its service method.
        Api.getInstance().service.weiBoPraiseDelete(cmd, userId, weiBoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            getView().weiBoPraiseDeleteSuccess();
                        } else {
                            getView().weiBoPraiseDeleteFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isOnError) {
                        // A praise removal that fails at the network level and one the service
                        // rejects both arrive as weiBoPraiseDeleteFail.
                        if (isOnError) {
                            getView().weiBoPraiseDeleteFail();
                        } else {
                            getView().weiBoPraiseDeleteEnd();
                        }
                    }
                });
    }

    /**
     * 删除回复
     */
    @Override
    public void weiBoReplayDelete(Context context, String cmd, int userId, String replyId) {
        Api.getInstance().service.weiBoReplayDelete(cmd, userId, replyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        // A reply is deleted by its own ID plus the member ID; no post ID is sent.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().weiBoReplayDeleteSuccess();
                        } else {
                            getView().weiBoReplayDeleteFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isOnError) {
                        // Reply deletion ends like every other request here: Fail on error, End
                        // otherwise.
                        if (isOnError) {
                            getView().weiBoReplayDeleteFail();
                        } else {
                            getView().weiBoReplayDeleteEnd();
                        }
                    }
                });
    }
}
