/*
 * Declares two requests, each driven by a HashMap of parameters that the caller builds instead of
 * typed arguments, and each with its own Success, Fail and End callbacks. getPlayerInfo returns a
 * List of GetPlayerInfoBean, while groupSetSuccess carries no result.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;

import java.util.HashMap;
import java.util.List;

public class ImMutedListContract {

    public interface View extends MvpView {

        void getPlayerInfoSuccess(List<GetPlayerInfoBean> beans);

        void getPlayerInfoFail();

        void getPlayerInfoEnd();

        void groupSetSuccess();

        void groupSetFail();

        void groupSetEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        void getPlayerInfo(Context context, HashMap<String, String> map);

        /**
         * getPlayerInfo takes String-only map, while groupSet accepts Object values.
         */
        void groupSet(Context context, HashMap<String, Object> map);

    }

}
