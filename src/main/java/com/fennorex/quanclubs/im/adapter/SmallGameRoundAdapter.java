/*
 * Binds one small game round to a list row, using the round's info and its list of joined players.
 * A member label is built from the required player count and the join list's size. The row's
 * background, score badge style and two-player or four-player icon all follow that count. A null
 * item or null info binds nothing.
 */
package com.fennorex.quanclubs.im.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.GameListBean;

import java.util.List;

public class SmallGameRoundAdapter extends BaseQuickAdapter<GameListBean, BaseViewHolder> {

    public SmallGameRoundAdapter(int layoutResId, @Nullable List<GameListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameListBean item) {
        if (item != null) {
            GameListBean.TInfoBean tInfo = item.getTInfo();
            List<?> tJoin = item.getTJoin();

            // Stays empty when the join list is null, so the member text is then set to an empty
            // string.
            String gameMember = "";
            if (tInfo != null) {

                if (tJoin != null) {
                    // Any count other than 2 takes the four-player wording. For example, with
                    // nMember 2 and one player joined, the label says 2 - 1 = 1 player is still
                    // needed.
                    if (tInfo.getNMember() == 2) {
                        if (tJoin.size() == 2) {
                            gameMember += "2人游戏中";
                        } else {
                            gameMember += "2人游戏," + "还差" + (2 - tJoin.size()) + "人";
                        }
                    } else {
                        if (tJoin.size() == 4) {
                            gameMember += "4人游戏中";
                        } else {
                            gameMember += "4人游戏," + "还差" + (4 - tJoin.size()) + "人";
                        }
                    }

                }
                // Background and badge choose by 2 versus anything else, but the two icons check 2
                // and 4 separately. A count of 3 therefore uses four-player styling with both
                // icons hidden.
                helper.setBackgroundRes(R.id.ll_small_game_round, tInfo.getNMember() == 2 ? R.mipmap.two_people_game_bg : R.mipmap.four_people_game_bg)
                        .setBackgroundRes(R.id.tv_small_game_score, tInfo.getNMember() == 2 ? R.drawable.shape_10b992_17px_fill : R.drawable.shape_fcb825_17px_fill)
                        .setVisible(R.id.iv_two_people_game, tInfo.getNMember() == 2)
                        .setVisible(R.id.iv_four_people_game, tInfo.getNMember() == 4)
                        .setText(R.id.tv_small_game_score, tInfo.getNPoint() + "积分")
                        .setText(R.id.tv_small_game_member, gameMember);

            }
        }
    }
}
