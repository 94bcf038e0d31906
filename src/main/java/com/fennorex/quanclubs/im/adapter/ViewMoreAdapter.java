/*
 * Binds user info beans into member rows, each showing a name and an avatar. For the name, a
 * remark that SpUtil stores for getNUid comes first, then getSNickname, and then an empty string.
 */
package com.fennorex.quanclubs.im.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;
import com.fennorex.quanclubs.ui.widget.HalfRoundedImageView;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.List;

public class ViewMoreAdapter extends BaseQuickAdapter<ImUserInfoBean, BaseViewHolder> {


    public ViewMoreAdapter(int layoutResId, @Nullable List<ImUserInfoBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ImUserInfoBean item) {
        HalfRoundedImageView hivMemberAvatar = helper.getView(R.id.hiv_member_avatar);
        TextView tvMemberName = helper.getView(R.id.tv_member_name);
        // The empty-string branch below clears a recycled row's old name when both the remark and
        // the nickname are empty.
        String instructorNickname = SpUtil.getRemarkById(item.getNUid());
        if (!TextUtils.isEmpty(instructorNickname)) {
            tvMemberName.setText(instructorNickname);
        } else {
            if (!TextUtils.isEmpty(item.getSNickname())) {
                tvMemberName.setText(item.getSNickname());
            } else {
                tvMemberName.setText("");
            }
        }
        // The same default head image serves as both the placeholder and the error image.
        BindingUtils.loadImg(mContext, hivMemberAvatar, item.getSHeadimgurl(), R.mipmap.default_head_img, R.mipmap.default_head_img);
    }
}
