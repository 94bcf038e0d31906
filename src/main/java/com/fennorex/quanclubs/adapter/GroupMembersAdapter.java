/*
 * Binds each group order into a member row with a rounded avatar, name, item count with creation
 * time, and a creator badge. One convert call per row does the whole binding.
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

public class GroupMembersAdapter extends BaseQuickAdapter<GroupGoodsJoinBean.GroupOrdersListBean, BaseViewHolder> {

    public GroupMembersAdapter(int layoutResId, @Nullable List<GroupGoodsJoinBean.GroupOrdersListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupGoodsJoinBean.GroupOrdersListBean item) {
        ImageView imageView = helper.getView(R.id.iv_head);
        // The size_48px dimension is converted to pixels and truncated to int for the corner
        // radius, and the default head image covers both loading and failure.
        BindingUtils.loadRoundCornerImage(mContext, imageView, item.getMemberHead(), (int) mContext.getResources().getDimension(R.dimen.size_48px), R.mipmap.default_head_img, R.mipmap.default_head_img);
        // The description reads "共" plus the count plus "件", a tab, then the time; 3 items gives
        // "共3件\t" followed by the time. The badge is visible only when groupCreator is 1,
        // otherwise GONE.
        helper.setText(R.id.tv_name, item.getMemberName())
                .setText(R.id.tv_des, "共" + item.getGoodsNum() + "件\t" + item.getCreateTime())
                .setGone(R.id.iv_master_flag, item.getGroupCreator() == 1 ? true : false);
    }
}
