/*
 * Contract for a welfare-equity screen with one request for player details, made from a string
 * parameter map. Results come back as a list, a failure, or a completion.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;

import java.util.HashMap;
import java.util.List;

public class WelfareEquityContract {

    public interface View extends MvpView {
        void getPlayerInfoEnd();

        void getPlayerInfoSuccess(List<GetPlayerInfoBean> data);

        void getPlayerInfoFail();

    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * Same signature as the getPlayerInfo methods in ViewMoreContract and
         * ViewPersonalContract.
         */
        void getPlayerInfo(Context context, HashMap<String, String> map);

    }
}
