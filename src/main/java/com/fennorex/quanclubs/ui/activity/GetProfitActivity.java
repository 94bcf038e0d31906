/*
 * Lists the user's weekly profits page by page and lets the user pick one unclaimed week and claim
 * it. A header shows this week's profit and links to last week's withdrawal ranking, a footer adds
 * space under the rows, and the claim button sits outside the list. Tapping a row's state icon
 * selects it. lastIndex holds its list position and nIndex its server index, and both are -1 when
 * nothing is selected. The claim button sends nIndex; on success the row is marked received and
 * the selection cleared. Tapping a row's profit area opens its breakdown.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.GetProfitAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityGetProfitBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.GetProfitContract;
import com.fennorex.quanclubs.mvp.model.GetWeekProfitBean;
import com.fennorex.quanclubs.mvp.presenter.GetProfitPresenter;
import com.fennorex.quanclubs.ui.alert.AlertCommon;
import com.fennorex.quanclubs.ui.widget.DividerItemDecoration;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GetProfitActivity extends MvpActivity<ActivityGetProfitBinding, GetProfitContract.Presenter>
        implements GetProfitContract.View {

    private GetProfitAdapter mAdapter;

    private TextView tvProfitThisWeek;//本周收益
    private TextView tvRankLastWeek;//上周提现排行
    /**
     * Claim button; found in the included layout outside the RecyclerView, not in the header.
     */
    private TextView tvGetProfit;//领取收益

    private List<GetWeekProfitBean.Data> list = new ArrayList<>();
    /**
     * List position of the selected row, or -1; used to clear its selection when another row is
     * picked and to mark it received after a claim.
     */
    private int lastIndex = -1;
    /**
     * Server-side index of the selected week, sent by the claim request; -1 means nothing selected
     * and blocks the claim button.
     */
    private int nIndex = -1;

    /**
     * 1-based page counter; the load-more listener increments it before each request.
     */
    private int pageNum = 1;
    private final int pageSize = 10;


    public static void launcher(Context context) {
        context.startActivity(new Intent(context, GetProfitActivity.class));
    }

    @NonNull
    @Override
    public GetProfitContract.Presenter createPresenter() {
        return new GetProfitPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_profit;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText("领取收益");

        mAdapter = new GetProfitAdapter(R.layout.adapter_get_profit, list);
        mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);

        // Inflated with no parent, so the header and footer roots lose the layout params set in
        // their XML.
        View header = LayoutInflater.from(mContext).inflate(R.layout.adapter_get_profit_header, null);
        mAdapter.setHeaderView(header);
        tvProfitThisWeek = header.findViewById(R.id.tv_profit_this_week);
        tvRankLastWeek = header.findViewById(R.id.tv_get_profit_rank);

        View footer = LayoutInflater.from(mContext).inflate(R.layout.adapter_footer_166px, null);
        mAdapter.setFooterView(footer);
        tvGetProfit = mViewBinding.icGetProfit.findViewById(R.id.tv_get_profit);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, 1);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_eeeeee_1px));
        mViewBinding.rvRecycler.addItemDecoration(itemDecoration);

        String memberId = String.valueOf(SpUtil.getUserId());
        // The first page is requested here; later pages come from the load-more listener below,
        // which reuses this memberId.
        getWeekProfit(memberId, pageNum, pageSize);

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNum++;
                getWeekProfit(memberId, pageNum, pageSize);
            }
        }, mViewBinding.rvRecycler);
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        tvRankLastWeek.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                GetCashRankActivity.launcher(mContext);
            }
        });

        tvGetProfit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // With nothing selected, a toast tells the user to choose a profit and no request
                // is sent.
                if (nIndex == -1) {
                    ToastUtil.show("未选择收益");
                    return;
                }
                String memberId = String.valueOf(SpUtil.getUserId());
                getProfit(memberId, nIndex);
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GetWeekProfitBean.Data data = list.get(position);
            if (data == null) return;

            if (view.getId() == R.id.ll_profit) {
                // The breakdown opens only when BigDecimalUtil.compareString returns true for the
                // sum of stock, money and nC_Money against "0"; the three amounts are passed on
                // unchanged.
                if (BigDecimalUtil.compareString(BigDecimalUtil.addDouble(data.getnStock(),
                        BigDecimalUtil.addDouble(data.getMoney(), data.getnC_Money())), "0")) {
                    ProfitComponentActivity.launcher(mContext, data.getMoney(), data.getnC_Money(), data.getnStock());
                }
            } else if (view.getId() == R.id.iv_state) {
                // Tapping the already selected row, or a row already received (bReceive 1),
                // changes nothing.
                if (lastIndex == position) return;
                if (data.getbReceive() == 1) return;

                // Single selection: the new row is marked and the previous one, if any, cleared,
                // e.g. picking position 3 after 1 clears row 1 and sets lastIndex to 3.
                data.setSelect(true);

                nIndex = data.getnIndex();
                if (lastIndex != -1) {
                    list.get(lastIndex).setSelect(false);
                }
                lastIndex = position;
                // Full refresh so both the old and new rows redraw their state icons.
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    private void getProfit(String memberId, int nIndex) {
        showLoadingDialog();
        getPresenter().getProfit(mContext, memberId, nIndex);
    }

    private void getWeekProfit(String memberId, int pageNum, int pageSize) {
        showLoadingDialog();
        getPresenter().getWeekProfit(mContext, memberId, pageNum, pageSize);
    }

    @Override
    public void getWeekProfitSuccess(GetWeekProfitBean bean) {
        if (bean == null) return;

        if (bean.getNow() != null) {
            double money = bean.getNow().getMoney();
            // The header shows the amount from the now section; the rows below come from the data
            // list.
            tvProfitThisWeek.setText(BigDecimalUtil.keepTwoDecimals(money));
        }

        List<GetWeekProfitBean.Data> data = bean.getData();
        // Rows for this page go to the base class helper together with pageNum.
        setLoadListData(list, data, mAdapter, pageNum);
    }

    @Override
    public void getWeekProfitFail() {
        closeLoadingDialog();
        if (mAdapter != null) {
            // On failure the adapter stops offering further pages.
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void getWeekProfitEnd() {
        closeLoadingDialog();
    }

    @Override
    public void getProfitSuccess() {
        // Only when a row was selected: it is marked received so it can no longer be picked, it is
        // deselected, and both indices reset so the button needs a new choice.
        if (lastIndex != -1) {
            list.get(lastIndex).setBReceive(1);
            list.get(lastIndex).setSelect(false);
            mAdapter.notifyDataSetChanged();
            lastIndex = -1;
            nIndex = -1;
        }

        // Non-cancelable confirmation dialog; the loading dialog is closed by getProfitEnd.
        new AlertCommon()
                .setAlertCancelable(false)
                .setContentStr(getResources().getString(R.string.get_profit_success_prompt))
                .setType(AlertCommon.TYPE.SURE)
                .show(getSupportFragmentManager(), "getProfit");
    }

    @Override
    public void getProfitFail() {
        // The selection is kept on failure, so the user can tap claim again without picking the
        // row anew.
        closeLoadingDialog();
    }

    @Override
    public void getProfitEnd() {
        closeLoadingDialog();
    }
}
