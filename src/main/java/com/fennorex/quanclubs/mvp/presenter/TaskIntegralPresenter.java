/*
 * Fetches a member's task info and the app's info, each as its own RxJava request that runs on an
 * IO thread and reports back on the main thread. Each subscription is handed to the base presenter
 * through addDisposable as it starts. A reply counts as success only when its response code is
 * "100", and then its data goes to the matching Success callback. Any other code goes to the Fail
 * callback. onEnd then reports Fail when isError is set, or End otherwise. The two methods share
 * no state and can be called in any order.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.TaskIntegralContract;
import com.fennorex.quanclubs.mvp.model.GetAppInfoBean;
import com.fennorex.quanclubs.mvp.model.GetTaskInfoBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Loads task info and app info for TaskIntegralContract.View as two independent requests.
 */
public class TaskIntegralPresenter extends MvpBasePresenter<TaskIntegralContract.View> implements TaskIntegralContract.Presenter {

    @Override
    public void getTaskInfo(Context context, int memberId) {

        // "GetTaskInfo" is a fixed action name. memberId is passed through unchecked.
        Api.getInstance().service.getTaskInfo("GetTaskInfo", memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GetTaskInfoBean>>(context) {
                    // Every onStart here does the same thing: it hands the Disposable to the base
                    // presenter so the request is tracked with the presenter's other
                    // subscriptions.
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GetTaskInfoBean> value) {
                        // The literal comes first, so a null response code takes the Fail branch
                        // instead of throwing.
                        if("100".equals(value.getResponseCode())) {
                            getView().getTaskInfoSuccess(value.getData());
                        } else {
                            getView().getTaskInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // On the error path only getTaskInfoFail is called here and getTaskInfoEnd
                        // is not, so a view that waits for End to finish loading must also treat
                        // Fail as an end.
                        if(isError) getView().getTaskInfoFail();
                        else getView().getTaskInfoEnd();
                    }
                });
    }

    @Override
    public void getAppInfo(Context context, String cmd) {

        // Only cmd is sent.
        Api.getInstance().service.getAppInfo(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GetAppInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    // Unlike getTaskInfo, this reply's failure path carries data, the server's
                    // message list.
                    @Override
                    protected void onSuccess(ResponseBean<GetAppInfoBean> value) {
                        if("100".equals(value.getResponseCode())) {
                            getView().getAppInfoSuccess(value.getData());
                        } else {
                            // A non-"100" reply passes the server's message list to the view,
                            // unlike every other failure here.
                            List<ResponseBean.MessageListBean> messageList = value.getMessageList();
                            getView().getAppInfoFail(messageList);
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // null marks the isError path rather than a server reply, so
                        // getAppInfoFail must accept a null list.
                        if(isError) getView().getAppInfoFail(null);
                        else getView().getAppInfoEnd();
                    }
                });
    }
}
