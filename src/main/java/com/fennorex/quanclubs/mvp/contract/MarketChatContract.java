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
         * Passes back the orderId with the outcome, so the view can tell which order the reminder
         * applied to. The other order callbacks return only the flag.
         */
        void remindShippingSuccess(boolean isSuccess, String orderId);

        void remindShippingFail();

        void remindShippingEnd();

        /**
         * These Success callbacks still carry an isSuccess flag, so a Success call alone does not
         * mean the operation took effect.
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
         * userId is a boxed Integer here and can be null, unlike the String ids elsewhere.
         */
        void marketNameAndAvatar(Context context, Integer userId);

        void uploadAmr(Context context, File amrFile);

        void uploadCommonMany(Context context, List<File> files);

        /**
         * Takes both goodsId and paramGoodsId along with imageCode and phone.
         */
        void getGoodsById(Context context, String imageCode, String goodsId, String phone, String paramGoodsId);

        void inviteCode(Context context, String imageCode, int codeType, String phone);

        void remindShipping(Context context, String imageCode, String orderNo);

        /**
         * updateReceiptOrders takes no order number, unlike the cancel and close requests.
         */
        void updateReceiptOrders(Context context, String imageCode);

        void updateCancelOrders(Context context, String imageCode, String orderNo, String reason, String phone);

        void updateCloseOrders(Context context, String imageCode, String orderNo, String reason);
    }

}
