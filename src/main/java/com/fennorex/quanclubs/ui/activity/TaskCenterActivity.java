/*
 * Hosts three task tabs in a ViewPager2 linked to a TabLayout, with one pull-to-refresh that
 * reloads whichever tab is selected. A user with no stored id (-1) is sent to login, and the
 * screen closes before any view is set up. The fragments are built once into mFragment, and both
 * the adapter and the refresh handler index that list. mTitle labels tabs at the same positions,
 * and mSelectPosition, updated on tab selection, tells the refresh handler which fragment to
 * reload. A selected tab shows 18dp text and a visible indicator, and an unselected tab shows 16dp
 * text with the indicator hidden.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityTaskCenterBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.TaskCenterContract;
import com.fennorex.quanclubs.mvp.presenter.TaskCenterPresenter;
import com.fennorex.quanclubs.ui.fragment.BrowseFragment;
import com.fennorex.quanclubs.ui.fragment.IntegralFragment;
import com.fennorex.quanclubs.ui.fragment.TaskEarningsFragment;
import com.fennorex.quanclubs.ui.fragment.WelfarePublicityFragment;
import com.fennorex.quanclubs.ui.widget.CustomRefreshHeader;
import com.fennorex.quanclubs.ui.widget.TabLayoutMediator;
import com.fennorex.quanclubs.util.SpUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TaskCenterActivity extends MvpActivity<ActivityTaskCenterBinding, TaskCenterContract.Presenter> implements TaskCenterContract.View {

    /**
     * The order must match mTitle and the type checks in the refresh handler: integral, browse,
     * then earnings.
     */
    private List<Fragment> mFragment = new ArrayList<>();
    private String[] mTitle = new String[]{"积分任务", "浏览任务", "任务收益"};
    /**
     * Starts at 0, the first tab, which onConfigureTab also styles as selected.
     */
    private int mSelectPosition;

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, TaskCenterActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_center;
    }

    @NonNull
    @Override
    public TaskCenterContract.Presenter createPresenter() {
        return new TaskCenterPresenter();
    }

    @Override
    protected void initView() {
        // The return keeps the rest of initView from running after finish.
        if (SpUtil.getUserId() == -1) {
            LoginMainActivity.launcherForResult(mActivity);
            finish();
            return;
        }
        setWhiteStatusBar();
        mViewBinding.swipeRefresh.setRefreshHeader(new CustomRefreshHeader(mContext));
        // Only pull-down refresh is used, and load-more is turned off in both cases.
        mViewBinding.swipeRefresh.setEnableLoadMore(false);
        mViewBinding.swipeRefresh.setEnableLoadMoreWhenContentNotFull(false);

        // The list is cleared before adding, so it holds exactly the three fragments.
        mFragment.clear();
        mFragment.add(IntegralFragment.newInstance());
        mFragment.add(BrowseFragment.newInstance());
        mFragment.add(TaskEarningsFragment.newInstance());

        // createFragment hands back the instances kept in mFragment, the same list the refresh
        // handler reads from.
        mViewBinding.vpLogistics.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (mFragment != null && position < mFragment.size()) {
                    if (mFragment.get(position) != null) {
                        return mFragment.get(position);
                    }
                }
                // This runs only for a position outside the list or a null slot. getItemCount
                // returns the list size, so with three fragments, positions 0 to 2 all come from
                // the list.
                return WelfarePublicityFragment.newInstance();
            }

            @Override
            public int getItemCount() {
                if (mFragment != null) {
                    return mFragment.size();
                }
                return 0;
            }
        });

        new TabLayoutMediator(mViewBinding.tlOptions, mViewBinding.vpLogistics, new TabLayoutMediator.OnConfigureTabCallback() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Each position gets a custom tab view. Position 0 starts styled as selected
                // (18dp, indicator visible), and any position beyond mTitle keeps the default tab
                // view.
                if (position < mTitle.length) {
                    View v = LayoutInflater.from(mContext).inflate(R.layout.task_center_viewpager, null);
                    TextView tvTab = v.findViewById(R.id.tv_tab);
                    View vTab = v.findViewById(R.id.v_tab);
                    tvTab.setText(mTitle[position]);
                    tvTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, position == 0 ? 18 : 16);
                    vTab.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                    tab.setCustomView(v);
                }
            }
        }).attach();
    }

    @Override
    protected void initListener() {

        mViewBinding.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        // These sizes mirror onConfigureTab. A tab without a custom view is skipped, so its
        // styling is never changed.
        mViewBinding.tlOptions.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                View view = tab.getCustomView();
                if (view == null) {
                    return;
                }
                TextView tvTab = view.findViewById(R.id.tv_tab);
                View vTab = view.findViewById(R.id.v_tab);
                tvTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                vTab.setVisibility(View.VISIBLE);
                // The recorded position is what the refresh handler uses to pick the fragment to
                // reload.
                mSelectPosition = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                View view = tab.getCustomView();
                if (view == null) {
                    return;
                }
                TextView tvTab = view.findViewById(R.id.tv_tab);
                View vTab = view.findViewById(R.id.v_tab);
                tvTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                vTab.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mViewBinding.swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header always closes after 1000 ms, whether or not the fragment's reload has
                // finished.
                refreshLayout.finishRefresh(1000);
                // The bounds check guards the list lookup. Each fragment type has its own reload
                // call, so the handler dispatches by type, and the earnings tab is reloaded with
                // true.
                if (mSelectPosition < mFragment.size()) {
                    Fragment fr = mFragment.get(mSelectPosition);
                    if (fr instanceof IntegralFragment) {
                        ((IntegralFragment) fr).getTaskInfo();
                    } else if (fr instanceof BrowseFragment) {
                        ((BrowseFragment) fr).getTaskInfo();
                    } else if (fr instanceof TaskEarningsFragment) {
                        ((TaskEarningsFragment) fr).getTaskPrizeLog(true);
                    }
                }
            }
        });
    }
}
