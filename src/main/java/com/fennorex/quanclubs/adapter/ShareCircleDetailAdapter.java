/*
 * Binds the comment rows of a share-circle post: avatar, URL-decoded content, display name, time,
 * reply link and delete button. Taps on the reply link, the comment body and the delete button are
 * routed to the adapter's child click listener.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;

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

public class ShareCircleDetailAdapter extends BaseQuickAdapter<WeiBoGetReplayBean, BaseViewHolder> {
    public ShareCircleDetailAdapter(int layoutResId, @Nullable List<WeiBoGetReplayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeiBoGetReplayBean item) {
        BindingUtils.loadImage(mContext, helper.getView(R.id.raiv_comment_headpic), item.getAvatar(),
                R.mipmap.default_head_img, R.mipmap.default_head_img);
        String sContent = item.getSContent();
        // Content arrives URL-encoded. Decoding as UTF-8 replaces it only on success, so text with
        // a malformed escape sequence falls back to the raw string.
        try {
            if (!TextUtils.isEmpty(sContent)) sContent = URLDecoder.decode(sContent, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // A locally saved remark for the commenter's uid takes priority over the nickname, and the
        // nickname over an empty string. The reply row shows only when the comment has replies,
        // with the count formatted into click_view_reply. The delete button is visible only on the
        // signed-in user's own comments.
        helper.setText(R.id.tv_comment_nickname, !TextUtils.isEmpty(SpUtil.getRemarkById(String.valueOf(item.getNUid()))) ?
                SpUtil.getRemarkById(String.valueOf(item.getNUid())) : !TextUtils.isEmpty(item.getNickname()) ? item.getNickname() : "")
                .setText(R.id.tv_comment_content, TextUtils.isEmpty(sContent) ? "" : sContent)
                .setText(R.id.tv_comment_time, !TextUtils.isEmpty(item.getCreate_time()) ? item.getCreate_time() : "")
                .setGone(R.id.rl_view_reply, item.getNCommentNum() > 0)
                .setVisible(R.id.tv_comment_delete, item.getNUid() == SpUtil.getUserId())
                .setText(R.id.tv_view_reply, String.format(mContext.getString(R.string.click_view_reply), String.valueOf(item.getNCommentNum())));
        helper.addOnClickListener(R.id.rl_view_reply);
        helper.addOnClickListener(R.id.ll_comment);
        helper.addOnClickListener(R.id.tv_comment_delete);
    }
}
