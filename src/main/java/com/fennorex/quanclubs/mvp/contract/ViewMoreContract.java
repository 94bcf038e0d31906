/*
 * Declares the view and presenter pair for a screen that requests player details. The presenter
 * takes a context and a map of string parameters. The view receives either a list of
 * GetPlayerInfoBean, a failure signal, or a completion signal.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;

import java.util.HashMap;
import java.util.List;

public class ViewMoreContract {

    public interface View extends MvpView {
        // 查看更多详情
        void getPlayerInfoEnd();

        /**
         * The list is the whole payload, so an empty list is still a successful result.
         */
        void getPlayerInfoSuccess(List<GetPlayerInfoBean> data);

        void getPlayerInfoFail();

    }

    public interface Presenter extends MvpPresenter<View> {
        // 查看更多详情
        void getPlayerInfo(Context context, HashMap<String, String> map);

    }
}
