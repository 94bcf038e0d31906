/*
 * Sends the share circle list screen's requests: weiBoGetInfo with a parameter map, getPlayerInfo,
 * weiBoPraise, weiBoPraiseDelete by user and weiBo id, weiBoGetYesterday by user id, and
 * bannerSelectOnOff with no arguments. Each method builds one observable from the shared Api
 * service, subscribes on the io scheduler, observes on the main thread and registers the
 * subscription through addDisposable from the base presenter. The presenter keeps no fields of its
 * own. Each result reaches the view only through that method's own callbacks, so the calls share
 * no state and nothing here orders them.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ShareCircleContract;
import com.fennorex.quanclubs.mvp.model.BannerSelectOnOffBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.WeiBoGetInfoBean;
import com.fennorex.quanclubs.mvp.model.WeiBoGetYesterdayBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter for the share circle list. Each method sends one request and reports to the view
 * through Success, Fail and End callbacks named after it.
 */
public class ShareCirclePresenter extends MvpBasePresenter<ShareCircleContract.View> implements ShareCircleContract.Presenter {

    /**
     * 微博 -- 列表
     */
    @Override
    public void weiBoGetInfo(Context context, HashMap<String, Object> map) {
        // The request runs on the io scheduler and its callbacks on the main thread, so they can
        // call the view directly. The map goes to the service as given.
        Api.getInstance().service.weiBoGetInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<WeiBoGetInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        // Kept with the presenter's other subscriptions rather than discarded.
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<WeiBoGetInfoBean> bean) {
                        // Only "100" counts as success. The constant comes first so a null code is
                        // treated as a failure rather than throwing.
                        if ("100".equals(bean.getResponseCode())) {
                            // getData() is passed on without a check, so whatever a "100" answer
                            // carries reaches weiBoGetInfoSuccess as is.
                            getView().weiBoGetInfoSuccess(bean.getData());
                        } else {
                            getView().weiBoGetInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isOnError) {
                        // An error here means the request itself failed. A non-"100" answer was
                        // already reported as Fail in onSuccess, so Fail can arrive from either
                        // path.
                        if (isOnError) {
                            getView().weiBoGetInfoFail();
                        } else {
                            // End is sent only when isOnError is false. A failed request gets Fail
                            // here and never End.
                            getView().weiBoGetInfoEnd();
                        }
                    }
                });
    }

    /**
     * 根据会员Id获取相关会员信息
     */
    @Override
    public void getPlayerInfo(Context context, HashMap<String, String> map) {
        // The detail presenter sends the same request with the same types; keep the two in step.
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
                        // For example, code "100" with two members gives getPlayerInfoSuccess a
                        // list of two. Code "0" gives getPlayerInfoFail, and no data reaches the
                        // view.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().getPlayerInfoSuccess(bean.getData());
                        } else {
                            getView().getPlayerInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isOnError) {
                        if (isOnError) {
                            // When MyConsumer reports an error, the view gets Fail here even
                            // though onSuccess never ran for this request.
                            getView().getPlayerInfoFail();
                        } else {
                            getView().getPlayerInfoEnd();
                        }
                    }
                });
    }

    /**
     * 微博 -- 点赞
     */
    @Override
    public void weiBoPraise(Context context, HashMap<String, Object> map) {
        // The map reaches the service unchanged. Which keys it must hold is left to the caller and
        // the service, not checked here.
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
                            // Only the response code is read, so weiBoPraiseSuccess gets no data
                            // beyond the fact that "100" came back.
                            getView().weiBoPraiseSuccess();
                        } else {
                            getView().weiBoPraiseFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isOnError) {
                        if (isOnError) {
                            // As in the other methods, Fail can come from here after a failed
                            // request or from onSuccess after a non-"100" code.
                            getView().weiBoPraiseFail();
                        } else {
                            getView().weiBoPraiseEnd();
                        }
                    }
                });
    }

    /**
     * userId is forwarded as is. The data is a single object rather than a list.
     */
    @Override
    public void weiBoGetYesterday(Context context, String cmd, int userId) {
        // userId goes as an int here, while ShareCircleDetailPresenter's weiBoDelete takes a
        // String user id. Each signature matches its own service method.
        Api.getInstance().service.weiBoGetYesterday(cmd, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<WeiBoGetYesterdayBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<WeiBoGetYesterdayBean> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            // The data is handed over as is. The presenter does not read or change
                            // any field of WeiBoGetYesterdayBean.
                            getView().weiBoGetYesterdaySuccess(bean.getData());
                        } else {
                            getView().weiBoGetYesterdayFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isOnError) {
                        if (isOnError) {
                            getView().weiBoGetYesterdayFail();
                        } else {
                            // End carries no data. The result arrives only through
                            // weiBoGetYesterdaySuccess.
                            getView().weiBoGetYesterdayEnd();
                        }
                    }
                });
    }

    /**
     * 删除点赞
     */
    @Override
    public void weiBoPraiseDelete(Context context, String cmd, int userId, int weiBoId) {
        // weiBoId is an int here, matching the detail presenter's weiBoPraiseDelete.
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
                            // weiBoPraise and weiBoPraiseDelete have separate Success, Fail and
                            // End callbacks, so a view that sends both can tell which request
                            // finished.
                            getView().weiBoPraiseDeleteSuccess();
                        } else {
                            getView().weiBoPraiseDeleteFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isOnError) {
                        if (isOnError) {
                            // This is the same error path as weiBoPraise, but it reports through
                            // weiBoPraiseDelete's own callback.
                            getView().weiBoPraiseDeleteFail();
                        } else {
                            getView().weiBoPraiseDeleteEnd();
                        }
                    }
                });
    }

    /**
     * 获得轮播广告开关
     */
    @Override
    public void bannerSelectOnOff(Context context) {
        // Takes nothing but the context. The data is one BannerSelectOnOffBean, handed to the view
        // as is.
        Api.getInstance().service.bannerSelectOnOff()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<BannerSelectOnOffBean>>(context) {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<BannerSelectOnOffBean> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            // The bean goes to the view unread, because the presenter never looks
                            // at the switch value itself.
                            getView().bannerSelectOnOffSuccess(bean.getData());
                        } else {
                            // On a code other than "100", no BannerSelectOnOffBean reaches the
                            // view, so it gets no switch value on this path.
                            getView().bannerSelectOnOffFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isOnError) {
                        if (isOnError) {
                            getView().bannerSelectOnOffFail();
                        } else {
                            // End carries no data. The switch value arrives only through
                            // bannerSelectOnOffSuccess.
                            getView().bannerSelectOnOffEnd();
                        }
                    }
                });
    }
}
