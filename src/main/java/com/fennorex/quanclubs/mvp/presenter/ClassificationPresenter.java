/*
 * Loads the full goods category list for the classification screen and passes it to the bound
 * view. The request carries no parameters, so it posts an empty JSON object. The call runs on an
 * IO thread, and its result is handled on the Android main thread. A response code of "100"
 * delivers the data, and any other code, error or cancellation calls the fail method.
 */
package com.fennorex.quanclubs.mvp.presenter;

import android.content.Context;

import com.fennorex.quanclubs.base.MvpBasePresenter;
import com.fennorex.quanclubs.mvp.contract.ClassificationContract;
import com.fennorex.quanclubs.mvp.model.GoodsCategoryListAllBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.net.MyConsumer;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.util.GsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ClassificationPresenter extends MvpBasePresenter<ClassificationContract.View> implements ClassificationContract.Presenter {


    @Override
    public void goodsCategoryListAll(Context context) {
        // The map is left empty on purpose. Gson serializes an empty map to {}, so the service
        // still receives a valid JSON object body.
        Map<String,Object> map = new HashMap<>();
        // The Content-Type declares JSON in UTF-8, matching the string Gson produces.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtil.buildGson().toJson(map));
        Api.getInstance().service.goodsCategoryListAll(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyConsumer<ResponseBean<GoodsCategoryListAllBean>>(context) {
                    @Override
                    protected void onStart(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(ResponseBean<GoodsCategoryListAllBean> mResponseBean) {
                        String responseCode = mResponseBean.getResponseCode();
                        // Only "100" is success, and a null code falls through to the fail branch.
                        // Unlike the message presenter, no server messages are passed on failure.
                        if("100".equals(responseCode)) {
                            getView().goodsCategoryListAllSuccess(mResponseBean.getData());
                        } else {
                            getView().goodsCategoryListAllFail();
                        }
                    }

                    @Override
                    protected void onEnd(boolean hasErrorOrCancled) {
                        // The view's fail method can be called either here or from a non-"100"
                        // code in onSuccess, so it should tolerate being reached by both paths.
                        if(hasErrorOrCancled) {
                            getView().goodsCategoryListAllFail();
                        } else {
                            getView().goodsCategoryListAllEnd();
                        }
                    }
                });

    }
}
