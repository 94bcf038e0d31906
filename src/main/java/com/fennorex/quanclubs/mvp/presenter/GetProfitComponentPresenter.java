/*
 * Requests a member's profit grouped by week and hands the resulting GetProfitByWeekBean to the
 * view. The call uses the fixed action "GetProfitByWeek", runs on the IO scheduler, calls back on
 * the main thread and registers its disposable through addDisposable.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ProfitComponentContract;
import com.fennorex.quanclubs.mvp.model.GetProfitByWeekBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GetProfitComponentPresenter extends MvpBasePresenter<ProfitComponentContract.View> implements ProfitComponentContract.Presenter {

    @Override
    public void getProfitByWeek(Context context, String memberId, int weeks) {
        // weeks is a primitive int forwarded without bounds, so 0 or a negative count is sent as
        // it is.
        Api.getInstance().service.getProfitByWeek("GetProfitByWeek", memberId, weeks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GetProfitByWeekBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GetProfitByWeekBean> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            // A "100" response hands getData() to the view unchecked, so missing
                            // data arrives as null.
                            getView().getProfitByWeekSuccess(bean.getData());
                        } else {
                            getView().getProfitByWeekFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An error reports getProfitByWeekFail, and a clean finish reports
                        // getProfitByWeekEnd.
                        if (isError) {
                            getView().getProfitByWeekFail();
                        } else {
                            getView().getProfitByWeekEnd();
                        }
                    }
                });
    }

}
