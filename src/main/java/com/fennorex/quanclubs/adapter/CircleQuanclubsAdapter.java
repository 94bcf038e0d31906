/*
 * Binds friend entries into a list with two row layouts: view type 0 shows friend count and an
 * inviter block, and type 1 shows shopping status, amount and phone. Both branches load a rounded
 * avatar, resolve a level badge drawable by name, prefer a locally stored remark over the
 * nickname, and show the real-name mark when its flag is non-zero. Items that are not
 * MyFriendBean.DataBean are skipped, so their recycled rows keep whatever was bound before.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.MyFriendBean;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.List;

public class CircleQuanclubsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public CircleQuanclubsAdapter(List<MultiItemEntity> data) {
        super(data);
        // Keys 0 and 1 must match the values the items report as their item type, since the
        // library picks each row's layout from these keys.
        addItemType(0, R.layout.adapter_circle_my_friend);
        addItemType(1, R.layout.adapter_circle_week_friend);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The avatar view is fetched before the switch, so both layouts must contain
        // iv_head_image.
        ImageView iv_head_image = helper.getView(R.id.iv_head_image);
        switch (helper.getItemViewType()) {
            case 0:
                if (!(item instanceof MyFriendBean.DataBean))
                    return;
                MyFriendBean.DataBean bean = (MyFriendBean.DataBean) item;
                // The badge is found by name, e.g. level 3 looks up mipmap "cvip_3"; if no such
                // drawable exists getIdentifier returns 0.
                int identifier = mContext.getResources().getIdentifier("cvip_" + bean.getNLv(), "mipmap", mContext.getPackageName());

                BindingUtils.loadRoundCornerImage(mContext, iv_head_image, bean.getSHeadimgurl(),
                        (int) mContext.getResources().getDimension(R.dimen.size_4px), R.mipmap.default_head_img, R.mipmap.default_head_img);

                // A non-empty remark stored for the user's id wins; a null or empty remark falls
                // back to the server nickname.
                helper.setText(R.id.tv_nickname,!TextUtils.isEmpty(SpUtil.getRemarkById(String.valueOf(bean.getNUid())))? SpUtil.getRemarkById(String.valueOf(bean.getNUid())):bean.getSNickname())
                        .setBackgroundRes(R.id.iv_level_image, identifier)
                        .setVisible(R.id.iv_b_real_name, bean.getBRealName() != 0)
                        .setText(R.id.tv_friends_count, "他有" + bean.getNFriend() + "个好友")
                        .setText(R.id.tv_last_login_date, "上次登录时间：" + bean.getLogin_time());

                // Level 0 hides the info block, and 1 and 2 show it with different titles and hide
                // the money text; any other value leaves these views as the recycled row last set
                // them.
                switch (bean.getUpLevel()) {
                    case 0:
                        helper.setGone(R.id.ll_info, false);

                        break;
                    case 1:
                        helper.setText(R.id.tv_up_title, "我的邀请人")
                                .setGone(R.id.ll_info, true)
                                .setGone(R.id.tv_up_money, false);
                        break;
                    case 2:
                        helper.setText(R.id.tv_up_title, "我的邀请人+")
                                .setGone(R.id.ll_info, true)
                                .setGone(R.id.tv_up_money, false);
                        break;
                }

                break;
            case 1:
                if (!(item instanceof MyFriendBean.DataBean))
                    return;
                MyFriendBean.DataBean bean2 = (MyFriendBean.DataBean) item;
                // Same name-based badge lookup as the first layout, e.g. level 5 gives "cvip_5".
                int identifier2 = mContext.getResources().getIdentifier("cvip_" + bean2.getNLv(), "mipmap", mContext.getPackageName());

                BindingUtils.loadRoundCornerImage(mContext, iv_head_image, bean2.getSHeadimgurl(),
                        (int) mContext.getResources().getDimension(R.dimen.size_4px), R.mipmap.default_head_img, R.mipmap.default_head_img);

                helper.setText(R.id.tv_nickname, !TextUtils.isEmpty(SpUtil.getRemarkById(String.valueOf(bean2.getNUid())))? SpUtil.getRemarkById(String.valueOf(bean2.getNUid())):bean2.getSNickname())
                        .setBackgroundRes(R.id.iv_level_image, identifier2)
                        .setVisible(R.id.iv_b_real_name, bean2.getBRealName() != 0)
                        .setText(R.id.tv_buy_flag, bean2.getnOwnBuy() > 0 ? "已购物" : "未购物")
                        .setTextColor(R.id.tv_buy_flag, bean2.getnOwnBuy() > 0 ? mContext.getResources().getColor(R.color.colorFFB430) : mContext.getResources().getColor(R.color.color999999))
                        .setText(R.id.tv_pay_money, String.valueOf(bean2.getnOwnBuy()))
                        .setText(R.id.tv_phone_number, "联系电话：" + bean2.getNPhone())
                        .setText(R.id.tv_last_login_date, "上次登录时间：" + bean2.getLogin_time());
                break;
        }
    }
}
