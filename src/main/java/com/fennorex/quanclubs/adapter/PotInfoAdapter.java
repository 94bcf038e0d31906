/*
 * Binds a two-type list of pot entries: type 0 rows show a member's avatar, nickname, level badge,
 * real-name mark, active count and last login, and type 1 rows show a ranking entry with a medal
 * or number and a computed rank bonus. Both level badges are found by building a mipmap name from
 * the entry's level and looking it up at runtime. The rank bonus depends on jackpotLast,
 * rankPercent and tProfit_rank. These must all be set through the setters before any type 1 row is
 * bound, because convert reads them without checks.
 */
package com.fennorex.quanclubs.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.PotInfoByTypeBean;
import com.fennorex.quanclubs.mvp.model.PotRankInfoBean;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

/**
 * 蛋池信息列表
 */
public class PotInfoAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Pool share kept as a string and multiplied with jackpotLast to get the total amount shared
     * among ranks.
     */
    private String rankPercent;
    /**
     * Per-rank shares of that total, where rank N reads index N - 1, so the list needs at least as
     * many entries as the highest rank shown.
     */
    private List<Double> tProfit_rank;
    /**
     * Current jackpot amount, the other factor of the rank total.
     */
    private String jackpotLast;

    public void setRankPercent(String rankPercent) {
        this.rankPercent = rankPercent;
    }

    public void settProfit_rank(List<Double> tProfit_rank) {
        this.tProfit_rank = tProfit_rank;
    }

    public void setJackpotLast(String jackpotLast) {
        this.jackpotLast = jackpotLast;
    }


    /**
     * View type 0 maps to the member layout and type 1 to the rank layout; the MultiItemEntity
     * type of each item picks which one convert receives.
     */
    public PotInfoAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.adapter_pot_info);
        addItemType(1, R.layout.adapter_pot_rank_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Looked up before the switch, so both layouts must contain an iv_head_image view.
        ImageView iv_head_image = helper.getView(R.id.iv_head_image);
        switch (helper.getItemViewType()) {
            case 0:
                // Skips binding when a type 0 item is not the expected bean class, instead of
                // failing on the cast.
                if (!(item instanceof PotInfoByTypeBean.DataBean)) {
                    return;
                }
                PotInfoByTypeBean.DataBean bean = (PotInfoByTypeBean.DataBean) item;

                String levelImage = "cvip_" + bean.getNLv();
                // getIdentifier returns 0 when no mipmap with that name exists.
                int levelId = mContext.getResources().getIdentifier(levelImage, "mipmap", mContext.getPackageName());

                BindingUtils.loadRoundCornerImage(mContext, iv_head_image, bean.getSHeadimgurl(), (int) mContext.getResources().getDimension(R.dimen.size_4px), R.mipmap.default_head_img, R.mipmap.default_head_img);

                // Any non-zero bRealName shows the real-name icon; 0 hides it.
                helper.setText(R.id.tv_nickname, bean.getSNickname())
                        .setBackgroundRes(R.id.iv_level_image, levelId)
                        .setVisible(R.id.iv_b_real_name, bean.getBRealName() == 0 ? false : true)
                        .setText(R.id.tv_active_num, bean.getNShopLive() + "人")
                        .setText(R.id.tv_last_login_date, "上次登录时间：" + bean.getLogin_time());

                break;
            case 1:
                if (!(item instanceof PotRankInfoBean)) {
                    return;
                }
                PotRankInfoBean rankInfoBean = (PotRankInfoBean) item;

                String rankLevelImage = "cvip_" + rankInfoBean.getNLv();
                int tRankLevelId = mContext.getResources().getIdentifier(rankLevelImage, "mipmap", mContext.getPackageName());

                int nRank = rankInfoBean.getNRank();
                int tRankId = 0;
                // Ranks below 4 show a medal image named pot_rank_N (rank 2 looks up pot_rank_2)
                // and hide the number text. Higher ranks show the number and hide the image, and
                // tRankId stays 0 for them.
                if (nRank < 4) {
                    helper.setGone(R.id.tv_rank, false);
                    helper.setGone(R.id.iv_rank, true);
                    tRankId = mContext.getResources().getIdentifier("pot_rank_" + nRank, "mipmap", mContext.getPackageName());
                } else {
                    helper.setGone(R.id.tv_rank, true);
                    helper.setGone(R.id.iv_rank, false);
                }

                BindingUtils.loadRoundCornerImage(mContext, iv_head_image, rankInfoBean.getSHeadimgurl(), (int) mContext.getResources().getDimension(R.dimen.size_4px), 0, 0);

                // For example, jackpotLast "1000" and rankPercent "0.1" give a rank total of 100.
                double rankTotal = BigDecimalUtil.mul(jackpotLast, rankPercent);//当前蛋池排名总金额
                String rankMoney;//当前排名的金额
                // Continuing the example, rank 2 with tProfit_rank.get(1) = 0.3 gives 30,
                // formatted with two decimals.
                if (nRank > 0) {
                    rankMoney = BigDecimalUtil.keepTwoDecimals(BigDecimalUtil.mul(rankTotal, tProfit_rank.get(nRank - 1)));
                } else {
                    // A rank of 0 or below never indexes the share list and shows a bonus of "0".
                    rankMoney = "0";
                }

                helper.setText(R.id.tv_nickname, rankInfoBean.getSNickname())
                        .setBackgroundRes(R.id.iv_level_image, tRankLevelId)
                        .setVisible(R.id.iv_b_real_name, rankInfoBean.getBRealName() == 0 ? false : true)
                        .setText(R.id.tv_rank, String.valueOf(rankInfoBean.getNRank()))
                        .setText(R.id.tv_active_num, rankInfoBean.getNShopLive() + "人")
                        .setBackgroundRes(R.id.iv_rank, tRankId)
                        .setText(R.id.tv_master_rank_bonus, "圈主排名奖：" + rankMoney);

                break;
        }
    }
}
