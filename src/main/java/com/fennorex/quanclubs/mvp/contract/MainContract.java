/*
 * Declares nine Presenter requests for the main screen. Eight of them have a Success, Fail and End
 * trio on View named after them, and getAppInfo's is the only failure callback that carries the
 * response's message list.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.BottomBean;
import com.fennorex.quanclubs.mvp.model.GetAppInfoBean;
import com.fennorex.quanclubs.mvp.model.RefreshTokenBean;
import com.fennorex.quanclubs.mvp.model.SelectByLastBean;
import com.fennorex.quanclubs.mvp.model.SiteCoefficientBean;
import com.fennorex.quanclubs.mvp.model.TokenBean;
import com.fennorex.quanclubs.mvp.model.UserInitBean;
import com.fennorex.quanclubs.net.ResponseBean;

import java.util.List;

/**
 * Callbacks and requests for the main screen: app info, token handling, site settings and the
 * bottom feature.
 */
public class MainContract {

    public interface View extends MvpView {

        void getAppInfoSuccess(GetAppInfoBean bean);

        void getAppInfoFail(List<ResponseBean.MessageListBean> messages);

        void getAppInfoEnd();

        void shopGetTokenValueSuccess(TokenBean bean);

        void shopGetTokenValueFail();

        void shopGetTokenValueEnd();

        void userInitSuccess(UserInitBean bean);

        void userInitFail();

        void userInitEnd();

        /**
         * refreshToken returns a RefreshTokenBean, a different type from the TokenBean given to
         * shopGetTokenValueSuccess.
         */
        void refreshTokenSuccess(RefreshTokenBean bean);

        void refreshTokenFail();

        void refreshTokenEnd();

        void siteCoefficientSuccess(SiteCoefficientBean bean);

        void siteCoefficientFail();

        void siteCoefficientEnd();

        /**
         * updateTokenTimeSuccess carries no payload.
         */
        void updateTokenTimeSuccess();

        void updateTokenTimeFail();

        void updateTokenTimeEnd();

        void selectByLastSuccess(SelectByLastBean bean);

        void selectByLastFail();

        void selectByLastEnd();

        void featureBottomSuccess(BottomBean bean);

        void featureBottomFail();

        void featureBottomEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        void getAppInfo(Context context, String cmd);

        void shopGetTokenValue(Context context, String equipmentNo, String userId);

        /**
         * Its cmd, memberId and deviceId are all Strings, while updateTokenTime takes only ints.
         */
        void userInit(Context context, String cmd, String memberId, String deviceId);

        /**
         * refreshToken takes userId before equipmentNo, the reverse of shopGetTokenValue's
         * parameter order, so callers must pass them in this order to avoid swapping the two
         * Strings.
         */
        void refreshToken(Context context, String userId, String equipmentNo);

        /**
         * siteCoefficient, selectByLast and featureBottom take only a Context, and their results
         * arrive as SiteCoefficientBean, SelectByLastBean and BottomBean.
         */
        void siteCoefficient(Context context);

        /**
         * nuid, type and value are all primitive ints here.
         */
        void updateTokenTime(Context context, int nuid, int type, int value);

        void selectByLast(Context context);

        /**
         * No View callback is declared for signedition, so its outcome is not reported through
         * this contract.
         */
        void signedition(Context context, String cmd, String deviceId, int sdkInt);

        void featureBottom(Context context);

    }

}
