/*
 * Shows a weekly pot prize screen with four tabs: three that page through the winners of one pot
 * type, and one that lists last week's ranking. Launch extras supply the current jackpot, last
 * week's jackpot and a JSON list of this week's winner counts, which initView parses. Each tab
 * click or load-more asks the presenter for data. Its success callbacks fill the shared list
 * through mAdapter and write the header formula. The app info reply supplies the profit ratios the
 * formula needs and starts a fresh first-page load. pageNum and tabPosition are shared by every
 * request and callback.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.PotInfoAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityPotInfoBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.PotInfoContract;
import com.fennorex.quanclubs.mvp.model.GetAppInfoBean;
import com.fennorex.quanclubs.mvp.model.JackpotBean;
import com.fennorex.quanclubs.mvp.model.PotInfoByTypeBean;
import com.fennorex.quanclubs.mvp.model.PotRankInfoBean;
import com.fennorex.quanclubs.mvp.presenter.PotInfoPresenter;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.ui.alert.AlertWeb;
import com.fennorex.quanclubs.ui.widget.DividerItemDecoration;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PotInfoActivity extends MvpActivity<ActivityPotInfoBinding, PotInfoContract.Presenter> implements PotInfoContract.View {

    private String jackpotLast;//上期累计的奖金
    private String lvsJson;//各奖池的获奖人数

    private int tabPosition;//选中的标签的位置 默认取铜牌
    private PotInfoAdapter mAdapter;
    private int selfId;

    /**
     * Backing list of mAdapter; the rank callback clears and refills it, while pot pages are
     * merged into it by the base class's setLoadMore.
     */
    private List<MultiItemEntity> list = new ArrayList<>();

    //奖金比例
    private List<Double> tProfit_pot;
    /**
     * tProfit_rank and rankPercent are only forwarded to the adapter; they stay null until app
     * info arrives.
     */
    private List<Double> tProfit_rank;
    private String rankPercent;
    private TextView tvFormula;

    private List<JackpotBean.NowBean.TLvBean> lvsList = new ArrayList<>();
    /**
     * This week's winner counts for pot types 1, 2 and 3, stored at indices 0 to 2; an entry stays
     * 0 when lvsJson is empty or has no item of that type.
     */
    private int[] numThisWeek = new int[3];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pot_info;
    }

    @Override
    protected void initView() {
        // These keys must match the ones launcher writes.
        String jackpot = getIntent().getStringExtra("jackpot");
        jackpotLast = getIntent().getStringExtra("lastJackpot");
        lvsJson = getIntent().getStringExtra("lvsJson");

        if (!TextUtils.isEmpty(lvsJson)) {
            //本周各奖池的获奖人数
            Type type = new TypeToken<List<JackpotBean.NowBean.TLvBean>>() {
            }.getType();
            lvsList = new Gson().fromJson(lvsJson, type);

            // Types outside 1 to 3 are ignored; if a type appears twice, the later item overwrites
            // the count.
            for (JackpotBean.NowBean.TLvBean bean : lvsList) {
                if (bean.getNPottype() == 1) {
                    numThisWeek[0] = bean.getNNum();
                }
                if (bean.getNPottype() == 2) {
                    numThisWeek[1] = bean.getNNum();
                }
                if (bean.getNPottype() == 3) {
                    numThisWeek[2] = bean.getNNum();
                }
            }
        }

        mViewBinding.tvJackpot.setText(jackpot);
        mViewBinding.icTitle.tvTitle.setText("圈主奖");

        // switchTabs sends the first data request here, before the adapter and header exist and
        // before app info is requested. Its reply uses mAdapter and tvFormula, so it must arrive
        // after they are set up below. The app info reply requests the first page again, so the
        // share ratio is recomputed once the ratios are known.
        switchTabs();

        mAdapter = new PotInfoAdapter(list);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);
        View header = LayoutInflater.from(mContext).inflate(R.layout.item_pot_info_adapter_header, null);
        tvFormula = header.findViewById(R.id.tv_formula);
        mAdapter.addHeaderView(header);

        mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        //添加自定义分割线
        DividerItemDecoration divider = new DividerItemDecoration(mContext, 1);
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.divide_eeeeee_1px);
        divider.setDrawable(drawable);
        mViewBinding.rvRecycler.addItemDecoration(divider);

        //空布局
        setRecyclerEmptyView(mViewBinding.rvRecycler, mAdapter, "暂无数据");

        //获取参数
        getPresenter().getAppInfo(mContext, "GetInfo");
    }

    @Override
    protected void initListener() {

        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        mViewBinding.rlBronze.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Each pot tab restarts at page 1 and turns load more back on, since the rank
                // tab's load-more handler switches it off.
                mAdapter.setEnableLoadMore(true);
                pageNum = 1;
                tabPosition = 0;
                switchTabs();
            }
        });

        mViewBinding.rlSilver.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mAdapter.setEnableLoadMore(true);
                pageNum = 1;
                tabPosition = 1;
                switchTabs();
            }
        });

        mViewBinding.rlGold.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mAdapter.setEnableLoadMore(true);
                pageNum = 1;
                tabPosition = 2;
                switchTabs();
            }
        });

        mViewBinding.rlRank.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Load more is not re-enabled here; the rank data arrives in one reply, so the
                // load-more listener turns loading off on this tab.
                pageNum = 1;
                tabPosition = 3;
                switchTabs();
            }
        });

        //小问号
        mViewBinding.ivMore.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                new AlertWeb()
                        .setUrl("http://docs.example/word.html")
                        .show(getSupportFragmentManager(), "more");
            }
        });

        // pageNum is raised before the request so the reply is treated as the next page;
        // getPotInfoByTypeFail lowers it again if that page fails.
        mAdapter.setOnLoadMoreListener(() -> {
            String userId = String.valueOf(SpUtil.getUserId());
            pageNum++;
            if (tabPosition != 3) {
                getPotInfoByType(userId, pageNum, tabPosition);
            } else {
                mAdapter.setEnableLoadMore(false);
            }
        }, mViewBinding.rvRecycler);
    }

    /**
     * Puts the three values under the keys initView reads; lvsJson is expected to be a JSON array
     * of TLvBean.
     */
    public static void launcher(Context context, String jackpot, String lastJackpot, String lvsJson) {
        context.startActivity(new Intent(context, PotInfoActivity.class)
                .putExtra("jackpot", jackpot)
                .putExtra("lvsJson", lvsJson)
                .putExtra("lastJackpot", lastJackpot));
    }

    //每页的条目
    private final int pageSize = 10;
    //第一页
    private int pageNum = 1;

    //根据不同的奖池获取数据
    private void getPotInfoByType(String uId, int num, int type) {
        getPresenter().getPotInfoByType(mContext, uId, num, pageSize, type);
    }

    //上周圈主的奖金排名情况
    private void getPotRankInfo(String uid) {
        getPresenter().getPotRankInfo(mContext, uid);
    }

    @Override
    @NonNull
    public PotInfoContract.Presenter createPresenter() {
        return new PotInfoPresenter();
    }

    @Override
    public void getAppInfoSuccess(GetAppInfoBean bean) {

        if (bean == null) {
            return;
        }

        //保存 上周圈主奖的比例
        tProfit_pot = bean.getTProfit_Pot();
        //上周圈主的排名情况
        tProfit_rank = bean.getTProfit_Rank();
        //上周圈主的排名情况
        rankPercent = bean.gettProfit_Rank_Percent();
        // Rank ratios are passed to the adapter as soon as they arrive, whichever tab is open.
        mAdapter.settProfit_rank(tProfit_rank);
        mAdapter.setRankPercent(rankPercent);
        // The pot formula uses tProfit_pot, so the open pot tab is loaded again with the ratios.
        if (tabPosition != 3) {
            mAdapter.setEnableLoadMore(true);
            pageNum = 1;
            switchTabs();
        }

        //邀请函浏览 / 分享链接
        SpUtil.setInviteRegisterUrl(bean.getInviteRegisterUrl());
        // A customer phone already saved is kept; only an empty one is filled from the reply.
        if (TextUtils.isEmpty(SpUtil.getCustomerPhone())) {
            SpUtil.setCustomerPhone(bean.getCustomerPhone());
        }
    }

    @Override
    public void getAppInfoFail(List<ResponseBean.MessageListBean> message) {
        // Only the first message is shown, and only when it has text.
        if (message != null && message.size() > 0) {
            ResponseBean.MessageListBean bean = message.get(0);
            if (bean != null && !TextUtils.isEmpty(bean.getMessage())) {
                ToastUtil.show(bean.getMessage());
            }
        }
    }

    /**
     * Returns the pot ratio at index i as text, or "0" until tProfit_pot holds at least three
     * entries; for example, ratios [0.5, 0.3, 0.2] with i = 1 give "0.3".
     */
    private String getProfitResult(int i) {
        String result = "0";
        if (tProfit_pot != null && tProfit_pot.size() > 2) {
            result = String.valueOf(tProfit_pot.get(i));
        }
        return result;
    }

    @Override
    public void getPotInfoByTypeSuccess(PotInfoByTypeBean bean) {

        int nNum = bean.getNNum();
        // Before app info arrives this is "0", so the first reply shows a share of 0; the page is
        // requested again once the ratios are known.
        String tProfit = getProfitResult(tabPosition);
        //平分的奖金金额，保留两位小数
        double showResult;

        switch (tabPosition) {
            case 0:
                mViewBinding.tvJackpotOwner.setText(String.format(Locale.CHINA, "本周青铜圈主奖获得者（%d人）", numThisWeek[0]));
                // The share is last week's jackpot times the ratio, divided by the winner count
                // and kept to two decimals; for example, jackpotLast "1000", tProfit "0.3" and
                // nNum 4 give 1000 x 0.3 / 4 = 75.0, shown as "1000x0.3/4人=75.0元".
                showResult = BigDecimalUtil.div(BigDecimalUtil.mul(jackpotLast, tProfit), Double.parseDouble(String.valueOf(nNum)), 2);
                String formulaBronze = "上周青铜圈主奖（" + jackpotLast + "x" + tProfit + "/" + nNum + "人=" + showResult + "元）";
                tvFormula.setText(String.format("上周青铜圈主奖得奖名单\n%s", formulaBronze));
                break;
            case 1:
                mViewBinding.tvJackpotOwner.setText(String.format(Locale.CHINA, "本周白银圈主奖获得者（%d人）", numThisWeek[1]));
                showResult = BigDecimalUtil.div(BigDecimalUtil.mul(jackpotLast, tProfit), Double.parseDouble(String.valueOf(nNum)), 2);
                String formulaSilver = "上周白银圈主奖（" + jackpotLast + "x" + tProfit + "/" + nNum + "人=" + showResult + "元）";
                tvFormula.setText(String.format("上周白银圈主奖得奖名单\n%s", formulaSilver));
                break;
            case 2:
                mViewBinding.tvJackpotOwner.setText(String.format(Locale.CHINA, "本周黄金圈主奖获得者（%d人）", numThisWeek[2]));
                showResult = BigDecimalUtil.div(BigDecimalUtil.mul(jackpotLast, tProfit), Double.parseDouble(String.valueOf(nNum)), 2);
                String formulaGold = "上周黄金圈主奖（" + jackpotLast + "x" + tProfit + "/" + nNum + "人=" + showResult + "元）";
                tvFormula.setText(String.format("上周黄金圈主奖得奖名单\n%s", formulaGold));
                break;
            default:
        }

        // The rank callback hides this label, so every pot reply shows it again.
        mViewBinding.tvJackpotOwner.setVisibility(View.VISIBLE);

        List<PotInfoByTypeBean.DataBean> list = new ArrayList<>();

        List<PotInfoByTypeBean.SelfBean> selfList = bean.getSelf();
        //自己的奖金只有第一页才会显示
        if (selfList != null && selfList.size() > 0 && pageNum == 1) {
            //只需要第一条
            PotInfoByTypeBean.SelfBean selfBean = selfList.get(0);
            // The self entry is copied into a DataBean through a Gson round trip, so only fields
            // whose JSON names match carry over, and the adapter can treat it like any other row.
            String json = new Gson().toJson(selfBean);
            PotInfoByTypeBean.DataBean dataBean = new Gson().fromJson(json, PotInfoByTypeBean.DataBean.class);
            list.add(0, dataBean);
        }

        // Rows for the current user are dropped, so the self entry added above is not listed
        // twice.
        for (PotInfoByTypeBean.DataBean dataBean : bean.getData()) {
            if (dataBean.getNUid() != SpUtil.getUserId()) list.add(dataBean);
        }

        // Passing pageNum lets the base class tell a first page from a later one when merging into
        // this.list.
        setLoadMore(this.list, list, mViewBinding.rvRecycler, mAdapter, pageNum);
    }

    @Override
    public void getPotInfoByTypeFail() {
        closeLoadingDialog();
        // Only a failed later page is rolled back, so the next load-more asks for the same page; a
        // failed first page leaves pageNum at 1.
        if (pageNum > 1) {
            pageNum--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void getPotInfoByTypeEnd() {
        closeLoadingDialog();
    }

    @Override
    public void getPotRankInfoSuccess(List<PotRankInfoBean> list) {

        // The ranking is not paged: each reply replaces the whole list.
        this.list.clear();
        // Ordering comes from PotRankInfoBean's own compareTo.
        Collections.sort(list);

        //自己的排名放在最前面
        PotRankInfoBean rankBean = null;
        // Rows for the current user are moved to the top; rankBean holds the last match, which is
        // removed below so it is not shown again after the sorted rest.
        for (PotRankInfoBean bean : list) {
            if (bean.getNUid() == SpUtil.getUserId()) {
                this.list.add(bean);
                rankBean = bean;
            }
        }

        if (rankBean != null) {
            list.remove(rankBean);
        }
        this.list.addAll(list);

        // The adapter gets last week's jackpot before the new data so the rank rows can be drawn
        // with it.
        mAdapter.setJackpotLast(jackpotLast);
        mAdapter.setNewData(this.list);

        mViewBinding.tvJackpotOwner.setVisibility(View.GONE);
        // The header is set to the ranking title; the pot count label and formula are not used on
        // this tab.
        tvFormula.setText("上周圈主排名奖名单");
    }

    @Override
    public void getPotRankInfoFail() {
        closeLoadingDialog();
    }

    @Override
    public void getPotRankInfoEnd() {
        closeLoadingDialog();
    }

    private void switchTabs() {
        TextView[] tabText = {mViewBinding.tvBronze, mViewBinding.tvSilver, mViewBinding.tvGold, mViewBinding.tvRank};
        View[] tabV = {mViewBinding.vBronze, mViewBinding.vSilver, mViewBinding.vGold, mViewBinding.vRank};

        // Exactly one of the four tabs is highlighted and shows its underline; the index order
        // matches tabPosition 0 to 3.
        for (int i = 0; i < 4; i++) {
            if (tabPosition == i) {
                tabText[i].setTextColor(getResources().getColor(R.color.color10B992));
                tabV[i].setVisibility(View.VISIBLE);
            } else {
                tabText[i].setTextColor(getResources().getColor(R.color.color666666));
                tabV[i].setVisibility(View.GONE);
            }
        }

        String uId = String.valueOf(SpUtil.getUserId());
        //获取数据 位置3为排名奖
        if (tabPosition != 3) {
            getPotInfoByType(uId, pageNum, tabPosition);
        } else {
            getPotRankInfo(uId);
        }
    }

    @Override
    public void getAppInfoEnd() {
    }
}
