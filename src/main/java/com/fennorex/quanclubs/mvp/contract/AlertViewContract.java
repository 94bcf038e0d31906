/*
 * Pairs a view and a presenter for three separate requests. Each request has its own success, fail
 * and end callbacks on the view. Two of the successes carry lists of beans, and weiBoReplaySuccess
 * carries nothing.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.WeiBoGetReplayBean;

import java.util.HashMap;
import java.util.List;

public class AlertViewContract {

    public interface View extends MvpView {

        void weiBoGetReplaySuccess(List<WeiBoGetReplayBean> weiBoGetReplayBeans);

        void weiBoGetReplayFail();

        void weiBoGetReplayEnd();

        void weiBoReplaySuccess();

        void weiBoReplayFail();

        void weiBoReplayEnd();

        void getPlayerInfoSuccess(List<GetPlayerInfoBean> getPlayerInfoBeans);

        void getPlayerInfoFail();

        void getPlayerInfoEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * These two take HashMap<String, Object> parameters, while getPlayerInfo takes
         * HashMap<String, String>, so callers build different map types for each.
         */
        void weiBoGetReplay(Context context, HashMap<String, Object> parameters);

        void weiBoReplay(Context context, HashMap<String, Object> hashMap);

        void getPlayerInfo(Context context, HashMap<String, String> map);

    }

}
