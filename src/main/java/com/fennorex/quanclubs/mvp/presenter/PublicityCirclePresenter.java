/*
 * Fetches the publicity circle's top list page by page, and fetches player info for a list that is
 * already loaded, passing both results to the view. Both requests run on RxJava's io scheduler and
 * report on the Android main thread, and each subscription is handed to the base presenter's
 * addDisposable. getPlayerInfo takes the list the caller already holds and returns it next to the
 * player data, so the view receives both in one success call. Success comes only with the code
 * "100"; a null code, like any other code, goes to Fail.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.PublicityCircleCotract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPublicityTopInfoBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter for the publicity circle list. isRefresh is echoed into every callback, so the view
 * knows which load each answer belongs to.
 */
public class PublicityCirclePresenter extends MvpBasePresenter<PublicityCircleCotract.View> implements PublicityCircleCotract.Presenter {


    @Override
    public void getPublicityTopInfo(Context context, boolean isRefresh, String now, String pageNum, String pageSize) {
        // isRefresh is not sent to the server. Only now, pageNum and pageSize go out,
        // with the operation name "GetPublicityTopInfo".
        Api.getInstance().service
                .getPublicityTopInfo("GetPublicityTopInfo", now, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetPublicityTopInfoBean>>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetPublicityTopInfoBean>> listResponseBean) {
                        if ("100".equals(listResponseBean.getResponseCode())) {
                            // isRefresh here is the method parameter captured by the anonymous
                            // consumer, so each request keeps the value it was started with, even
                            // if another load begins before it answers.
                            getView().getPublicityTopInfoSuccess(listResponseBean.getData(), isRefresh);
                        } else {
                            getView().getPublicityTopInfoFail(isRefresh);
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // An error end uses the same Fail callback as a non-100 code, so Fail
                            // may be reached by either path.
                            getView().getPublicityTopInfoFail(isRefresh);
                        } else {
                            getView().getPublicityTopInfoEnd(isRefresh);
                        }
                    }

                });
    }

    /**
     * listBean is never sent. It is only handed back unchanged with the player data on success.
     */
    @Override
    public void getPlayerInfo(Context context, HashMap<String, String> hashMap, List<GetPublicityTopInfoBean> listBean, boolean isRefresh) {
        // hashMap is passed to the service as it is; the caller chooses all of its keys and
        // values.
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
                        // Any code other than "100", including null, goes to Fail with isRefresh,
                        // and listBean is dropped on that path.
                        if ("100".equals(baseDataBean.getResponseCode())) {
                            // The success callback gets listBean but not isRefresh. The fail and
                            // end callbacks get isRefresh but not listBean.
                            getView().getPlayerInfoSuccess(baseDataBean.getData(), listBean);
                        } else {
                            getView().getPlayerInfoFail(isRefresh);
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().getPlayerInfoFail(isRefresh);
                        } else {
                            // End carries only isRefresh; neither listBean nor the player data is
                            // given on this path.
                            getView().getPlayerInfoEnd(isRefresh);
                        }
                    }

                });
    }

}
