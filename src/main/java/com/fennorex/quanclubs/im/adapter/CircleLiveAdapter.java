/*
 * Fills one live-broadcast card per item. It sets the cover with 2-radius rounded corners and an
 * audio or video badge. It also moves the title's right margin and swaps the live or ended icon
 * according to the live state. The lecturer, group id, member count and time text all come from
 * string-resource format patterns.
 */
package com.fennorex.quanclubs.im.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.im.model.CircleLiveBean;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.UIUtils;

import java.util.List;

/**
 * 圈直播
 */
public class CircleLiveAdapter extends BaseQuickAdapter<CircleLiveBean, BaseViewHolder> {

    public CircleLiveAdapter(int layoutResId, @Nullable List<CircleLiveBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleLiveBean item) {
        ImageView ivLiveIcon = helper.getView(R.id.iv_live_icon);
        BindingUtils.loadRoundCornerImage(mContext, ivLiveIcon, item.getIcon(), 2, R.drawable.default_load_image, R.drawable.default_load_image);
        // BaseViewHolder.setGone shows the view when the flag is true, so the badge appears only
        // for subscript 1 or 2.
        helper.setGone(R.id.ll_subscript, item.getSubscript() == 1 || item.getSubscript() == 2);
        // Any subscript other than 1 gets the video icon and text. This only matters when the
        // badge is visible.
        helper.setImageResource(R.id.iv_subscript, item.getSubscript() == 1 ? R.mipmap.live_music : R.mipmap.live_video);
        helper.setText(R.id.tv_subscript, item.getSubscript() == 1 ? "音频" : "视频");
        TextView tvConversationName = helper.getView(R.id.tv_conversation_name);
        // The cast assumes the title sits inside a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvConversationName.getLayoutParams();
        // The right margin leaves room for the state icon shown beside the title. State 1 (living
        // icon) gets 43dp, state 2 (ended icon) gets 52dp, and any other state gets 5dp.
        switch (item.getLiveState()) {
            case 1:
                layoutParams.rightMargin = UIUtils.dp2Px(43);
                break;
            case 2:
                layoutParams.rightMargin = UIUtils.dp2Px(52);
                break;
            default:
                layoutParams.rightMargin = UIUtils.dp2Px(5);
                break;
        }
        tvConversationName.setLayoutParams(layoutParams);
        helper.setGone(R.id.iv_living, item.getLiveState() == 1);
        helper.setGone(R.id.iv_lived, item.getLiveState() == 2);
        helper.setText(R.id.tv_conversation_name, item.getConversationName());
        helper.setText(R.id.tv_lecturer_name, String.format(mContext.getString(R.string.lecturer_name_format), item.getLecturerName()));
        helper.setText(R.id.tv_group_code, String.format(mContext.getString(R.string.group_code_format), item.getGroupId()));
        // A null member list prints "0" rather than failing.
        helper.setText(R.id.tv_member_count, String.format(mContext.getString(R.string.member_count_format), item.getGroupMemebers() != null ? String.valueOf(item.getGroupMemebers().size()) : "0"));
        helper.setText(R.id.tv_live_time, String.format(mContext.getString(R.string.live_time_format), item.getLiveTime()));
    }
}
