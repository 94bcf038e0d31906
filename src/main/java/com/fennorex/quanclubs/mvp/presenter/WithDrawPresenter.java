/*
 * Loads withdrawal rules and delivers them to the withdraw view. The request takes no caller
 * parameters besides the Context, runs on the IO scheduler, reports on the main thread, and
 * registers its subscription through addDisposable.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.WithDrawContract;
import com.fennorex.quanclubs.mvp.model.WithDrawRulesBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WithDrawPresenter extends MvpBasePresenter<WithDrawContract.View> implements WithDrawContract.Presenter{

    @Override
    public void getInfo(Context context) {
        // The only argument is the fixed string "GetInfo", so every call sends the same request.
        Api.getInstance().service.getInfo("GetInfo")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<WithDrawRulesBean>>(context) {

                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<WithDrawRulesBean> resp) {
                        // WithDrawRulesBean reaches getInfoSuccess only on code "100"; any other
                        // code, or a null one, calls getInfoFail.
                        if ("100".equals(resp.getResponseCode())) {
                            getView().getInfoSuccess(resp.getData());
                        } else {
                            getView().getInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // isError false leads to getInfoEnd; true leads to getInfoFail, the same
                        // callback as a rejected code.
                        if (isError) {
                            getView().getInfoFail();
                        } else {
                            getView().getInfoEnd();
                        }
                    }
                });
    }
}
