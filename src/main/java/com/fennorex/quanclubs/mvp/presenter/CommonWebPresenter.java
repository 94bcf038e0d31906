/*
 * Loads player information and equity information and hands each result to the attached view. Both
 * calls run on an IO thread and deliver their callbacks on the Android main thread. A response
 * code of "100" yields the list from getData, and anything else, or an error reported through
 * onEnd, yields the matching Fail call. Neither method builds a JSON body: one forwards the
 * caller's map to the service as given, and the other passes plain string arguments.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.CommonWebContract;
import com.fennorex.quanclubs.mvp.model.GetMyEquityInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class CommonWebPresenter extends MvpBasePresenter<CommonWebContract.View> implements CommonWebContract.Presenter {

    @Override
    public void getPlayerInfo(Context context, HashMap<String, String> param) {
        // The caller's HashMap goes to the service unchanged, so the keys it holds are exactly
        // what the request carries; this method adds none.
        Api.getInstance().service.getPlayerInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetPlayerInfoBean>>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetPlayerInfoBean>> response) {
                        if ("100".equals(response.getResponseCode())) {
                            getView().getPlayerInfoSuccess(response.getData());
                        } else {
                            getView().getPlayerInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().getPlayerInfoFail();
                        } else {
                            getView().getPlayerInfoEnd();
                        }
                    }
                });
    }


    @Override
    public void getMyEquityInfo(Context context, String memberId) {
        // The fixed string "GetMyEquityInfo" is always the first argument, with memberId as the
        // second.
        Api.getInstance().service.getMyEquityInfo("GetMyEquityInfo", memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetMyEquityInfoBean>>>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetMyEquityInfoBean>> listResponseBean) {
                        // The data is a list, handed to the view as getData returns it, with no
                        // check for null or empty.
                        if ("100".equals(listResponseBean.getResponseCode())) {
                            getView().getMyEquityInfoSuccess(listResponseBean.getData());
                        } else {
                            getView().getMyEquityInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // The isError flag alone picks between Fail and End here.
                        if (isError){
                            getView().getMyEquityInfoFail();
                        }else {
                            getView().getMyEquityInfoEnd();
                        }
                    }
                });
    }
}
