/*
 * Binds game records that can be expanded. Each item can carry a summary header with a total score
 * and an arrow, plus a detail block shown only when expanded. Scores are signed and coloured by
 * whether they are positive.
 */
package com.fennorex.quanclubs.im.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.im.model.GameRecordBean;

import java.util.List;

/**
 * 比赛记录
 */
public class GameRecordAdapter extends BaseQuickAdapter<GameRecordBean, BaseViewHolder> {

    public GameRecordAdapter(int layoutResId, @Nullable List<GameRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameRecordBean item) {
        // setGone shows each view when its flag is true. The detail block and divider follow
        // isExpand, and the header follows isMain.
        helper.setGone(R.id.ll_game_record, item.isExpand())
                .setGone(R.id.v_line, item.isExpand())
                .setGone(R.id.rl_game_record, item.isMain())
                .setText(R.id.tv_total_date, item.getTime())
                .setText(R.id.tv_total_score, item.getTotalScore() > 0 ? "+" + item.getTotalScore() : String.valueOf(item.getTotalScore()))
                .setTextColor(R.id.tv_total_score, mContext.getResources().getColor(item.getTotalScore() > 0 ? R.color.colorFCB825 : R.color.color10B992))
                .setImageResource(R.id.iv_expand, item.isExpand() ? R.mipmap.icon_arrow_up : R.mipmap.icon_arrow_down)
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_date, item.getDate())
                .setText(R.id.tv_score, item.getScore() > 0 ? "+" + item.getScore() : String.valueOf(item.getScore()))
                .setTextColor(R.id.tv_score, mContext.getResources().getColor(item.getScore() <= 0 ? R.color.color10B992 : R.color.colorFCB825))
                .addOnClickListener(R.id.rl_game_record);
    }
}
