/*
 * Fetches a member's real-name records from the service with the command "GetRealNameInfo" and
 * hands them to the view. The request runs on the io scheduler and its callbacks on the Android
 * main thread. The subscription's disposable is passed to the base presenter via addDisposable.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.AuthenticationContract;
import com.fennorex.quanclubs.mvp.model.GetRealNameInfoBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AuthenticationPresenter extends MvpBasePresenter<AuthenticationContract.View> implements AuthenticationContract.Presenter {

    /**
     * memberId is a String here and goes to the service unchanged.
     */
    @Override
    public void getRealNameInfo(Context context, String memberId) {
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
                        // A code of "100" passes the list on as returned, which may be empty. Any
                        // other code sends getRealNameInfoFail and drops the data.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().getRealNameInfoSuccess(bean.getData());
                        } else {
                            getView().getRealNameInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // Chooses fail or end from isError only, independent of the response code.
                        if (isError) {
                            getView().getRealNameInfoFail();
                        } else {
                            getView().getRealNameInfoEnd();
                        }
                    }
                });
    }

}
