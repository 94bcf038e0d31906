package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPublicityTopInfoBean;

import java.util.HashMap;
import java.util.List;

public class PublicityCircleCotract {

    public interface Presenter extends MvpPresenter<View> {
        void getPublicityTopInfo(Context context, boolean isRefresh, String now, String pageNum, String pageSize);
        /**
         * listBean and isRefresh travel with the player lookup, so the topic list and the player
         * list arrive together.
         */
        void getPlayerInfo(Context context, HashMap<String, String> hashMap, List<GetPublicityTopInfoBean> listBean, boolean isRefresh);
    }

    /**
     * Every callback except getPlayerInfoSuccess takes isRefresh, which lets refresh results be
     * told apart from later loads.
     */
    public interface View extends MvpView {
        void getPublicityTopInfoSuccess(List<GetPublicityTopInfoBean> data, boolean isRefresh);
        void getPublicityTopInfoFail(boolean isRefresh);
        void getPublicityTopInfoEnd(boolean isRefresh);
        /**
         * These names start with a capital letter, unlike the get-prefixed callbacks above, and
         * implementers must match them exactly.
         */
        void getPlayerInfoSuccess(List<GetPlayerInfoBean> list, List<GetPublicityTopInfoBean> data);
        void getPlayerInfoFail(boolean isRefresh);
        void getPlayerInfoEnd(boolean isRefresh);
    }
}
