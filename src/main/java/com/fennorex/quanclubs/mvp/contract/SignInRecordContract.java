package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.im.model.SignGroupUserInfoBean;
import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;

import java.util.List;

public class SignInRecordContract {

    public interface Presenter extends MvpPresenter<View> {
        /**
         * uid is a String. type and nPage page the result, which arrives as a plain
         * List.
         */
        void signGroupUserInfo(Context context, String cmd, String groupId, String uid, int type, int nPage);
    }

    public interface View extends MvpView {
        void signGroupUserInfoSuccess(List<SignGroupUserInfoBean> data);

        void signGroupUserInfoFail();

        void signGroupUserInfoEnd();
    }
}
