/*
 * Binds comment replies into list rows: each row shows the author's avatar, nickname, time and the
 * reply text, which is URL-decoded before display. Null items are skipped and leave the recycled
 * row as it was.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.GetPublicityCommentInfoBean;
import com.fennorex.quanclubs.util.BindingUtils;

import java.net.URLDecoder;
import java.util.List;

public class ReplyAdapter extends BaseQuickAdapter<GetPublicityCommentInfoBean, BaseViewHolder> {
    public ReplyAdapter(int layoutResId, @Nullable List<GetPublicityCommentInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPublicityCommentInfoBean item) {
        if(item == null){
            return;
        }
        //头像
        ImageView iv_image = helper.getView(R.id.civ_image);
        // The default head image is used both as placeholder and as the error image.
        BindingUtils.loadImg(mContext, iv_image, item.getsHeadimgurl(), R.mipmap.default_head_img, R.mipmap.default_head_img);
        //昵称
        helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getsNickname()) ? "" : item.getsNickname());
        //时间
        helper.setText(R.id.tv_time, TextUtils.isEmpty(item.getCreate_time()) ? "" : item.getCreate_time());
        //回复内容
        String content = TextUtils.isEmpty(item.getSContent()) ? "" : "    " + item.getSContent();
        // The four-space indent is added before decoding; URLDecoder turns '+' into a space and
        // %XX escapes into UTF-8 characters.
        try {
            if(!TextUtils.isEmpty(content)){
                content = URLDecoder.decode(content, "utf-8");
            }
        }catch (Exception e){
            // On a malformed escape the decode throws, so content keeps the padded, undecoded
            // text.
            e.printStackTrace();
        }
        helper.setText(R.id.tv_describe, content);
    }
}
