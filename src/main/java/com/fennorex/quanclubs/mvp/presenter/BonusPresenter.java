/*
 * Requests a member's bonus summary with the "GetBonusInfo" command and reports it to the bonus
 * view. The Rx chain sends on the io scheduler, delivers on the Android main thread and passes its
 * disposable to addDisposable in onStart.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.BonusContract;
import com.fennorex.quanclubs.mvp.model.GetBonusInfoBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BonusPresenter extends MvpBasePresenter<BonusContract.View> implements BonusContract.Presenter {

    @Override
    public void getBonusInfo(Context context, String memberId) {
        Api.getInstance().service.getBonusInfo("GetBonusInfo", memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GetBonusInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GetBonusInfoBean> bean) {
                        // The reply carries a single GetBonusInfoBean rather than a list. It is
                        // forwarded only when the code is "100", and a null data field would be
                        // forwarded as is.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().getBonusInfoSuccess(bean.getData());
                        } else {
                            getView().getBonusInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // isError true maps to getBonusInfoFail and false maps to getBonusInfoEnd.
                        if (isError) {
                            getView().getBonusInfoFail();
                        } else {
                            getView().getBonusInfoEnd();
                        }
                    }
                });
    }

}
