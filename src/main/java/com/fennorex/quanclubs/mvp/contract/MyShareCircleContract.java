/*
 * Declares one presenter request that loads a WeiBoGetInfoBean from an open String-to-Object
 * parameter map, with view callbacks for the parsed bean, a failure with no data, and an end
 * signal.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.WeiBoGetInfoBean;

import java.util.HashMap;

public class MyShareCircleContract {
    public interface Presenter extends MvpPresenter<MyShareCircleContract.View> {
        void weiBoGetInfo(Context context, HashMap<String, Object> params);
    }

    public interface View extends MvpView {

        void weiBoGetInfoSuccess(WeiBoGetInfoBean weiBoGetInfoBean);

        void weiBoGetInfoFail();

        void weiBoGetInfoEnd();
    }
}
