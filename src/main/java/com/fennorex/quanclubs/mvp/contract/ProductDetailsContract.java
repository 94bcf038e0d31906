/*
 * Pairs a Presenter of requests, each taking a Context first, with a View of callbacks, and binds
 * them through MvpPresenter<View> so a presenter is tied to this View. Each request has a View
 * trio named after it with Success, Fail and End suffixes; for example, cartAdd is answered by
 * cartAddSuccess, cartAddFail and cartAddEnd. Some Success callbacks also hand back a value the
 * caller passed in, so a reply can be matched to the state that asked for it.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.CartAddBean;
import com.fennorex.quanclubs.mvp.model.CartCountBean;
import com.fennorex.quanclubs.mvp.model.CouponActivityApplyBean;
import com.fennorex.quanclubs.mvp.model.EncodeStrBean;
import com.fennorex.quanclubs.mvp.model.FlagBean;
import com.fennorex.quanclubs.mvp.model.GetCustomerInfoBean;
import com.fennorex.quanclubs.mvp.model.GoodsAgentBean;
import com.fennorex.quanclubs.mvp.model.GoodsDetailInfoBean;
import com.fennorex.quanclubs.mvp.model.GoodsExtendCountdownBean;
import com.fennorex.quanclubs.mvp.model.GoodsFreightBean;
import com.fennorex.quanclubs.mvp.model.GoodsGroupIdBean;
import com.fennorex.quanclubs.mvp.model.GroupGoodsJoinBean;
import com.fennorex.quanclubs.mvp.model.GroupGoodsMemberBean;
import com.fennorex.quanclubs.mvp.model.GroupMyGroupsBean;
import com.fennorex.quanclubs.mvp.model.GroupSaveMoneyBean;
import com.fennorex.quanclubs.mvp.model.GroupSaveNumberBean;
import com.fennorex.quanclubs.mvp.model.UserSupplierSendBean;

import java.util.List;

public class ProductDetailsContract {

    /**
     * The member id comes in three forms: int in cartCount, cartAdd and the favorites calls,
     * String in the group-save, my-groups, coupon and share calls, and Integer in goodsExtendVisit
     * and userSupplierSend, so callers must convert it for each method.
     */
    public interface Presenter extends MvpPresenter<View> {
        void goodsDetailInfo(Context context, String commonId);
        void cartCount(Context context, int memberId);
        void goodsExtendCountdown(Context context, String commonId);
        void goodsAgent(Context context, String commonId);
        void goodsFreight(Context context, int areaId2, int buyNum, String goodsId);
        void cartAdd(Context context, int buyNum, String goodsId, int memberId);
        /**
         * page and size are boxed Integer, so they accept null where an int parameter would
         * not.
         */
        void groupGoodsMember(Context context, String commonId, String showMember, Integer page, Integer size);
        void groupSaveNumber(Context context, String commonId, String memberId);
        void groupSaveMoney(Context context, String commonId, String memberId);
        void goodsGroupId(Context context, String commonId);
        void userSupplierSend(Context context, Integer userId);
        /**
         * isShow is handed back in couponActivityApplySuccess, so the view can act on the flag it
         * passed without keeping it between the call and the reply.
         */
        void couponActivityApply(Context context, String commonId, String memberId, boolean isShow);
        /**
         * adapterPosition is handed back in couponAddSuccess, so the view can match the result to
         * the row it asked about.
         */
        void couponAdd(Context context, String activityId, String memberId, int adapterPosition);
        void favoritesGoodsAdd(Context context, int memberId, String commonId);
        void favoritesGoodsDelete(Context context, int memberId, String commonId);
        /**
         * The answer comes through favoritesGoodsExistSuccess as a boxed Integer rather than a
         * boolean, so that value can be null and needs a check before unboxing.
         */
        void favoritesGoodsExist(Context context, int memberId, String commonId);
        void goodsExtendVisit(Context context, String commonId, Integer memberId);
        /**
         * lat and lon are Strings, while page and size are boxed Integers that can be null, the
         * same paging shape as groupGoodsMember.
         */
        void groupMyGroups(Context context, String commonId, String lat, String lon, String memberId, Integer page, Integer size);
        void goodsGroupShare(Context context, String commonId, String groupsId, String memberId);
        void encodeStr(Context context, String desc, String str, String passType);
        /**
         * getCustomerInfo takes a cmd string and an int type, and its success callback receives a
         * List of GetCustomerInfoBean rather than one bean, so an empty list is a result the view
         * has to handle.
         */
        void getCustomerInfo(Context context, String cmd, int type);
    }

    public interface View extends MvpView {
        void goodsDetailInfoSuccess(GoodsDetailInfoBean bean);
        void goodsDetailInfoFail();
        void goodsDetailInfoEnd();
        void cartCountSuccess(CartCountBean bean);
        void cartCountFail();
        void cartCountEnd();
        void goodsExtendCountdownSuccess(GoodsExtendCountdownBean bean);
        void goodsExtendCountdownFail();
        void goodsExtendCountdownEnd();
        void goodsAgentSuccess(GoodsAgentBean bean);
        void goodsAgentFail();
        void goodsAgentEnd();
        void goodsFreightSuccess(GoodsFreightBean bean);
        void goodsFreightFail();
        void goodsFreightEnd();
        void cartAddSuccess(CartAddBean bean);
        void cartAddFail();
        void cartAddEnd();
        /**
         * showMember is handed back with the member list, so the view can use the flag it sent
         * with groupGoodsMember when it renders the reply.
         */
        void groupGoodsMemberSuccess(GroupGoodsMemberBean bean, String showMember);
        void groupGoodsMemberFail();
        void groupGoodsMemberEnd();
        void groupSaveNumberSuccess(GroupSaveNumberBean bean);
        void groupSaveNumberFail();
        void groupSaveNumberEnd();
        void groupSaveMoneySuccess(GroupSaveMoneyBean bean);
        void groupSaveMoneyFail();
        void groupSaveMoneyEnd();
        void goodsGroupIdSuccess(GoodsGroupIdBean bean);
        void goodsGroupIdFail();
        void goodsGroupIdEnd();
        void userSupplierSendSuccess(UserSupplierSendBean bean);
        void userSupplierSendFail();
        void userSupplierSendEnd();
        void couponActivityApplySuccess(CouponActivityApplyBean bean, boolean isShow);
        void couponActivityApplyFail();
        void couponActivityApplyEnd();
        void couponAddSuccess(FlagBean bean, int adapterPosition);
        void couponAddFail();
        void couponAddEnd();
        /**
         * The favorites add and delete callbacks, like goodsExtendVisitSuccess, carry no bean, so
         * a view learns only that the call succeeded.
         */
        void favoritesGoodsAddSuccess();
        void favoritesGoodsAddFail();
        void favoritesGoodsAddEnd();
        void favoritesGoodsDeleteSuccess();
        void favoritesGoodsDeleteFail();
        void favoritesGoodsDeleteEnd();
        void favoritesGoodsExistSuccess(Integer isfavorites);
        void favoritesGoodsExistFail();
        void favoritesGoodsExistEnd();
        void goodsExtendVisitSuccess();
        void goodsExtendVisitFail();
        void goodsExtendVisitEnd();
        void groupMyGroupsSuccess(GroupMyGroupsBean bean);
        void groupMyGroupsFail();
        void groupMyGroupsEnd();
        void goodsGroupShareSuccess(GroupGoodsJoinBean bean);
        void goodsGroupShareFail();
        void goodsGroupShareEnd();
        void encodeStrSuccess(EncodeStrBean bean);
        void encodeStrFail();
        void encodeStrEnd();
        void getCustomerInfoSuccess(List<GetCustomerInfoBean> data);
        void getCustomerInfoFail();
        void getCustomerInfoEnd();
    }
}
