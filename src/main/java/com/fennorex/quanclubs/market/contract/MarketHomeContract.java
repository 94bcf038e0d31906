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

/**
 * MVP contract for the market home screen. The View receives results and the Presenter issues the
 * requests.
 */
public class MarketHomeContract {

     /**
      * Each request reports through a Success, Fail and End method. Only the success methods carry
      * result data, except inviteCodeFail.
      */
     public interface View extends MvpView {

        void inviteCodeSuccess(InviteCodeBean data);

        /**
         * The only failure callback that receives the server's message list.
         */
        void inviteCodeFail(List<ResponseBean.MessageListBean> data);

        void inviteCodeEnd();

        void sendValidateCodeSuccess();

        void sendValidateCodeFail();

        void sendValidateCodeEnd();

        void getTokenSuccess(ShopLoginBean data);

        void getTokenFail();

        void getTokenEnd();

        /**
         * type is supplied with the result, although uploadCommonMany itself takes no type
         * argument.
         */
        void uploadCommonManySuccess(UploadCommonManyBean data, int type);

        void uploadCommonManyFail();

        void uploadCommonManyEnd();

        void getRealNameInfoSuccess(List<GetRealNameInfoBean> data);

        void getRealNameInfoFail();

        void getRealNameInfoEnd();

        void userInitSuccess(UserInitBean data);

        void userInitFail();

        void userInitEnd();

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
         * nickname and other are passed back alongside the result, so the view can tell which
         * lookup answered.
         */
        void getPlayerInfoSuccess(List<GetPlayerInfoBean> data, String nickname, String other);

        void getPlayerInfoFail();

        void getPlayerInfoEnd();

        void groupSetSuccess();

        void groupSetFail();

        void groupSetEnd();

        /**
         * Delivers a group ext string on its own, outside the success, fail and end methods.
         */
        void groupSetExt(String ext);
    }

    public interface Presenter extends MvpPresenter<MarketHomeContract.View> {

        void inviteCode(Context mContext, String token, int type, String invitationCode);

        void shopLogin(Context mContext, String password, String code, String inviteId, String tel, String extra);

        void shopGetTokenValue(Context mContext, String name, String code);

        void uploadCommonMany(Context mContext, List<File> files);

        void getRealNameInfo(Context mContext, String token);

        void userInit(Context mContext, String id, String name, String other);

        void getUserInfoById(Context mContext, String token);

        void marketAlipayApp(Context mContext, String token, String fee, String alipayUserId, String beforeMarketId);

        /**
         * map holds the request parameters. id and nickname are extra arguments.
         */
        void getPlayerInfo(Context mContext, HashMap<String, String> map, String id, String nickname);

        void groupSet(Context mContext, HashMap<String, Object> map);
    }
}
