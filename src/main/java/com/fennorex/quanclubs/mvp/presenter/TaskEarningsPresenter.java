/*
 * Fetches a page of task prize log entries for one user through the shared Api service and reports
 * the result to the TaskEarningsContract view. The call runs on an RxJava IO thread and returns on
 * the main thread. It registers its subscription with the base presenter, and only response code
 * "100" counts as success.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.TaskEarningsContract;
import com.fennorex.quanclubs.mvp.model.GetTaskPrizeLogBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TaskEarningsPresenter extends MvpBasePresenter<TaskEarningsContract.View> implements TaskEarningsContract.Presenter {

    @Override
    public void getTaskPrizeLog(Context context, String userId, String pageIndex, String pageSize) {

        // The fixed "GetTaskPrizeLog" value leads the argument list. userId, pageIndex and
        // pageSize pass through as the caller's strings, unparsed and unchecked.
        Api.getInstance().service.getTaskPrizeLog("GetTaskPrizeLog", userId, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GetTaskPrizeLogBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GetTaskPrizeLogBean> value) {
                        if("100".equals(value.getResponseCode())) {
                            getView().getTaskPrizeLogSuccess(value.getData());
                        } else {
                            getView().getTaskPrizeLogFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An errored end reports getTaskPrizeLogFail; otherwise getTaskPrizeLogEnd
                        // lets the view finish the request.
                        if(isError) getView().getTaskPrizeLogFail();
                        else getView().getTaskPrizeLogEnd();
                    }
                });
    }
}
