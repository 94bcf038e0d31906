/*
 * Binds contact rows into a list, where each row is a user plus a section letter. The nickname
 * falls back to the phone number, and the avatar loads with a default head image. A letter header
 * is shown or hidden by comparing the upper-cased section letters that compareSection and
 * getSectionForPosition read from the adapter's own data list.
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
import com.fennorex.quanclubs.im.model.ChatRemindBean;
import com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

public class ChatRemindAdapter extends BaseQuickAdapter<ChatRemindBean, BaseViewHolder> {

    public ChatRemindAdapter(int layoutResId, @Nullable List<ChatRemindBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRemindBean item) {
        RelativeLayout rlLetter = helper.getView(R.id.rl_letter);
        TextView tvLetter = helper.getView(R.id.tv_letter);
        RoundAngleImageView ivAvatar = helper.getView(R.id.raiv_headpic);
        TextView tvNickname = helper.getView(R.id.tv_nickname);
        // Rows whose bean carries no user info leave all four views untouched.
        ImUserInfoBean imUserInfoBean = item.getImUserInfoBean();
        if (imUserInfoBean != null) {
            tvNickname.setText(!TextUtils.isEmpty(imUserInfoBean.getSNickname()) ? imUserInfoBean.getSNickname() : imUserInfoBean.getNPhone());
            // The adapter position, not the item, decides the header, so the result depends on the
            // order of mData.
            int position = helper.getAdapterPosition();
            // The index passed is one less than this row's position. The comparison is therefore
            // between the letters stored at position - 1 and position - 2, and the header shows
            // when they differ.
            if (!compareSection(position - 1)) {
                rlLetter.setVisibility(View.VISIBLE);
                tvLetter.setText(item.getLetter());
            } else {
                rlLetter.setVisibility(View.GONE);
            }
            BindingUtils.loadImage(mContext, ivAvatar, imUserInfoBean.getSHeadimgurl(), R.mipmap.default_head_img, R.mipmap.default_head_img);
        }
    }

    /**
     * Returns true when the row at position shares its upper-cased letter with the row before it.
     * Index 0 always counts as a new section. Letters "a" then "A" both become "A", so they
     * compare equal.
     */
    private boolean compareSection(int position){
        if(position == 0){
            return false;
        }
        return getSectionForPosition(position).equals(getSectionForPosition(position - 1));
    }

    /**
     * Returns the row's letter upper-cased. It returns "" when position is not below the list
     * size, the bean is null, or the letter is empty, so two letterless rows compare as the same
     * section.
     */
    private String getSectionForPosition(int position){
        if(mData != null && mData.size() > position){
            ChatRemindBean friendBean = mData.get(position);
            if(friendBean != null && !TextUtils.isEmpty(friendBean.getLetter())){
                return friendBean.getLetter().toUpperCase();
            }
        }
        return "";
    }
}
