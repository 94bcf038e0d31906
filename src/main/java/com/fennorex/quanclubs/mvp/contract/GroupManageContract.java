/*
 * Pairs a group management view with a presenter that loads the player list from a string map,
 * toggles the sign-in and shop switches for a group and user, and applies group settings from a
 * String-to-Object map. Only getPlayerInfoSuccess carries data; the other success callbacks take
 * none.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;

import java.util.HashMap;
import java.util.List;

public class GroupManageContract {
    public interface View extends MvpView {
        void getPlayerInfoSuccess(List<GetPlayerInfoBean> beans);

        void getPlayerInfoFail();

        void getPlayerInfoEnd();


        void signSwitchSuccess();

        void signSwitchFail();

        void signSwitchEnd();


        void shopSwitchSuccess();

        void shopSwitchFail();

        void shopSwitchEnd();


        void groupSetSuccess();

        void groupSetFail();

        void groupSetEnd();
    }

    public interface Presenter extends MvpPresenter<View> {
        void getPlayerInfo(Context context, HashMap<String, String> param);

        /**
         * signSwitch and shopSwitch share one signature; cmd and groupId are strings, and signIn
         * and uid are ints.
         */
        void signSwitch(Context context, String cmd, String groupId, int signIn, int uid);

        /**
         * shopSwitch differs from signSwitch only in its fourth argument, an int shop in place of
         * signIn.
         */
        void shopSwitch(Context context, String cmd, String groupId, int shop, int uid);

        void groupSet(Context context, HashMap<String, Object> param);
    }
}
