/*
 * Pairs a player-information request with view callbacks that report completion, failure, or the
 * resulting list of GetPlayerInfoBean.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;

import java.util.HashMap;
import java.util.List;

public class ChatRemindContract {

    public interface View extends MvpView {

        void getPlayerInfoEnd();

        void getPlayerInfoFail();

        void getPlayerInfoSuccess(List<GetPlayerInfoBean> list);

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * Parameters travel as a map of Strings, so the compiler does not check which keys are
         * supplied.
         */
        void getPlayerInfo(Context context, HashMap<String, String> paramsMap);

    }

}
