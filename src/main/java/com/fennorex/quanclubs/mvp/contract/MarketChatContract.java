/*
 * Declares nine requests, each with Success, Fail and End callbacks on View: a name-and-avatar
 * lookup, a single-file upload, a multi-file upload, a goods lookup, an invite-code check and four
 * order actions. The four order actions report success as a boolean, and only inviteCodeFail
 * carries the server's message list.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.market.model.MarketNameAndAvatarBean;
import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.GetGoodsByIdBean;
import com.fennorex.quanclubs.mvp.model.InviteCodeBean;
import com.fennorex.quanclubs.mvp.model.UploadAmrBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.net.ResponseBean;

import java.io.File;
import java.util.List;

public class MarketChatContract {

    public interface View extends MvpView {

        void marketNameAndAvatarSuccess(MarketNameAndAvatarBean bean);

        void marketNameAndAvatarFail();

        void marketNameAndAvatarEnd();

        void uploadAmrSuccess(UploadAmrBean bean);

        void uploadAmrFail();

        void uploadAmrEnd();

        void uploadCommonManySuccess(UploadCommonManyBean bean);

        void uploadCommonManyFail();

        void uploadCommonManyEnd();

        void getGoodsByIdSuccess(GetGoodsByIdBean bean);

        void getGoodsByIdFail();

        void getGoodsByIdEnd();

        void inviteCodeSuccess(InviteCodeBean bean);

        void inviteCodeFail(List<ResponseBean.MessageListBean> messages);

        void inviteCodeEnd();

        /**
         * Passes back the request's type with the outcome. The other order callbacks return only
         * the flag.
         */
        void remindShippingSuccess(boolean isSuccess, String type);

        void remindShippingFail();

        void remindShippingEnd();

        /**
         * The outcome arrives as a boolean alongside the Success callback, so the view must read
         * isSuccess rather than treat the call itself as the result.
         */
        void updateReceiptOrdersSuccess(boolean isSuccess);

        void updateReceiptOrdersFail();

        void updateReceiptOrdersEnd();

        void updateCancelOrdersSuccess(boolean isSuccess);

        void updateCancelOrdersFail();

        void updateCancelOrdersEnd();

        void updateCloseOrdersSuccess(boolean isSuccess);

        void updateCloseOrdersFail();

        void updateCloseOrdersEnd();

    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * userId is a boxed Integer, unlike the int memberId in inviteCode, so null can be passed
         * here.
         */
        void marketNameAndAvatar(Context context, Integer userId);

        /**
         * Takes a single File, while uploadCommonMany takes a List; the two report through
         * separate callback trios with different beans.
         */
        void uploadAmr(Context context, File file);

        void uploadCommonMany(Context context, List<File> files);

        /**
         * Takes both ordersId and duserId along with comId and userId.
         */
        void getGoodsById(Context context, String comId, String ordersId, String userId, String duserId);

        void inviteCode(Context context, String cmd, int memberId, String inviteCode);

        void remindShipping(Context context, String ordersId, String type);

        void updateReceiptOrders(Context context, String ordersId);

        /**
         * Cancel takes ordersClose before ordersId, while close takes ordersId first and payTime
         * last. All of these parameters are Strings, so swapped arguments still compile.
         */
        void updateCancelOrders(Context context, String ordersClose, String ordersId, String payTime, String userType);

        void updateCloseOrders(Context context, String ordersId, String userType, String payTime);
    }

}
