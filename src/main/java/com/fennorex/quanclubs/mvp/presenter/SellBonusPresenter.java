/*
 * Sells a member's bonus through the Api service and tells the sell-bonus view whether it worked.
 * The call runs on an IO thread, callbacks come back on the main thread, and the response body's
 * data is never read.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.SellBonusCotract;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps no state; each bonusSell call builds its own subscription.
 */
public class SellBonusPresenter extends MvpBasePresenter<SellBonusCotract.View> implements SellBonusCotract.Presenter {

    /**
     * 卖出红利
     * @param memberId
     */
    @Override
    public void bonusSell(Context context, String memberId, String num) {
        // Every call passes "BonusSell" as the first argument. memberId and num are sent
        // as the given strings, without parsing.
        Api.getInstance().service.bonusSell("BonusSell", memberId, num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<Object>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<Object> data) {
                        // Success carries no data to the view; only the code "100" decides between
                        // bonusSellSuccess and bonusSellFail.
                        if ("100".equals(data.getResponseCode())) {
                            getView().bonusSellSuccess();
                        } else {
                            getView().bonusSellFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        // An error in the consumer reports bonusSellFail, otherwise bonusSellEnd,
                        // so a rejected sale can produce both Fail and End.
                        if (isError) {
                            getView().bonusSellFail();
                        } else {
                            getView().bonusSellEnd();
                        }
                    }
                });
    }
}
