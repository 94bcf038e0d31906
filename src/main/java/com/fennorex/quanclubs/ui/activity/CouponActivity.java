/*
 * Shows coupons in three tabs, each a CouponFragment made with tab state 0, 1 or 2 and placed in
 * fl_container. A tab click restyles the headers through selectTab and setIsSelect, then
 * switchFragment hides the visible fragment and adds or shows the target. Each fragment is added
 * only once and keeps its state while hidden, and currentFragment tracks the visible one.
 */
package com.fennorex.quanclubs.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivityCouponBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.ui.fragment.CouponFragment;

public class CouponActivity extends BaseActivity<ActivityCouponBinding> {

    /**
     * Array index, tab position and tab state all match, and the tab click handlers and selectTab
     * depend on that order.
     */
    private Fragment[] fragments = new Fragment[]{new CouponFragment().setmTabState(0),
            new CouponFragment().setmTabState(1), new CouponFragment().setmTabState(2)};
    private Fragment currentFragment;

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, CouponActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText(getString(R.string.coupon_title));
        // After the activity is recreated, the fragment manager brings back the old fragments in
        // the container, which are not the new instances in this array; removing them keeps them
        // from stacking under the fresh ones.
        FragmentTransaction restoredTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.fl_container) {
                restoredTransaction.remove(restored);
            }
        }
        restoredTransaction.commitAllowingStateLoss();
        // Always opens on tab 0, since currentFragment is still null here.
        switchFragment(fragments[0]);
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        mViewBinding.rlCanUse.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                selectTab(0);
                // Clicking the tab that is already open only restyles the header and does not
                // touch the fragments.
                if (currentFragment != fragments[0]) {
                    switchFragment(fragments[0]);
                }
            }
        });

        mViewBinding.rlAlreadyUse.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                selectTab(1);
                if (currentFragment != fragments[1]) {
                    switchFragment(fragments[1]);
                }

            }
        });

        mViewBinding.rlDisabled.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                selectTab(2);
                if (currentFragment != fragments[2]) {
                    switchFragment(fragments[2]);
                }
            }
        });
    }

    protected void selectTab(int position) {
        // Positions outside 0 to 2 leave the headers unchanged.
        switch (position) {
            case 0:
                setIsSelect(mViewBinding.tvCanUse, mViewBinding.tvAlreadyUse, mViewBinding.tvDisabled,
                        mViewBinding.vCanUse, mViewBinding.vAlreadyUse, mViewBinding.vDisabled);
                break;
            case 1:
                setIsSelect(mViewBinding.tvAlreadyUse, mViewBinding.tvCanUse, mViewBinding.tvDisabled,
                        mViewBinding.vAlreadyUse, mViewBinding.vCanUse, mViewBinding.vDisabled);
                break;
            case 2:
                setIsSelect(mViewBinding.tvDisabled, mViewBinding.tvCanUse, mViewBinding.tvAlreadyUse,
                        mViewBinding.vDisabled, mViewBinding.vCanUse, mViewBinding.vAlreadyUse);
                break;
        }
    }

    @SuppressLint("UseCompatLoadingForColors")
    public void setIsSelect(TextView tv, TextView tv1, TextView tv2, View v, View v1, View v2) {
        tv.setTextColor(getResources().getColor(R.color.color10B992));
        v.setVisibility(View.VISIBLE);

        tv1.setTextColor(getResources().getColor(R.color.color333333));
        v1.setVisibility(View.GONE);

        tv2.setTextColor(getResources().getColor(R.color.color333333));
        v2.setVisibility(View.GONE);
    }

    private void switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //该Fragment没有被执行过add操作
        if (!targetFragment.isAdded()) {
            if (currentFragment == null) {//第一次切换Fragment
                transaction.add(R.id.fl_container, targetFragment).commitAllowingStateLoss();
            } else {
                transaction.hide(currentFragment).add(R.id.fl_container, targetFragment).commitAllowingStateLoss();
            }
        } else {//该Fragment被执行过add操作
            if (currentFragment == null) {
                transaction.show(targetFragment).commitAllowingStateLoss();
            } else {
                transaction.hide(currentFragment).show(targetFragment).commitAllowingStateLoss();
            }
        }
        // Updated even when the commit is still pending, so the next click compares against the
        // target just chosen.
        currentFragment = targetFragment;
    }
}
