/*
 * Binds one reply in a list: avatar, display name, time and content. Content arrives URL-encoded
 * and is decoded as UTF-8 before display. The display name prefers a locally stored remark for the
 * replier's uid over the nickname.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.WeiBoGetReplayBean;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.SpUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class ViewReplyAdapter extends BaseQuickAdapter<WeiBoGetReplayBean, BaseViewHolder> {

    public ViewReplyAdapter(int layoutResId, @Nullable List<WeiBoGetReplayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeiBoGetReplayBean item) {
        String content = item.getSContent();
        // If decoding throws, for example on a malformed percent escape, content keeps its raw
        // encoded form and is still shown.
        try {
            if (!TextUtils.isEmpty(content))
                content = URLDecoder.decode(content, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        ImageView raivHeadpic = helper.getView(R.id.raiv_headpic);
        // The default head image is used both as the placeholder and on load failure.
        BindingUtils.loadImage(mContext, raivHeadpic, item.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);
        // The order is: a non-empty remark wins, then the nickname, then an empty string.
        helper.setText(R.id.tv_nickname, TextUtils.isEmpty(SpUtil.getRemarkById(String.valueOf(item.getNUid()))) ? TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname() : SpUtil.getRemarkById(String.valueOf(item.getNUid())));
        helper.setText(R.id.tv_create_time, TextUtils.isEmpty(item.getCreate_time()) ? "" : item.getCreate_time());
        helper.setText(R.id.tv_content, TextUtils.isEmpty(content) ? "" : content);
    }

}
