/*
 * Presenter for the market web screen with one request: it asks the service for a user's unread
 * notices on an IO thread and reports the result to the view on the main thread. The onStart
 * Disposable goes to the base presenter's addDisposable, as in the home presenter.
 */
package com.fennorex.quanclubs.market.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.market.contract.MarketWebContract;
import com.fennorex.quanclubs.mvp.model.SelectNoticeNoReadBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MarketWebPresenter extends MvpBasePresenter<MarketWebContract.View> implements MarketWebContract.Presenter {
    @Override
    public void selectNoticeNoRead(Context context, String userId) {
        Api.getInstance().service.selectNoticeNoRead(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<SelectNoticeNoReadBean>>(context){
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<SelectNoticeNoReadBean> bean) {
                        // Writing the literal first keeps a null response code from throwing. Any
                        // code other than "100" calls selectNoticeNoReadFail, so the view never
                        // sees partial data.
                        if("100".equals(bean.getResponseCode())){
                            getView().selectNoticeNoReadSuccess(bean.getData());
                        }else {
                            getView().selectNoticeNoReadFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean error) {
                        // A true error flag reports Fail; otherwise the view gets
                        // selectNoticeNoReadEnd.
                        if(error){
                            getView().selectNoticeNoReadFail();
                        }else {
                            getView().selectNoticeNoReadEnd();
                        }
                    }
                });
    }
}
