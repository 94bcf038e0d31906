/*
 * Requests one page of StockPotInfoBean data for a member and passes it to the view. The call runs
 * on the io scheduler with results observed on the Android main thread, and its Disposable goes to
 * addDisposable. Code "100" reaches getStockPotInfoSuccess; any other code, or onEnd with an
 * error, reaches getStockPotInfoFail.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.StockPotInfoContract;
import com.fennorex.quanclubs.mvp.model.StockPotInfoBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class StockPotInfoPresenter extends MvpBasePresenter<StockPotInfoContract.View> implements StockPotInfoContract.Presenter {
    @Override
    public void getStockPotInfo(Context context, String memberId, int pageNum, int pageSize) {
        // The command string is fixed to "GetStockPotInfo" here, whereas the other presenters take
        // cmd from their caller. memberId, pageNum and pageSize pass through unchecked, so paging
        // follows whatever numbering the service uses.
        Api.getInstance().service.getStockPotInfo("GetStockPotInfo", memberId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<StockPotInfoBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<StockPotInfoBean> stringResponse) {
                        if ("100".equals(stringResponse.getResponseCode())) {
                            getView().getStockPotInfoSuccess(stringResponse.getData());
                        } else {
                            getView().getStockPotInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            getView().getStockPotInfoFail();
                        } else {
                            getView().getStockPotInfoEnd();
                        }
                    }
                });
    }
}
