/*
 * Loads a member's real-name records for a second view contract, issuing the same
 * "GetRealNameInfo" call as the other authentication presenter. It subscribes on the io scheduler,
 * observes on the Android main thread and reports success, failure or end to the
 * AuthenticationTwoContract view.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.AuthenticationTwoContract;
import com.fennorex.quanclubs.mvp.model.GetRealNameInfoBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AuthenticationTwoPresenter extends MvpBasePresenter<AuthenticationTwoContract.View> implements AuthenticationTwoContract.Presenter {

    @Override
    public void getRealNameInfo(Context context, String memberId) {
        // The first argument is a fixed command string, and memberId is passed through as a
        // String.
        Api.getInstance().service.getRealNameInfo("GetRealNameInfo", memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetRealNameInfoBean>>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetRealNameInfoBean>> bean) {
                        // Success requires the code to equal "100". The list from getData is
                        // forwarded without a null or empty check.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().getRealNameInfoSuccess(bean.getData());
                        } else {
                            getView().getRealNameInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // When MyConsumer signals an error, the view gets getRealNameInfoFail;
                        // otherwise it gets getRealNameInfoEnd.
                        if (isError) {
                            getView().getRealNameInfoFail();
                        } else {
                            getView().getRealNameInfoEnd();
                        }
                    }
                });
    }

}
