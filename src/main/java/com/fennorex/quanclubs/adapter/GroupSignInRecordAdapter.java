/*
 * Lists a group's sign-in records, showing each member's nickname, sign-in count and avatar.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.SignGroupInfoBean;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

public class GroupSignInRecordAdapter extends BaseQuickAdapter<SignGroupInfoBean, BaseViewHolder> {

    public GroupSignInRecordAdapter(int layoutResId, @Nullable List<SignGroupInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignGroupInfoBean item) {
        // The count goes through String.valueOf because setText with a bare int is read as a
        // string resource id. A null or empty nickname shows as blank.
        helper.setText(R.id.tv_nickname, TextUtils.isEmpty(item.getNickName()) ? "" : item.getNickName())
                .setText(R.id.tv_sign_count, String.valueOf(item.getNSignNum()));
        ImageView imageView = helper.getView(R.id.iv_avatar);
        // The avatar is loaded without rounding, with the default head image as placeholder and
        // error image.
        BindingUtils.loadImage(mContext, imageView, item.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);
    }
}
