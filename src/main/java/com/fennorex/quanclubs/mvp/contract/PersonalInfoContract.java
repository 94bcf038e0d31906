/*
 * Declares the presenter and view pair for a personal info screen. It covers uploading files,
 * setting a named profile parameter to a value, checking whether a wallet password exists, logging
 * out, loading player information and a cancellation request. Each of the six requests has
 * Success, Fail and End callbacks on the View named after it.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.CancellationBean;
import com.fennorex.quanclubs.mvp.model.FlagBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class PersonalInfoContract {
    public interface Presenter extends MvpPresenter<View> {

        void uploadCommonMany(Context context, List<File> files);

        /**
         * savePrompt is passed as a String, not a number or enum.
         */
        void reSetPersonInfo(Context context, String memberId, String parameter, String value, String savePrompt);

        void walletPwdExist(Context context);

        void shopLogout(Context context, String equipmentNo, String userId);

        void getPlayerInfo(Context context, HashMap<String, String> hashMap);

        void cancellation(Context context, String cmd, String memberId);
    }

    public interface View extends MvpView {
        void uploadCommonManySuccess(UploadCommonManyBean uploadCommonManyBean);

        void uploadCommonManyFail();

        void uploadCommonManyEnd();

        /**
         * Receives a String named savePrompt, the same name as reSetPersonInfo's last parameter,
         * rather than a bean.
         */
        void reSetPersonInfoSuccess(String savePrompt);

        void reSetPersonInfoFail();

        void reSetPersonInfoEnd();

        void walletPwdExistSuccess(FlagBean flagBean);

        void walletPwdExistFail();

        void walletPwdExistEnd();

        void shopLogoutSuccess();

        void shopLogoutFail();

        void shopLogoutEnd();

        void getPlayerInfoSuccess(List<GetPlayerInfoBean> list);

        void getPlayerInfoFail();

        void getPlayerInfoEnd();

        void cancellationSuccess(CancellationBean cancellationBean);

        /**
         * Receives a CancellationBean, the same type as cancellationSuccess, while the other Fail
         * callbacks in this View take no arguments.
         */
        void cancellationFail(CancellationBean cancellationBean);

        void cancellationEnd();
    }
}
