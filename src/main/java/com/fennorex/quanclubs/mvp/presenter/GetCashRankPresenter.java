/*
 * Requests one page of cash-rank data for a member on the IO scheduler and delivers the outcome to
 * the view on the main thread. A response code of "100" passes the decoded data to
 * getCashInfoSuccess and any other code calls getCashInfoFail, while onEnd reports Fail or End
 * depending on its error flag.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.GetCashRankContract;
import com.fennorex.quanclubs.mvp.model.GetCashRankBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Fetches cash-rank information for one member.
 */
public class GetCashRankPresenter extends MvpBasePresenter<GetCashRankContract.View> implements GetCashRankContract.Presenter {

    /**
     * pageNum and pageSize are primitive ints, so they can never be null, but zero or negative
     * values are sent unchecked.
     */
    @Override
    public void getCashInfo(Context context, String memberId, int pageNum, int pageSize) {
        // The action name is fixed. pageNum and pageSize are passed in that order, unchanged.
        Api.getInstance().service.getCashInfo("GetCashInfo", memberId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GetCashRankBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        // Passes the subscription to the base presenter's addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GetCashRankBean> bean) {
                        // Only "100" is a success. A null code goes to getCashInfoFail.
                        if ("100".equals(bean.getResponseCode())) {
                            // The decoded data reaches the view without a null check.
                            getView().getCashInfoSuccess(bean.getData());
                        } else {
                            getView().getCashInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // A true flag reports getCashInfoFail in place of getCashInfoEnd.
                        if (isError) {
                            // An errored request never reaches getCashInfoEnd, so the view must
                            // also finish its cleanup in getCashInfoFail.
                            getView().getCashInfoFail();
                        } else {
                            getView().getCashInfoEnd();
                        }
                    }
                });
    }

}
