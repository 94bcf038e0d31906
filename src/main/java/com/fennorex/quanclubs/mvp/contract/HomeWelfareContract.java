/*
 * Declares one request, getFuLiInfo, which takes nothing beyond the Context. Its success callback
 * receives a List of GetFuLiInfoBean rather than a single bean, and its Fail and End callbacks
 * take no arguments.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetFuLiInfoBean;

import java.util.List;

public class HomeWelfareContract {

    public interface View extends MvpView {

        void getFuLiInfoSuccess(List<GetFuLiInfoBean> beans);

        void getFuLiInfoFail();

        void getFuLiInfoEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        void getFuLiInfo(Context context);

    }

}
