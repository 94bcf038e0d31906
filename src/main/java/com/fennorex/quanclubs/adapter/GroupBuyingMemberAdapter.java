/*
 * Shows group-buy member avatars and names, with a creator badge on the member who started the
 * group. A null entry is drawn as an empty slot with a placeholder image, so the list can hold
 * open places alongside real members.
 */
package com.fennorex.quanclubs.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.GroupGoodsJoinBean;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

public class GroupBuyingMemberAdapter extends BaseQuickAdapter<GroupGoodsJoinBean.GroupOrdersListBean, BaseViewHolder> {

    public GroupBuyingMemberAdapter(int layoutResId, @Nullable List<GroupGoodsJoinBean.GroupOrdersListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupGoodsJoinBean.GroupOrdersListBean item) {
        ImageView imageView = helper.getView(R.id.iv_head);
        // With setGone, true shows the view and false makes it GONE, so the badge appears only
        // when groupCreator is 1.
        if (item != null) {
            helper.setText(R.id.tv_name, item.getMemberName())
                    .setGone(R.id.iv_master_flag, item.getGroupCreator() == 1 ? true : false);
            BindingUtils.loadRoundCornerImage(mContext, imageView, item.getMemberHead(), (int) mContext.getResources().getDimension(R.dimen.size_48px), R.mipmap.default_head_img, R.mipmap.default_head_img);
        } else {
            helper.setText(R.id.tv_name, "")
                    .setGone(R.id.iv_master_flag, false);
            // The empty-slot drawable is passed as the image and as both fallbacks, with the same
            // 48px corner radius as real avatars.
            BindingUtils.loadRoundCornerImage(mContext, imageView, R.mipmap.group_member_empty, (int) mContext.getResources().getDimension(R.dimen.size_48px), R.mipmap.group_member_empty, R.mipmap.group_member_empty);
        }
    }
}
