/*
 * Lists muted group members. Each row shows an avatar, a nickname, the phone number inside a
 * contact-number format string, and a real-name badge. It also has a button that lifts the mute.
 */
package com.fennorex.quanclubs.im.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;
import com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

/**
 * 圈禁言名单
 */
public class ImMutedListAdapter extends BaseQuickAdapter<ImUserInfoBean, BaseViewHolder> {

    public ImMutedListAdapter(int layoutResId, @Nullable List<ImUserInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImUserInfoBean item) {
        RoundAngleImageView ivAvatar = helper.getView(R.id.raiv_headpic);
        ImageView ivRealNameSystem = helper.getView(R.id.iv_real_name_system);
        ImageView ivUpInviter = helper.getView(R.id.iv_up_inviter);
        BindingUtils.loadImage(mContext, ivAvatar, item.getSHeadimgurl(), R.mipmap.default_head_img, R.mipmap.default_head_img);
        // Empty nickname or phone values are replaced by "" so the text and format never show
        // null.
        helper.setText(R.id.tv_nickname, !TextUtils.isEmpty(item.getSNickname()) ? item.getSNickname() : "")
                .setText(R.id.tv_contact_number, String.format(mContext.getString(R.string.contact_number), !TextUtils.isEmpty(item.getNPhone()) ? item.getNPhone() : ""))
                .addOnClickListener(R.id.tv_relieve_forbidden_words);
        // The badge shows only when the real-name flag equals 1.
        ivRealNameSystem.setVisibility(item.getBRealName() == 1 ? View.VISIBLE : View.GONE);
    }
}
