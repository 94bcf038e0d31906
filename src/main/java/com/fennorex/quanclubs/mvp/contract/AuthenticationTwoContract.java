/*
 * Declares a View and Presenter for a single real-name lookup: memberId goes in as a String, and
 * success hands the View a list of GetRealNameInfoBean, with separate Fail and End callbacks.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetRealNameInfoBean;

import java.util.List;

/**
 * Same request and callbacks as AuthenticationContract.
 */
public class AuthenticationTwoContract {

    public interface View extends MvpView {

        void getRealNameInfoSuccess(List<GetRealNameInfoBean> getRealNameInfoBeans);

        void getRealNameInfoFail();

        void getRealNameInfoEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        void getRealNameInfo(Context context, String memberId);

    }

}
