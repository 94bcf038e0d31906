/*
 * Serves two profit queries for a member: a paged weekly list that returns a GetWeekProfitBean,
 * and a query by index whose view callback carries no data. Each fixes its own action name in the
 * service call, "NewGetWeekProfit" or "NewGetProfit". Both run on the IO scheduler with
 * main-thread callbacks and register their disposable through addDisposable. The exact code "100"
 * is success, and anything else, or an error, ends in the matching Fail callback.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.GetProfitContract;
import com.fennorex.quanclubs.mvp.model.GetWeekProfitBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GetProfitPresenter extends MvpBasePresenter<GetProfitContract.View> implements GetProfitContract.Presenter {

    @Override
    public void getWeekProfit(Context context, String memberId, Integer pageNum, Integer pageSize) {
        // pageNum and pageSize are boxed Integers, so a null passes straight to the service call.
        // getProfit takes a primitive int nIndex, which cannot be null.
        Api.getInstance().service.getWeekProfit("NewGetWeekProfit", memberId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GetWeekProfitBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GetWeekProfitBean> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            // The GetWeekProfitBean is passed as getData() returns it, including
                            // null.
                            getView().getWeekProfitSuccess(bean.getData());
                        } else {
                            getView().getWeekProfitFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An error gives getWeekProfitFail, and a normal finish gives
                        // getWeekProfitEnd.
                        if (isError) {
                            getView().getWeekProfitFail();
                        } else {
                            getView().getWeekProfitEnd();
                        }
                    }
                });
    }

    @Override
    public void getProfit(Context context, String memberId, int nIndex) {
        // nIndex goes to the service unchanged, and the response is read through a raw
        // ResponseBean whose data onSuccess never touches.
        Api.getInstance().service.getProfit("NewGetProfit", memberId, nIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean bean) {
                        // Only the code is checked, so getProfitSuccess tells the view that the
                        // call succeeded but gives it no value.
                        if ("100".equals(bean.getResponseCode())) {
                            getView().getProfitSuccess();
                        } else {
                            getView().getProfitFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An error path reports getProfitFail, and a clean finish reports
                        // getProfitEnd.
                        if (isError) {
                            getView().getProfitFail();
                        } else {
                            getView().getProfitEnd();
                        }
                    }
                });
    }

}
