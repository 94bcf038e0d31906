/*
 * Binds member search results with alphabetic section headers. Each row shows the nickname,
 * falling back to the phone number, and the avatar. A letter header appears above the first row of
 * each run of equal upper-cased letters, read from the adapter's data list.
 */
package com.fennorex.quanclubs.im.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;
import com.fennorex.quanclubs.im.model.GroupMemberSearchBean;
import com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

public class GroupMemberSearchAdapter extends BaseQuickAdapter<GroupMemberSearchBean, BaseViewHolder> {

    public GroupMemberSearchAdapter(int layoutResId, @Nullable List<GroupMemberSearchBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMemberSearchBean item) {
        RelativeLayout rlLetter = helper.getView(R.id.rl_letter);
        TextView tvLetter = helper.getView(R.id.tv_letter);
        RoundAngleImageView ivAvatar = helper.getView(R.id.raiv_headpic);
        TextView tvNickname = helper.getView(R.id.tv_nickname);
        ImUserInfoBean imUserInfoBean = item.getImUserInfoBean();
        // Rows whose bean carries no user info are left unbound.
        if (imUserInfoBean != null) {
            tvNickname.setText(!TextUtils.isEmpty(imUserInfoBean.getSNickname()) ? imUserInfoBean.getSNickname() : imUserInfoBean.getNPhone());
            int position = helper.getAdapterPosition();
            // Unlike a plain item check, this compares the row with its predecessor in mData.
            // Letters B, B, C give headers at positions 0 and 2 only.
            if (!compareSection(position)) {
                rlLetter.setVisibility(View.VISIBLE);
                tvLetter.setText(item.getLetter());
            } else {
                rlLetter.setVisibility(View.GONE);
            }
            BindingUtils.loadImage(mContext, ivAvatar, imUserInfoBean.getSHeadimgurl(), R.mipmap.default_head_img, R.mipmap.default_head_img);
        }
    }

    /**
     * Position 0 always starts a section. Otherwise it returns true when this row and the previous
     * one have equal upper-cased letters, so "b" after "B" hides the header.
     */
    private boolean compareSection(int position){
        if(position == 0){
            return false;
        }
        return getSectionForPosition(position).equals(getSectionForPosition(position - 1));
    }

    /**
     * Returns "" when the index is not below the size, the bean is null, or the letter is empty.
     * Adjacent letterless rows therefore count as one section.
     */
    private String getSectionForPosition(int position){
        if(mData != null && mData.size() > position){
            GroupMemberSearchBean friendBean = mData.get(position);
            if(friendBean != null && !TextUtils.isEmpty(friendBean.getLetter())){
                return friendBean.getLetter().toUpperCase();
            }
        }
        return "";
    }
}
