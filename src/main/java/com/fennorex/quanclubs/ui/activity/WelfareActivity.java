/*
 * Hosts two tabs, a publicity list and an obtained-benefits list, as fragments in a ViewPager2
 * with a tab strip labelled from mTitle. initView builds the fragment list, wraps it in a
 * FragmentStateAdapter and then links the tab strip to the pager through TabLayoutMediator, so
 * choosing a tab and swiping stay in step. The only listener closes the page.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivityWelfareBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.ui.fragment.WelfareEquityFragment;
import com.fennorex.quanclubs.ui.fragment.WelfarePublicityFragment;
import com.fennorex.quanclubs.ui.widget.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * 福利页（公示圈、获取的权益）
 */
public class WelfareActivity extends BaseActivity<ActivityWelfareBinding> {

    // fragment
    private List<Fragment> mFragment = new ArrayList<>();
    // title
    private String[] mTitle = {"公示圈", "获取的权益"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welfare;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText(getString(R.string.mine_hand));
        // Clearing keeps the list at exactly two entries if initView runs again on this instance.
        mFragment.clear();
        mFragment.add(WelfarePublicityFragment.newInstance());
        mFragment.add(WelfareEquityFragment.newInstance());
        // 适配器
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int i) {
                // Returns the prebuilt instance at position i, and a new publicity fragment for an
                // out-of-range or null entry.
                return (mFragment != null && i < mFragment.size() && mFragment.get(i) != null) ?
                        mFragment.get(i) : WelfarePublicityFragment.newInstance();
            }

            @Override
            public int getItemCount() {
                // The page count equals the list size, two here, and sets how many tabs the
                // mediator builds.
                return (mFragment != null) ?
                        mFragment.size() : 0;
            }
        };
        mViewBinding.vpLogistics.setAdapter(adapter);
        // TabLayout 与 ViewPager 联动
        new TabLayoutMediator(mViewBinding.tlOptions, mViewBinding.vpLogistics, new TabLayoutMediator.OnConfigureTabCallback() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Positions past mTitle get no label; both positions 0 and 1 have titles here.
                if (position < mTitle.length) {
                    tab.setText(mTitle[position]);
                }
            }
        }).attach();
    }

    @Override
    protected void initListener() {
        // 返回
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
    }

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, WelfareActivity.class));
    }
}
