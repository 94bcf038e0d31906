/*
 * Declares a player lookup by parameter map, a player lookup by phone and a friend-uid lookup by
 * memberId, which a presenter answers through matching Success, Fail and End callbacks on View.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetAllFriendUidBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoByPhoneBean;

import java.util.HashMap;
import java.util.List;

/**
 * Three separate lookups, each returning a list of beans through its own Success callback.
 */
public class SelectContactsContract {

    public interface Presenter extends MvpPresenter<View> {
        /**
         * The map's keys and values are both Strings, and this signature does not fix which keys
         * are required.
         */
        void getPlayerInfo(Context context, HashMap<String, String> map);
        /**
         * cmd and phone are both Strings, the same as in getAllFriendUid.
         */
        void getPlayerInfoByPhone(Context context, String cmd, String phone);
        void getAllFriendUid(Context context, String cmd, String memberId);
    }

    public interface View extends MvpView {
        void getPlayerInfoSuccess(List<GetPlayerInfoBean> data);
        void getPlayerInfoFail();
        void getPlayerInfoEnd();
        /**
         * Each lookup has its own bean type, so results of getPlayerInfo and getPlayerInfoByPhone
         * cannot go through one handler signature.
         */
        void getPlayerInfoByPhoneSuccess(List<GetPlayerInfoByPhoneBean> data);
        void getPlayerInfoByPhoneFail();
        void getPlayerInfoByPhoneEnd();
        /**
         * memberId is a String here, unlike the int memberId in SelectAddressContract.
         */
        void getAllFriendUidSuccess(List<GetAllFriendUidBean> data);
        void getAllFriendUidFail();
        void getAllFriendUidEnd();
    }
}
