/*
 * Pairs a group-buying goods screen with a presenter offering seven requests, most of them keyed
 * by a goods commonId. The commonId requests look up the goods' group id, load its spec, list
 * group members a page at a time and save a number for a member. The others encode a string, check
 * a link phone and join a group. Each request has its own success, fail and end callbacks on the
 * view.
 */
package com.fennorex.quanclubs.mvp.contract;

import android.content.Context;

import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.mvp.model.EncodeStrBean;
import com.fennorex.quanclubs.mvp.model.GoodsDetailInfoBean;
import com.fennorex.quanclubs.mvp.model.GoodsGroupIdBean;
import com.fennorex.quanclubs.mvp.model.GroupGoodsJoinBean;
import com.fennorex.quanclubs.mvp.model.GroupGoodsMemberBean;
import com.fennorex.quanclubs.mvp.model.GroupLinkPhoneBean;
import com.fennorex.quanclubs.mvp.model.GroupSaveNumberBean;

public class GroupBuyingInfoContract {
    public interface View extends MvpView {
        void goodsGroupIdSuccess(GoodsGroupIdBean bean);

        void goodsGroupIdFail();

        void goodsGroupIdEnd();


        /**
         * The other success callbacks take a top-level bean, but this one receives the nested
         * GoodsDetailResp01Bean of GoodsDetailInfoBean.
         */
        void goodsSpecSuccess(GoodsDetailInfoBean.GoodsDetailResp01Bean detailResp01Bean);

        void goodsSpecFail();

        void goodsSpecEnd();


        void encodeStrSuccess(EncodeStrBean bean);

        void encodeStrFail();

        void encodeStrEnd();


        void groupGoodsMemberSuccess(GroupGoodsMemberBean bean);

        void groupGoodsMemberFail();

        void groupGoodsMemberEnd();


        void groupLinkPhoneSuccess(GroupLinkPhoneBean bean);

        void groupLinkPhoneFail();

        void groupLinkPhoneEnd();


        void groupGoodsJoinSuccess(GroupGoodsJoinBean bean);

        void groupGoodsJoinFail();

        void groupGoodsJoinEnd();


        void groupSaveNumberSuccess(GroupSaveNumberBean bean);

        void groupSaveNumberFail();

        void groupSaveNumberEnd();
    }

    public interface Presenter extends MvpPresenter<View> {
        void goodsGroupId(Context context, String commonId);

        void goodsSpec(Context context, String commonId);

        /**
         * encodeStr takes a desc and a str, and its result comes back as an EncodeStrBean.
         */
        void encodeStr(Context context, String desc, String str);

        /**
         * pageNum and pagesize are boxed and may be
         * null.
         */
        void groupGoodsMember(Context context, String commonId, Integer pageNum, Integer pagesize);

        void groupLinkPhone(Context context, String linkPhone);

        /**
         * groupGoodsJoin takes lat, lon and memberId in addition to the group id.
         */
        void groupGoodsJoin(Context context, String groupId, String lat, String lon, String memberId);

        /**
         * groupSaveNumber pairs the goods commonId with a memberId.
         */
        void groupSaveNumber(Context context, String commonId, String memberId);

    }
}
