/*
 * Shows a supplier's settlement screen: a header with the current period's expected earnings above
 * two pager tabs, each holding one settlement list fragment. The supplier id arrives as an intent
 * extra. initView reads it and getSupplierId exposes it, and this screen's own settlement request
 * is made only when it is present. initView loads the header summary, styles and fills the tab
 * strip, then binds the pager and tabs. The tab listener records the current page, so
 * pull-to-refresh reloads both the header and that page's fragment. Presenter callbacks fill the
 * header and stop the loading dialog and refresh spinner.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityGetAdvanceBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.GetAdvanceContract;
import com.fennorex.quanclubs.mvp.model.SettleListBean;
import com.fennorex.quanclubs.mvp.presenter.GetAdvancePresenter;
import com.fennorex.quanclubs.ui.fragment.GetAdvanceFragment;
import com.fennorex.quanclubs.ui.fragment.WaitAdvanceFragment;
import com.fennorex.quanclubs.ui.widget.TabLayoutMediator;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class GetAdvanceActivity extends MvpActivity<ActivityGetAdvanceBinding, GetAdvanceContract.Presenter>
        implements GetAdvanceContract.View {

    /**
     * Index of the selected tab, kept in step by the tab listener and read by pull-to-refresh to
     * choose which page to reload; starts at 0, the first tab.
     */
    private int mCurrentFragmentPosition;
    /**
     * Page fragments in tab order; index 0 pairs with the first mTitle entry and index 1 with the
     * second.
     */
    private List<Fragment> mFragment = new ArrayList<>();
    private String[] mTitle = {"可以结算", "等待结算"};

    private String mSupplierId;

    /**
     * Starts the screen for one supplier; the extra key must match the one initView reads back.
     */
    public static void launcher(Context context, String supplierId) {
        context.startActivity(new Intent(context, GetAdvanceActivity.class)
                .putExtra("supplierId", supplierId));
    }

    @NonNull
    @Override
    public GetAdvanceContract.Presenter createPresenter() {
        return new GetAdvancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_advance;
    }

    @Override
    protected void initView() {
        // Read before settleList runs, because settleList skips the request when this is null or
        // empty.
        mSupplierId = getIntent().getStringExtra("supplierId");
        mViewBinding.icTitle.tvTitle.setText(getResources().getString(R.string.equity_get));

        settleList();

        // Divider lines between the tabs
        LinearLayout tabStrip = (LinearLayout) mViewBinding.tlOptions.getChildAt(0);
        // The tab strip is the TabLayout's first child; the null check skips styling if there is
        // none.
        if (tabStrip != null) {
            // 2 is LinearLayout.SHOW_DIVIDER_MIDDLE, so dividers are drawn only between tabs, not
            // at the ends.
            tabStrip.setShowDividers(2);
            tabStrip.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.shape_advance_line));
            tabStrip.setDividerPadding(UIUtils.dp2Px(10));
        }

        // Cleared first so a repeated initView call cannot leave more than two pages.
        mFragment.clear();
        mFragment.add(GetAdvanceFragment.newInstance());
        mFragment.add(WaitAdvanceFragment.newInstance());

        mViewBinding.vpLogistics.setAdapter(new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Out-of-range or missing entries fall back to a fresh GetAdvanceFragment, since
                // createFragment must return a non-null fragment.
                if (mFragment == null || position >= mFragment.size() || mFragment.get(position) == null)
                    return GetAdvanceFragment.newInstance();
                return mFragment.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragment != null ? mFragment.size() : 0;
            }
        });

        new TabLayoutMediator(mViewBinding.tlOptions, mViewBinding.vpLogistics, new TabLayoutMediator.OnConfigureTabCallback() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Guards against more pages than titles; any extra tab would stay unlabelled.
                if (position < mTitle.length)
                    tab.setText(mTitle[position]);
            }
        }).attach();
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        mViewBinding.tlOptions.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == null) return;

                // Remembered for pull-to-refresh; tab position equals pager page because the
                // mediator links tabs to pages one to one.
                mCurrentFragmentPosition = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mViewBinding.srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mFragment != null) {
                    settleList();
                    // After recreation the pager restores its own pages, so use the attached one.
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("f" + mCurrentFragmentPosition);
                    // Falls back to the instance built in initView when no attached fragment
                    // carries that tag.
                    if (fragment == null) fragment = mFragment.get(mCurrentFragmentPosition);
                    if (fragment == null) return;

                    // The instanceof checks ensure each page's settleList is called only on the
                    // matching fragment type.
                    switch (mCurrentFragmentPosition) {
                        case 0:
                            if (fragment instanceof GetAdvanceFragment) {
                                ((GetAdvanceFragment) fragment).settleList();
                            }
                            break;
                        case 1:
                            if (fragment instanceof WaitAdvanceFragment) {
                                ((WaitAdvanceFragment) fragment).settleList();
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * Lets hosted fragments read the supplier id taken from the intent.
     */
    public String getSupplierId() {
        return mSupplierId;
    }

    private void settleList() {
        // With no supplier id, no request is made and no loading dialog is shown.
        if (!TextUtils.isEmpty(mSupplierId)) {
            showLoadingDialog();
            // The user id comes from stored preferences; the dialog shown above is closed in
            // settleListFail or settleListEnd.
            getPresenter().settleList(mContext, String.valueOf(SpUtil.getUserId()),
                    mSupplierId, "1");
        }
    }

    @Override
    public void settleListSuccess(SettleListBean bean) {
        // Empty responses leave the header as it was; the dialog and spinner are left to
        // settleListEnd.
        if (bean == null) return;

        SettleListBean.StockResp02Bean stockResp02 = bean.getStockResp02();
        if (stockResp02 == null) return;

        // Label built around the month number in the response, e.g. a currentMonth of 5 puts 5
        // just before 月份.
        mViewBinding.tvMonth.setText("本期预收益（" + stockResp02.getCurrentMonth() + "月份）");
        mViewBinding.tvTotal.setText(String.valueOf(stockResp02.getStockTotalPrice()));
    }

    @Override
    public void settleListFail() {
        closeLoadingDialog();
        // Stops the pull-to-refresh spinner whether the request came from refresh or from
        // initView.
        mViewBinding.srlRefresh.setRefreshing(false);
    }

    @Override
    public void settleListEnd() {
        closeLoadingDialog();
        mViewBinding.srlRefresh.setRefreshing(false);
    }

    /**
     * The withdrawal callbacks belong to the contract, and this screen leaves them empty.
     */
    @Override
    public void stockWithdrawSuccess() {

    }

    @Override
    public void stockWithdrawFail() {

    }

    @Override
    public void stockWithdrawEnd() {

    }
}
