/*
 * Binds comments on a broadcast, showing avatar, nickname, time, URL-decoded content and a reply
 * label. Replies and taps on the whole row are forwarded to an optional listener. The listener
 * receives the comment id, the reply count and the row position read at click time.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.GetPublicityCommentInfoBean;
import com.fennorex.quanclubs.util.BindingUtils;

import java.net.URLDecoder;
import java.util.List;

/**
 * 圈广播详情
 */
public class PublicityDetailsAdapter extends BaseQuickAdapter<GetPublicityCommentInfoBean, BaseViewHolder> {

    /**
     * Optional; both click handlers check for null, so clicks are ignored until
     * setOnPublicityDetailsAdapterListener is called.
     */
    private OnPublicityDetailsAdapterListener mListener;

    public PublicityDetailsAdapter(int layoutResId, @Nullable List<GetPublicityCommentInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GetPublicityCommentInfoBean item) {
        if (item == null) {
            return;
        }
        BindingUtils.loadImg(mContext, helper.getView(R.id.civ_image), item.getsHeadimgurl(), R.mipmap.default_head_img, R.mipmap.default_head_img);
        helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getsNickname()) ? "" : item.getsNickname());
        helper.setText(R.id.tv_time, TextUtils.isEmpty(item.getCreate_time()) ? "" : item.getCreate_time());
        String contentResult = "";
        // The indent is added before decoding, so the decoded text keeps the four leading spaces.
        contentResult = !TextUtils.isEmpty(item.getSContent()) ? "    " + item.getSContent() : "";
        try {
            if (!TextUtils.isEmpty(contentResult)) {
                // URLDecoder turns %XX sequences into characters and '+' into a space. If decoding
                // throws, for example on a malformed % sequence, the catch below leaves the
                // prefixed raw text in place.
                contentResult = URLDecoder.decode(contentResult, "utf-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_describe, contentResult);
        // A positive count reads like "查看3条回复>>" for 3 replies; zero or fewer shows just "回复".
        helper.setText(R.id.tv_reply, item.getNCommentNum() > 0 ? "查看" + item.getNCommentNum() + "条回复>>" : "回复");
        // Listeners are set again on every bind so they capture the item now shown in this
        // recycled row. getAdapterPosition is read at click time, so it reflects the current
        // position.
        helper.getView(R.id.tv_reply).setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mListener != null) {
                    mListener.onReplyClick(item.getNID(), item.getNCommentNum(), item, helper.getAdapterPosition());
                }
            }
        });
         // A tap on the row container reports the same id and count as the reply tap, but without
         // the item object.
         helper.getView(R.id.rl_container).setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(item.getNID(), item.getNCommentNum(),  helper.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null turns click forwarding off.
     */
    public void setOnPublicityDetailsAdapterListener(OnPublicityDetailsAdapterListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Callbacks for comment rows; position is the adapter position at click time.
     */
    public interface OnPublicityDetailsAdapterListener {
        /**
         * 回复点击事件
         * item  "圈广播"内容对象
         * **/
        void onReplyClick(String commentId, int  commentNum,GetPublicityCommentInfoBean item, int position);

        /**
         * Row tap, carrying the comment id, its reply count and the position.
         */
        void  onItemClick(String commentId, int commentNum, int position);
    }
}
