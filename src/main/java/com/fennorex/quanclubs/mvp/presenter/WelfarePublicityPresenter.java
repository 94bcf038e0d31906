/*
 * Requests the equity info of one member and passes the returned list to the welfare-publicity
 * view. The call runs on the IO scheduler, results arrive on the main thread, the subscription
 * goes to addDisposable, and only code "100" counts as success.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.WelfarePublicityContract;
import com.fennorex.quanclubs.mvp.model.GetMyEquityInfoBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WelfarePublicityPresenter extends MvpBasePresenter<WelfarePublicityContract.View> implements WelfarePublicityContract.Presenter {

    @Override
    public void getMyEquityInfo(Context context, String memberId) {
        // "GetMyEquityInfo" is a fixed first argument; memberId is passed through unchanged as a
        // String.
        Api.getInstance().service.getMyEquityInfo("GetMyEquityInfo",memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetMyEquityInfoBean>>>(context) {

                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetMyEquityInfoBean>> resp) {
                        if ("100".equals(resp.getResponseCode())) {
                            // The whole list is handed over as received, with no null or empty
                            // check here.
                            getView().getMyEquityInfoSuccess(resp.getData());
                        } else {
                            getView().getMyEquityInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An error flag and a non-"100" code both lead to getMyEquityInfoFail;
                        // getMyEquityInfoEnd is reached only when isError is false.
                        if (isError) {
                            getView().getMyEquityInfoFail();
                        } else {
                            getView().getMyEquityInfoEnd();
                        }
                    }
                });
    }
}
