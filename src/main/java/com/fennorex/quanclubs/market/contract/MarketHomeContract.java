/*
 * Defines the MVP pair for the market home screen. The Presenter issues requests for invite codes,
 * login, tokens, uploads, real-name info, user init, user and player info, Alipay orders and group
 * settings. The View gets results back, mostly through Success, Fail and End methods for each
 * request. Some result methods also carry values the presenter was given, such as nOwner and
 * groupCode, or an extra file count.
 */
package com.fennorex.quanclubs.market.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.GetRealNameInfoBean;
import com.fennorex.quanclubs.mvp.model.InviteCodeBean;
import com.fennorex.quanclubs.mvp.model.MarketAlipayAppBean;
import com.fennorex.quanclubs.mvp.model.ShopLoginBean;
import com.fennorex.quanclubs.mvp.model.TokenBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.mvp.model.UserInitBean;
import com.fennorex.quanclubs.net.ResponseBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class MarketHomeContract {

     /**
      * Most requests report through a triple of methods: Success with the parsed data, Fail with
      * no data, and End.
      */
     public interface View extends MvpView {

        void inviteCodeSuccess(InviteCodeBean data);

        /**
         * Unlike the other Fail methods, this one receives the response's message list.
         */
        void inviteCodeFail(List<ResponseBean.MessageListBean> data);

        void inviteCodeEnd();

        void sendValidateCodeSuccess();

        void sendValidateCodeFail();

        void sendValidateCodeEnd();

        /**
         * This triple is named getToken but delivers a ShopLoginBean. The shopGetTokenValue
         * results come through their own triple, with TokenBean.
         */
        void getTokenSuccess(ShopLoginBean data);

        void getTokenFail();

        void getTokenEnd();

        /**
         * fileCount is supplied with the result, although uploadCommonMany itself takes no count
         * argument.
         */
        void uploadCommonManySuccess(UploadCommonManyBean data, int fileCount);

        void uploadCommonManyFail();

        void uploadCommonManyEnd();

        /**
         * The result is a list, although getRealNameInfo takes a single memberId.
         */
        void getRealNameInfoSuccess(List<GetRealNameInfoBean> data);

        void getRealNameInfoFail();

        void getRealNameInfoEnd();

        void userInitSuccess(UserInitBean data);

        void userInitFail();

        void userInitEnd();

        /**
         * This method and getPlayerInfoSuccess share GetPlayerInfoBean: one object here, and a
         * list there.
         */
        void getUserInfoByIdSuccess(GetPlayerInfoBean data);

        void getUserInfoByIdFail();

        void getUserInfoByIdEnd();

        void shopGetTokenValueSuccess(TokenBean data);

        void shopGetTokenValueFail();

        void shopGetTokenValueEnd();

        void marketAlipayAppSuccess(MarketAlipayAppBean data);

        void marketAlipayAppFail();

        void marketAlipayAppEnd();

        /**
         * nOwner and groupCode are passed back alongside the result, so the view can tell which
         * lookup answered.
         */
        void getPlayerInfoSuccess(List<GetPlayerInfoBean> data, String nOwner, String groupCode);

        void getPlayerInfoFail();

        void getPlayerInfoEnd();

        void groupSetSuccess();

        void groupSetFail();

        void groupSetEnd();

        /**
         * Delivers the group id on its own, outside the success, fail and end methods.
         */
        void groupSetExt(String groupId);
    }

    /**
     * Every method takes a Context as its first argument. The presenter is bound to a
     * MarketHomeContract.View through MvpPresenter.
     */
    public interface Presenter extends MvpPresenter<MarketHomeContract.View> {

        /**
         * memberId is an int here but a String in getRealNameInfo and userInit.
         */
        void inviteCode(Context context, String cmd, int memberId, String inviteCode);

        void shopLogin(Context context, String loginType, String pwd, String smsCode, String userName, String deviceId);

        void shopGetTokenValue(Context context, String equipmentNo, String userId);

        void uploadCommonMany(Context context, List<File> files);

        void getRealNameInfo(Context context, String memberId);

        void userInit(Context context, String cmd, String memberId, String deviceId);

        void getUserInfoById(Context context, String userId);

        /**
         * All four ids are passed as strings. The outcome arrives through the marketAlipayApp
         * triple, with MarketAlipayAppBean.
         */
        void marketAlipayApp(Context context, String addressId, String ordersId, String tuserId, String userId);

        /**
         * params holds the request parameters. nOwner and groupCode are extra arguments.
         */
        void getPlayerInfo(Context context, HashMap<String, String> params, String nOwner, String groupCode);

        /**
         * Its map holds Object values, unlike the String-only map of getPlayerInfo. Results come
         * through the groupSet triple and through groupSetExt.
         */
        void groupSet(Context context, HashMap<String, Object> param);
    }
}
