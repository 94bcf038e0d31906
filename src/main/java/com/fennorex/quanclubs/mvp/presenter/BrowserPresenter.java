/*
 * Loads task information for a member by id and passes it to the browser view. The request is
 * subscribed on the io scheduler and observed on the Android main thread, with onStart handing the
 * disposable to the base presenter.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.BrowserContract;
import com.fennorex.quanclubs.mvp.model.GetTaskInfoBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BrowserPresenter extends MvpBasePresenter<BrowserContract.View> implements BrowserContract.Presenter {

    @Override
    public void getTaskInfo(Context context, int memberId) {
        // memberId is an int here, unlike the String ids used by several other presenters. It goes
        // to getTaskInfo with the fixed command "GetTaskInfo".
        Api.getInstance().service.getTaskInfo("GetTaskInfo", memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GetTaskInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GetTaskInfoBean> bean) {
                        // A single GetTaskInfoBean is forwarded for code "100"; any other code
                        // reports getTaskInfoFail.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().getTaskInfoSuccess(bean.getData());
                        } else {
                            getView().getTaskInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // The choice between end and fail depends solely on isError.
                        if (isError) {
                            getView().getTaskInfoFail();
                        } else {
                            getView().getTaskInfoEnd();
                        }
                    }
                });
    }

}
