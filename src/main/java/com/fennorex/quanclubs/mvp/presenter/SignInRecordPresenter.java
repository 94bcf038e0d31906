/*
 * Fetches a list of SignGroupUserInfoBean entries for the given cmd, group, user, type and page,
 * and passes it to the view. The request runs on the io scheduler and the reply is observed on the
 * Android main thread. Only response code "100" reaches signGroupUserInfoSuccess; other codes and
 * errored ends go to signGroupUserInfoFail.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.im.model.SignGroupUserInfoBean;
import com.fennorex.quanclubs.mvp.contract.SignInRecordContract;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SignInRecordPresenter extends MvpBasePresenter<SignInRecordContract.View> implements SignInRecordContract.Presenter {
    @Override
    public void signGroupUserInfo(Context context, String cmd, String groupId, String uid, int type, int nPage) {
        // All arguments, including type and nPage, go to the service unchanged as separate
        // parameters rather than a JSON body. No page bounds are checked here.
        Api.getInstance().service.signGroupUserInfo(cmd, groupId, uid, type, nPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<SignGroupUserInfoBean>>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<SignGroupUserInfoBean>> stringResponse) {
                        if ("100".equals(stringResponse.getResponseCode())) {
                            // The list from getData is passed on as it is. Any list under code
                            // "100", including an empty one, counts as success.
                            getView().signGroupUserInfoSuccess(stringResponse.getData());
                        } else {
                            getView().signGroupUserInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // isError picks Fail, so only an end without error reaches
                        // signGroupUserInfoEnd.
                        if (isError) {
                            getView().signGroupUserInfoFail();
                        } else {
                            getView().signGroupUserInfoEnd();
                        }
                    }
                });
    }
}
