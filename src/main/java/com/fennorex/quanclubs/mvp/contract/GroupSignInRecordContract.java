/*
 * Pairs a sign-in record view with a presenter that loads a player list from a parameter map and
 * fetches sign-in records by cmd, groupId, type and page number. Both results arrive as lists, of
 * GetPlayerInfoBean and SignGroupInfoBean, and each request has its own fail and end callbacks.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.SignGroupInfoBean;

import java.util.HashMap;
import java.util.List;

public class GroupSignInRecordContract {
    public interface View extends MvpView {
        void getPlayerInfoSuccess(List<GetPlayerInfoBean> beans);

        void getPlayerInfoFail();

        void getPlayerInfoEnd();


        void signGroupInfoSuccess(List<SignGroupInfoBean> beans);

        void signGroupInfoFail();

        void signGroupInfoEnd();
    }

    public interface Presenter extends MvpPresenter<View> {
        void getPlayerInfo(Context context, HashMap<String, String> param);

        /**
         * type comes before nPage in this signature, so take care with argument order; groupId
         * is a string.
         */
        void signGroupInfo(Context context,String cmd, String groupId, int type, int nPage);
    }
}
