/*
 * Declares the presenter and view pair for the payment-success screen: sharing a group purchase,
 * setting up a group, encoding a string and loading player information. Each of the four requests
 * has Success, Fail and End callbacks on the View. groupSet also has groupSetExt, which receives a
 * group id.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.EncodeStrBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.GroupGoodsJoinBean;

import java.util.HashMap;
import java.util.List;

public class PaySuccessContract {
    public interface Presenter extends MvpPresenter<PaySuccessContract.View> {
        void goodsGroupShare(Context context, String commonId, String groupsId, String memberId);

        void groupSet(Context context, HashMap<String, Object> map);

        void encodeStr(Context context, String desc, String str);

        /**
         * Same signature as getPlayerInfo in MarketWebContract: a String-to-String map, then
         * nOwner and groupCode.
         */
        void getPlayerInfo(Context context, HashMap<String, String> hashMap, String nOwner, String groupCode);
    }

    public interface View extends MvpView {
        void goodsGroupShareSuccess(GroupGoodsJoinBean groupGoodsJoinBean);

        void goodsGroupShareFail();

        void goodsGroupShareEnd();

        void groupSetSuccess();

        void groupSetExt(String groupId);

        void groupSetFail();

        void groupSetEnd();

        void encodeStrSuccess(EncodeStrBean encodeStrBean);

        void encodeStrFail();

        void encodeStrEnd();

        /**
         * Success also carries nOwner and groupCode next to the player list.
         */
        void getPlayerInfoSuccess(List<GetPlayerInfoBean> beans, String nOwner, String groupCode);

        void getPlayerInfoFail();

        void getPlayerInfoEnd();
    }
}
