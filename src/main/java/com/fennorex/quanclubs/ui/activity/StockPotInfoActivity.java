/*
 * Lists users' stock counts in the weekly stock prize pool, with a header showing last week's pool
 * and the current jackpot. The header values and maxStock come from the launch intent. Rows are
 * fetched page by page through the presenter, and the load-more listener raises pageNum before
 * each request. getStockPotInfoSuccess prices each row as a share of last week's pool, removes the
 * current user from the server rows and, on page 1 only, puts a row for that user at the top. A
 * failed load-more rolls pageNum back so the next scroll asks for the same page again.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.StockPotInfoAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityStockPotInfoBinding;
import com.fennorex.quanclubs.databinding.ItemStockPotInfoAdapterHeaderBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.StockPotInfoContract;
import com.fennorex.quanclubs.mvp.model.StockPotInfoBean;
import com.fennorex.quanclubs.mvp.presenter.StockPotInfoPresenter;
import com.fennorex.quanclubs.ui.alert.AlertWeb;
import com.fennorex.quanclubs.ui.widget.DividerItemDecoration;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class StockPotInfoActivity extends MvpActivity<ActivityStockPotInfoBinding, StockPotInfoContract.Presenter> implements StockPotInfoContract.View {

    private StockPotInfoAdapter mAdapter;
    private final int pageSize = 10;
    /**
     * One-based page index shared by the request and the success handler; the success handler
     * reads this field to decide whether the user's own row goes in.
     */
    private int pageNum = 1;

    private List<StockPotInfoBean.DataBean> list = new ArrayList<>();

    private ItemStockPotInfoAdapterHeaderBinding mHeadBinding;

    private String lastStockJackpot = "";
    /**
     * Divisor for the unit price; defaults to 0 when the extra is absent.
     */
    private int maxStock;

    public static void launcher(Context content, String jackpot, String lastStockJackpot, int maxStock) {
        content.startActivity(new Intent(content, StockPotInfoActivity.class)
                .putExtra("jackpot", jackpot)
                .putExtra("lastStockJackpot", lastStockJackpot)
                .putExtra("maxStock", maxStock));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_pot_info;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText("圈收益奖");

        String jackpot = getIntent().getStringExtra("jackpot");
        lastStockJackpot = getIntent().getStringExtra("lastStockJackpot");
        maxStock = getIntent().getIntExtra("maxStock", 0);

        String userId = String.valueOf(SpUtil.getUserId());

        // The adapter, header and divider are built once; mHeadBinding and mAdapter must exist
        // before initListener uses them.
        if (mAdapter == null) {
            mAdapter = new StockPotInfoAdapter(R.layout.adapter_stock_pot_info, list);
            mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);
            mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, RecyclerView.VERTICAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_eeeeee_1px));//增加分割线颜色
            mViewBinding.rvRecycler.addItemDecoration(itemDecoration);

            View headView = LayoutInflater.from(mContext).inflate(R.layout.item_stock_pot_info_adapter_header, null);
            mHeadBinding = DataBindingUtil.bind(headView);
            mAdapter.addHeaderView(headView);

            setRecyclerEmptyView(mViewBinding.rvRecycler, mAdapter, "暂无数据");
        }

        // Without a lastStockJackpot extra the field is null here, and getStockPotInfoSuccess then
        // drops every response.
        mHeadBinding.tvJackpotLastWeek.setText(String.format("上周圈收益奖总奖池:%s元", lastStockJackpot));
        mHeadBinding.tvJackpot.setText(jackpot);

        getStockPotInfo(userId, pageNum);
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        mHeadBinding.ivMore.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                new AlertWeb()
                        .setUrl("http://help.example/words.html")
                        .show(getSupportFragmentManager(), "more");
            }
        });

        mAdapter.setOnLoadMoreListener(() -> {
            pageNum++;
            getStockPotInfo(String.valueOf(SpUtil.getUserId()), pageNum);
        }, mViewBinding.rvRecycler);
    }

    @NonNull
    @Override
    public StockPotInfoContract.Presenter createPresenter() {
        return new StockPotInfoPresenter();
    }

    /**
     * 获取圈收益奖 列表
     */
    private void getStockPotInfo(String uid, int pageNum) {
        getPresenter().getStockPotInfo(mContext, uid, pageNum, pageSize);
    }

    @Override
    public void getStockPotInfoSuccess(StockPotInfoBean bean) {
        // With no last-week pool there is nothing to price rows against, so the response is
        // ignored and the list is left unchanged.
        if (TextUtils.isEmpty(lastStockJackpot)) {
            return;
        }

        List<StockPotInfoBean.SelfBean> self = bean.getSelf();

        // 计算股票单价
        double stockUnitPrice = BigDecimalUtil.div(lastStockJackpot, String.valueOf(maxStock), 5);

        List<StockPotInfoBean.DataBean> toList = new ArrayList<>();
        if (bean.getData().size() > 0) {
            for (StockPotInfoBean.DataBean dataBean : bean.getData()) {
                // 计算人均股票分红(元)
                dataBean.setStockCash(BigDecimalUtil.mulDown(stockUnitPrice, dataBean.getNStock()));

                // The current user is left out here and added back at the top on page 1, so they
                // appear once and first.
                if (dataBean.getNUid() != SpUtil.getUserId()) {
                    toList.add(dataBean);
                }
            }
        }

        // When the server gives a self entry with a nickname, that entry is used as is. Without a
        // nickname, the profile comes from local storage but the stock count still comes from the
        // server.
        if (self != null && self.size() > 0 && pageNum == 1) {
            StockPotInfoBean.SelfBean selfBean = self.get(0);
            if (!TextUtils.isEmpty(selfBean.getSNickname())) {
                // A JSON round trip through Gson copies the fields whose names match from SelfBean
                // into a DataBean.
                String jStr = new Gson().toJson(selfBean);
                StockPotInfoBean.DataBean dataBean = new Gson().fromJson(jStr, StockPotInfoBean.DataBean.class);
                dataBean.setStockCash(BigDecimalUtil.mulDown(stockUnitPrice, dataBean.getNStock()));
                toList.add(0, dataBean);
            } else {
                StockPotInfoBean.DataBean dataBean = new StockPotInfoBean.DataBean();
                dataBean.setSNickname(SpUtil.getNickName());
                dataBean.setSHeadimgurl(SpUtil.getAvatar());
                dataBean.setNUid(SpUtil.getUserId());
                // The real-name flag is 1 only when the stored autonym status is 2.
                dataBean.setBRealName(SpUtil.getAutonym() == 2 ? 1 : 0);
                // The stock count and its share still come from self.
                dataBean.setNStock(selfBean.getNStock());
                dataBean.setStockCash(BigDecimalUtil.mulDown(stockUnitPrice, selfBean.getNStock()));
                toList.add(0, dataBean);
            }
        } else if ((self == null || self.size() == 0) && pageNum == 1) {
            StockPotInfoBean.DataBean dataBean = new StockPotInfoBean.DataBean();
            dataBean.setSNickname(SpUtil.getNickName());
            dataBean.setSHeadimgurl(SpUtil.getAvatar());
            dataBean.setNUid(SpUtil.getUserId());
            dataBean.setStockCash("0.00");
            dataBean.setBRealName(SpUtil.getAutonym() == 2 ? 1 : 0);
            toList.add(0, dataBean);
        }

        // Merges this page's rows into list and updates the adapter's paging state.
        setLoadMore(list, toList, mViewBinding.rvRecycler, mAdapter, pageNum);
    }

    @Override
    public void getStockPotInfoFail() {
        closeLoadingDialog();
        // Only a load-more failure rolls back; if page 1 fails, pageNum stays at 1.
        if (pageNum > 1) {
            pageNum--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void getStockPotInfoEnd() {
        closeLoadingDialog();
    }
}
