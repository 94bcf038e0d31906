/*
 * Declares the presenter requests and view callbacks for a market web screen: token fetch and
 * login, real-name and user lookups, group setup, file upload, invite codes, token time updates
 * and two payment requests (adapay and marketAlipayApp). Most requests have a Success, Fail and
 * End callback on the View named after them, and Success carries the parsed bean where there is
 * one. Ids are Strings in most calls but ints in inviteCode and updateTokenTime, so callers must
 * convert them before calling.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.AdapayBean;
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

public class MarketWebContract {
    public interface Presenter extends MvpPresenter<MarketWebContract.View> {
        /**
         * Takes the same five parameters, in the same order, as marketAlipayApp.
         */
        void hotalipayApp(Context context, String addressId, String ordersId, String tuserId, String userId);

        void shopGetTokenValue(Context context, String equipmentNo, String userId);

        void shopLogin(Context context, String loginType, String password, String smsCode, String username, String equipmentNo);

        void getRealNameInfo(Context context, String memberId);

        /**
         * Parameters go in as a loose HashMap<String, Object>, so neither keys nor value types are
         * checked at compile time, and a misspelled key still compiles.
         */
        void groupSet(Context context, HashMap<String, Object> param);

        void userInit(Context context, String cmd, String memberId, String deviceId);

        void uploadCommonMany(Context context, List<File> files);

        /**
         * All ten values are Strings, the amount included, so callers must format the amount and
         * the order creation time as text before calling.
         */
        void adapay(Context context, String addressId, String amount, String ordersId, String tuserId, String userId, String orderCreateTime, String commonName, String commonDesc, String equipmentNo);

        void marketAlipayApp(Context context, String addressId, String ordersId, String tuserId, String userId);

        /**
         * The query map here is String to String, unlike groupSet's String to Object map.
         */
        void getPlayerInfo(Context context, HashMap<String, String> map, String nOwner, String groupCode);

        void getUserInfoById(Context context, String userId);

        /**
         * memberId is an int here, while getRealNameInfo and userInit take it as a String.
         */
        void inviteCode(Context context, String cmd, int memberId, String inviteCode);

        /**
         * Here nuid is an int, but shopGetTokenValue takes the user id as a String, so
         * convert when moving between them.
         */
        void updateTokenTime(Context context, int nuid, int type, int value);
    }

    public interface View extends MvpView {
        void shopGetTokenValueSuccess(TokenBean tokenBean);

        void shopGetTokenValueFail();

        void shopGetTokenValueEnd();

        void getTokenSuccess(ShopLoginBean shopLoginBean);

        void getTokenFail();

        void getTokenEnd();

        void getRealNameInfoSuccess(List<GetRealNameInfoBean> getRealNameList);

        void getRealNameInfoFail();

        void getRealNameInfoEnd();

        void groupSetSuccess();

        /**
         * A fourth groupSet callback that, unlike the other three, receives a group id as a
         * String.
         */
        void groupSetExt(String groupId);

        void groupSetFail();

        void groupSetEnd();

        void userInitSuccess(UserInitBean userInitBean);

        void userInitFail();

        void userInitEnd();

        /**
         * The int fileCount is not a parameter of uploadCommonMany, so callers of the presenter
         * cannot choose it through this contract.
         */
        void uploadCommonManySuccess(UploadCommonManyBean uploadCommonManyBean, int fileCount);

        void uploadCommonManyFail();

        void uploadCommonManyEnd();

        void adapaySuccess(AdapayBean adapayBean);

        void adapayFail();

        void adapayEnd();

        /**
         * Success also carries nOwner and groupCode next to the player list.
         */
        void getPlayerInfoSuccess(List<GetPlayerInfoBean> beans, String nOwner, String groupCode);

        void getPlayerInfoFail();

        void getPlayerInfoEnd();

        void getUserInfoByIdSuccess(GetPlayerInfoBean bean);

        void getUserInfoByIdFail();

        void getUserInfoByIdEnd();

        void sendValidateCodeEnd();

        void sendValidateCodeSuccess();

        void sendValidateCodeFail();

        void inviteCodeSuccess(InviteCodeBean inviteCodeBean);

        /**
         * Receives a list of ResponseBean.MessageListBean entries, while every other Fail callback
         * in this View takes no arguments.
         */
        void inviteCodeFail(List<ResponseBean.MessageListBean> messageList);

        void inviteCodeEnd();

        void marketAlipayAppSuccess(MarketAlipayAppBean marketAlipayAppBean);

        void marketAlipayAppFail();

        void marketAlipayAppEnd();

        /**
         * None of the three updateTokenTime callbacks carries data, so the view learns only which
         * of them was called.
         */
        void updateTokenTimeEnd();

        void updateTokenTimeFail();

        void updateTokenTimeSuccess();
    }
}
