/*
 * Fetches the beginner question entries for a category and returns them to the view together with
 * the caller's navigation flag. The call goes out on the io scheduler, callbacks arrive on the
 * Android main thread, and the subscription is registered with addDisposable.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.BeginnerQuestionsContract;
import com.fennorex.quanclubs.mvp.model.GetNewGuysInfoBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BeginnerQuestionsPresenter extends MvpBasePresenter<BeginnerQuestionsContract.View> implements BeginnerQuestionsContract.Presenter {

    /**
     * isNormalJump is not sent to the server. The anonymous consumer captures it and returns it
     * unchanged in the success callback.
     */
    @Override
    public void getNewGuysInfo(Context context, String categoryId, boolean isNormalJump) {
        Api.getInstance().service.getNewGuysInfo("GetNewGuysInfo", categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<List<GetNewGuysInfoBean>>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<List<GetNewGuysInfoBean>> bean) {
                        if ("100".equals(bean.getResponseCode())) {
                            // Only a "100" code forwards the list, paired with the captured flag.
                            // Other codes call getNewGuysInfoFail.
                            getView().getNewGuysInfoSuccess(bean.getData(), isNormalJump);
                        } else {
                            getView().getNewGuysInfoFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean isError) {
                        if (isError) {
                            // The flag is not passed to fail or end, so only a successful reply
                            // tells the view which kind of jump started the request.
                            getView().getNewGuysInfoFail();
                        } else {
                            getView().getNewGuysInfoEnd();
                        }
                    }
                });
    }

}
