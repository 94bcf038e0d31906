/*
 * Declares two requests, player info by parameter map and equity info by member id. Each is
 * reported to View through End, Fail and Success callbacks.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetMyEquityInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;

import java.util.HashMap;
import java.util.List;

public class CommonWebContract {

    public interface View extends MvpView {

        void getPlayerInfoEnd();

        void getPlayerInfoFail();

        void getPlayerInfoSuccess(List<GetPlayerInfoBean> list);

        void getMyEquityInfoEnd();

        void getMyEquityInfoFail();

        /**
         * Success delivers a List of GetMyEquityInfoBean rather than a single bean.
         */
        void getMyEquityInfoSuccess(List<GetMyEquityInfoBean> list);

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * The map is named param but has the same HashMap of String to String type as in
         * ChatShareListContract.
         */
        void getPlayerInfo(Context context, HashMap<String, String> param);

        /**
         * memberId is a String here, whereas CollectContract takes it as an int.
         */
        void getMyEquityInfo(Context context, String memberId);

    }

}
