/*
 * Declares two independent requests, getPlayerInfo taking a prepared String-to-String map and
 * getMyEquityInfo taking a uid, each answered by its own Success, Fail and End callbacks in View.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetMyEquityInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;

import java.util.HashMap;
import java.util.List;

public class PublicityContract {

    public interface Presenter extends MvpPresenter<View> {
        /**
         * The caller chooses every key and value in paramMap; this interface fixes none of them.
         */
        void getPlayerInfo(Context context, HashMap<String, String> paramMap);
        void getMyEquityInfo(Context context, String uid);
    }

    public interface View extends MvpView {
        void getPlayerInfoSuccess(List<GetPlayerInfoBean> data);
        void getPlayerInfoFail();
        void getPlayerInfoEnd();
        void getMyEquityInfoSuccess(List<GetMyEquityInfoBean> data);
        void getMyEquityInfoFail();
        void getMyEquityInfoEnd();
    }
}
