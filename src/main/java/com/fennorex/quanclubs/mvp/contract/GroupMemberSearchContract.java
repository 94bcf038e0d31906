/*
 * Connects a member search view with a presenter offering two lookups: one driven by a
 * String-to-String parameter map, and one driven by a cmd and a phone number. Each returns a list
 * of its own bean type, GetPlayerInfoBean or GetPlayerInfoByPhoneBean, and has separate fail and
 * end callbacks.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoByPhoneBean;

import java.util.HashMap;
import java.util.List;

public class GroupMemberSearchContract {
    public interface View extends MvpView {
        void getPlayerInfoSuccess(List<GetPlayerInfoBean> beans);

        void getPlayerInfoFail();

        void getPlayerInfoEnd();

        void getPlayerInfoByPhoneSuccess(List<GetPlayerInfoByPhoneBean> beans);

        void getPlayerInfoByPhoneFail();

        void getPlayerInfoByPhoneEnd();
    }

    public interface Presenter extends MvpPresenter<View> {
        void getPlayerInfo(Context context, HashMap<String, String> param);

        void getPlayerInfoByPhone(Context context, String cmd, String phone);
    }
}
