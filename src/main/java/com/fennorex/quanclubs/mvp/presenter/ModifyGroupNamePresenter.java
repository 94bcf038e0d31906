/*
 * Sends a group rename request on the io scheduler and reports the outcome on the main thread. The
 * subscription is registered with the base presenter when it starts. A response code decides
 * between changeGroupNameSuccess and changeGroupNameFail, and an errored end also reports Fail,
 * while a normal end reports changeGroupNameEnd.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ModifyGroupNameContract;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for renaming a group. The response carries no data, only a code.
 */
public class ModifyGroupNamePresenter extends MvpBasePresenter<ModifyGroupNameContract.View> implements ModifyGroupNameContract.Presenter {

    /**
     * None of the four strings is checked here; the service receives them exactly as given.
     */
    @Override
    public void changeGroupName(Context context, String cmd, String groupId, String uid, String groupName) {
        // The groupName is sent as an argument alongside the other fields.
        Api.getInstance().service.changeGroupName(cmd, groupId, uid, groupName)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {

                    @Override
                    protected void onStart(Disposable d) {
                        // Registering the subscription at start means it is held before any result
                        // can arrive.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        // Only "100" reports success; a null or other code calls
                        // changeGroupNameFail.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().changeGroupNameSuccess();
                        } else {
                            getView().changeGroupNameFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // Fail is reached both from this error branch and from a rejected code in
                        // onSuccess, so the view cannot tell which cause it is seeing.
                        if (isError) {
                            getView().changeGroupNameFail();
                        } else {
                            getView().changeGroupNameEnd();
                        }
                    }
                });
    }
}
