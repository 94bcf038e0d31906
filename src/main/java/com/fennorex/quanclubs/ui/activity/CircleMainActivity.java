/*
 * Hosts four circle tabs in one container. The fragments are created once with the activity, added
 * on first show and afterwards hidden and shown, so each keeps its state while another tab is
 * visible. initView shows the first tab and, when a user id is stored, asks the presenter to
 * update the token time. The presenter's callbacks here do nothing.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseFragment;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityCircleMainBinding;
import com.fennorex.quanclubs.mvp.contract.CircleMainContract;
import com.fennorex.quanclubs.mvp.presenter.CircleMainPresenter;
import com.fennorex.quanclubs.ui.fragment.CircleLiveFragment;
import com.fennorex.quanclubs.ui.fragment.CircleMessageFragment;
import com.fennorex.quanclubs.ui.fragment.CircleQuanclubsFragment;
import com.fennorex.quanclubs.ui.fragment.ShareCircleFragment;
import com.fennorex.quanclubs.util.SpUtil;

/**
 * desc : 圈子, the host of the share circle, circle messages, circle members and live tabs.
 */
public class CircleMainActivity extends MvpActivity<ActivityCircleMainBinding, CircleMainContract.Presenter> implements CircleMainContract.View {

    /**
     * The order must match tabs in initView, because index i of both arrays is the same tab.
     */
    private final BaseFragment[] fragments = {
            ShareCircleFragment.newInstance(),
            CircleMessageFragment.newInstance(),
            CircleQuanclubsFragment.newInstance(),
            CircleLiveFragment.newInstance(),
    };

    private TextView[] tabs;

    /**
     * Null until the first showFrame, which is why hiding is skipped on that call.
     */
    private BaseFragment currentFragment;

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, CircleMainActivity.class));
    }

    @NonNull
    @Override
    public CircleMainContract.Presenter createPresenter() {
        return new CircleMainPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_main;
    }

    @Override
    protected void initView() {
        tabs = new TextView[]{mViewBinding.tvShareCircle, mViewBinding.tvCircleMessage,
                mViewBinding.tvCircleQuanclubs, mViewBinding.tvCircleLive};
        showFrame(0);
        // Same user-table update as PushTokenUtil.savePushToken sends (type 3, value 1).
        if (SpUtil.getUserId() != -1) {
            // Skipped when the stored id is -1, the value PushTokenUtil also treats as no user.
            getPresenter().updateTokenTime(mContext, SpUtil.getUserId(), 3, 1);
        }
    }

    @Override
    protected void initListener() {
        for (int i = 0; i < tabs.length; i++) {
            final int position = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFrame(position);
                }
            });
        }
    }

    /**
     * position must be 0 to 3 because it indexes both arrays; any other value throws an index
     * exception.
     */
    public void showFrame(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // The first visit adds the fragment to fl_container; later visits show the instance
        // already added, with its view and state kept.
        if (!fragments[position].isAdded()) {
            transaction.add(R.id.fl_container, fragments[position]);
        } else {
            transaction.show(fragments[position]);
        }
        transaction.commit();
        // This is recorded at once, although commit runs the transaction later, so the next call
        // hides this fragment.
        currentFragment = fragments[position];
        // Recolours every tab: the chosen one in colorPrimary and the rest in color999999.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.colorPrimary : R.color.color999999));
        }
    }

    @Override
    public void updateTokenTimeEnd() {
    }

    @Override
    public void updateTokenTimeFail() {
    }

    @Override
    public void updateTokenTimeSuccess() {
    }
}
