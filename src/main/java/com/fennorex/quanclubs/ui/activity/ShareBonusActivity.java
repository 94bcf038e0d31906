/*
 * Shows the user's bonus balance with a list of bonus records and routes the title's right button
 * to either an application status screen or the sell screen. getBonusInfo clears the list, the
 * balance and the pending-application time, then asks the presenter for fresh data.
 * getBonusInfoSuccess refills all three from the response. It runs on create, on swipe-to-refresh
 * and when a new Intent carries isRefresh=true. The right-button handler depends on mTime and
 * mTotalNumber being up to date after each load.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.ShareBonusAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityShareBonusBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.BonusContract;
import com.fennorex.quanclubs.mvp.model.GetBonusInfoBean;
import com.fennorex.quanclubs.mvp.presenter.BonusPresenter;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class ShareBonusActivity extends MvpActivity<ActivityShareBonusBinding, BonusContract.Presenter> implements BonusContract.View {

    private ShareBonusAdapter mAdapter;
    /**
     * The same list instance is given to the adapter, so clearing or filling it changes what the
     * adapter holds.
     */
    private List<GetBonusInfoBean.TMoneyInfoBean> mData = new ArrayList<>();

    private int mTotalNumber;
    /**
     * Creation time of the first pending application. It is empty when there is none, and that
     * empty value makes the right button open the sell screen instead.
     */
    private String mTime;

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, ShareBonusActivity.class));
    }

    public static void launcher(Context context, boolean isRefresh) {
        // Used to bring this screen back with "isRefresh" set, so onNewIntent reloads the data.
        context.startActivity(new Intent(context, ShareBonusActivity.class).putExtra("isRefresh",isRefresh));
    }

    @NonNull
    @Override
    public BonusContract.Presenter createPresenter() {
        return new BonusPresenter();
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText(getString(R.string.bonus_title));
        mViewBinding.icTitle.tvRight.setText(getString(R.string.bonus_right));

        mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ShareBonusAdapter(R.layout.adapter_share_bonus, mData);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);
        setRecyclerEmptyView(mViewBinding.rvRecycler, mAdapter, getString(R.string.no_data));

        // The header is inflated with no parent and added to the adapter, so it scrolls above the
        // records.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.head_share_bonus, null);
        mAdapter.setHeaderView(headView);

        getBonusInfo();
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.icTitle.rlRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // A pending application opens its status; otherwise sell the available bonus
                if (!TextUtils.isEmpty(mTime)) {
                    BonusCheckingActivity.launcher(mContext, mTime);
                } else if (mTotalNumber > 0) {
                    SellBonusActivity.launcher(mContext, mTotalNumber);
                }
            }
        });
        mViewBinding.srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBonusInfo();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the original Intent and the refresh flag
        // would be lost.
        setIntent(intent);
        if (getIntent().getBooleanExtra("isRefresh", false)) {
            getBonusInfo();
        }
    }

    private void getBonusInfo() {
        // These resets happen before the request, so a failed load leaves the balance at 0 and
        // mTime empty. In that state the right button does nothing.
        mData.clear();
        mTotalNumber = 0;
        mTime = "";

        showLoadingDialog();
        getPresenter().getBonusInfo(mContext, String.valueOf(SpUtil.getUserId()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_bonus;
    }

    @Override
    public void getBonusInfoSuccess(GetBonusInfoBean getBonusInfoBean) {
        if (getBonusInfoBean == null) return;
        List<GetBonusInfoBean.TMoneyInfoBean> tMoneyInfo = getBonusInfoBean.getTMoneyInfo();
        if (tMoneyInfo == null) return;
        // Only the first money entry sets the balance. Example: entries with NNowBonus 30 and 10
        // show 30.
        if (tMoneyInfo.size() > 0) {
            GetBonusInfoBean.TMoneyInfoBean tMoneyInfoBean = tMoneyInfo.get(0);
            if (tMoneyInfoBean != null) {
                mTotalNumber = tMoneyInfoBean.getNNowBonus();
                mViewBinding.bonusMoney.setText(String.valueOf(mTotalNumber));
            }
        }
        // The whole money list, the first entry included, goes into the adapter.
        mData.addAll(tMoneyInfo);
        mAdapter.setNewData(mData);

        List<GetBonusInfoBean.TApplyInfoBean> tApplyInfo = getBonusInfoBean.getTApplyInfo();
        // A missing apply list ends here and leaves mTime empty.
        if (tApplyInfo == null) return;
        if (tApplyInfo.size() > 0) {
            GetBonusInfoBean.TApplyInfoBean tApplyInfoBean = tApplyInfo.get(0);
            if (tApplyInfoBean != null) {
                mTime = tApplyInfoBean.getWhen_created();
            }
        }
    }

    @Override
    public void getBonusInfoFail() {
        // Both failure and end stop the dialog and the pull-to-refresh spinner.
        closeLoadingDialog();
        mViewBinding.srlRefresh.setRefreshing(false);
    }

    @Override
    public void getBonusInfoEnd() {
        closeLoadingDialog();
        mViewBinding.srlRefresh.setRefreshing(false);
    }
}
