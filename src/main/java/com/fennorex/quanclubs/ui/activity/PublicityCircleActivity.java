/*
 * Hosts the welfare publicity screen: two PublicityCircleFragment pages, types 1 and 2, in a
 * ViewPager2 linked to a two-tab TabLayout. The custom tab views are restyled as a left/right
 * segmented control when selection changes. On start the screen sends two presenter requests,
 * player info and equity info, and each shows the loading dialog. Their success callbacks set
 * mIsEquity and mIsChecking, and the title-bar apply button reads both flags to choose between a
 * toast and opening ApplyMmdsActivity. Both flags start at 0, so a tap before either response
 * arrives reports a request failure.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityPublicityCircleBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.PublicityContract;
import com.fennorex.quanclubs.mvp.model.GetMyEquityInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.presenter.PublicityPresenter;
import com.fennorex.quanclubs.ui.fragment.PublicityCircleFragment;
import com.fennorex.quanclubs.ui.fragment.WelfarePublicityFragment;
import com.fennorex.quanclubs.ui.widget.TabLayoutMediator;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;
import com.fennorex.quanclubs.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PublicityCircleActivity extends MvpActivity<ActivityPublicityCircleBinding, PublicityContract.Presenter> implements PublicityContract.View {

    /**
     * The pages are built in initView and returned as-is by createFragment, so the pager shows
     * these instances.
     */
    private List<Fragment> mFragment = new ArrayList<>();
    /**
     * Tab labels by position; a tab at or beyond this length gets no custom view.
     */
    private String[] mTitle = {"当前", "往期"};
    private int mIsEquity,//是否有权限 0请求失败 1没有权限 2有权限
            mIsChecking;//是否正在审核 0请求失败 1正在审核中 2没有在做审核

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, PublicityCircleActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publicity_circle;
    }

    @NonNull
    @Override
    public PublicityContract.Presenter createPresenter() {
        return new PublicityPresenter();
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText(getString(R.string.welfare_publicity));
        mViewBinding.icTitle.tvRight.setText(getString(R.string.welfare_apply));

        // Cleared before adding, so at this point the pager holds exactly these two pages, type 1
        // then type 2.
        mFragment.clear();
        mFragment.add(PublicityCircleFragment.newInstance(1));
        mFragment.add(PublicityCircleFragment.newInstance(2));

        mViewBinding.vpLogistics.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Falls back to a new WelfarePublicityFragment when a position has no prebuilt
                // page. With the two pages added above, positions 0 and 1 both return prebuilt
                // fragments.
                if (mFragment == null || position >= mFragment.size() || mFragment.get(position) == null) {
                    return WelfarePublicityFragment.newInstance();
                } else {
                    return mFragment.get(position);
                }
            }

            @Override
            public int getItemCount() {
                return mFragment != null ? mFragment.size() : 0;
            }
        });

        // Each tab gets an inflated custom view. Tab 0 starts in the selected look, a color10B992
        // fill with white text, and tab 1 in the unselected look, a white fill with color10B992
        // text.
        new TabLayoutMediator(mViewBinding.tlOptions, mViewBinding.vpLogistics, new TabLayoutMediator.OnConfigureTabCallback() {

            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                if (position < mTitle.length) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_publicity_circle_tab, null);
                    TextView tv_now = view.findViewById(R.id.tv_now);
                    tv_now.setText(mTitle[position]);
                    if (position==0){
                        setLeftTabStyle(tv_now, getResources().getColor(R.color.color10B992),
                                getResources().getColor(R.color.colorFFFFFF), getResources().getColor(R.color.color10B992));
                    }else {
                        setRightTabStyle(tv_now, getResources().getColor(R.color.colorFFFFFF),
                                getResources().getColor(R.color.color10B992), getResources().getColor(R.color.color10B992));
                    }
                    tab.setCustomView(view);
                }
            }
        }).attach();

        //获取会员信息
        getPlayerInfo();
        //获取我的权益信息
        getMyEquityInfo();
    }

    @Override
    protected void initListener() {
        //关闭
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

        //申请
        mViewBinding.icTitle.rlRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Checks run in order. A flag still at 0 takes precedence, then the lack of
                // permission, then a pending review. Only mIsEquity 2 together with mIsChecking 2
                // opens the application screen.
                if (mIsEquity == 0 || mIsChecking == 0) {
                    ToastUtil.show("数据请求失败");
                } else if (mIsEquity == 1) {
                    ToastUtil.show("没有申请权限");
                } else if (mIsChecking == 1) {
                    ToastUtil.show("正在审核中");
                } else {
                    ApplyMmdsActivity.launcher(mContext);
                }
            }
        });

        mViewBinding.tlOptions.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A selected tab gets a color10B992 fill and white text; its position decides
                // which corners are rounded.
                if (tab != null) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView tvNow = customView.findViewById(R.id.tv_now);
                        if (tab.getPosition() == 0) {
                            setLeftTabStyle(tvNow, getResources().getColor(R.color.color10B992),
                                    getResources().getColor(R.color.colorFFFFFF), getResources().getColor(R.color.color10B992));
                        } else {
                            setRightTabStyle(tvNow, getResources().getColor(R.color.color10B992),
                                    getResources().getColor(R.color.colorFFFFFF), getResources().getColor(R.color.color10B992));
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // An unselected tab goes back to a white fill with color10B992 text, whichever
                // side it is on.
                if (tab != null) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView tvNow = customView.findViewById(R.id.tv_now);
                        if (tab.getPosition() == 0) {
                            setLeftTabStyle(tvNow, getResources().getColor(R.color.colorFFFFFF),
                                    getResources().getColor(R.color.color10B992), getResources().getColor(R.color.color10B992));
                        } else {
                            setRightTabStyle(tvNow, getResources().getColor(R.color.colorFFFFFF),
                                    getResources().getColor(R.color.color10B992), getResources().getColor(R.color.color10B992));
                        }
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Rounds only the left corners. GradientDrawable radii run top-left, top-right, bottom-right,
     * bottom-left as x/y pairs, so the 5dp values sit in the first and fourth pairs. The stroke is
     * 0.5dp in resDarkColor, and each call builds a new drawable.
     */
    public void setLeftTabStyle(TextView stateTextView, int finalResPrimaryColor, int finalColor, int resDarkColor) {
        GradientDrawable white = new GradientDrawable();
        white.setCornerRadii(new float[]{UIUtils.dp2Px(5), UIUtils.dp2Px(5), 0, 0, 0, 0, UIUtils.dp2Px(5), UIUtils.dp2Px(5)});
        white.setColor(finalResPrimaryColor);
        white.setStroke(DensityUtil.dp2px(0.5f), resDarkColor);
        stateTextView.setBackground(white);
        stateTextView.setTextColor(finalColor);
    }

    /**
     * The mirror of setLeftTabStyle: the second and third pairs, top-right and bottom-right, get
     * the 5dp radius, so the two tabs meet as one rounded control.
     */
    public void setRightTabStyle(TextView stateTextView, int finalResPrimaryColor, int finalColor, int resDarkColor) {
        GradientDrawable white = new GradientDrawable();
        white.setCornerRadii(new float[]{0, 0, UIUtils.dp2Px(5), UIUtils.dp2Px(5), UIUtils.dp2Px(5), UIUtils.dp2Px(5), 0, 0});
        white.setColor(finalResPrimaryColor);
        white.setStroke(DensityUtil.dp2px(0.5f), resDarkColor);
        stateTextView.setBackground(white);
        stateTextView.setTextColor(finalColor);
    }

    //获取会员信息
    private void getPlayerInfo() {
        // Reset to 0, the failed state, until getPlayerInfoSuccess sets it to 1 or 2.
        mIsEquity = 0;
        showLoadingDialog();

        // The user id is sent as a JSON array holding one string, under the userId key next to the
        // command name.
        String[] str = {String.valueOf(SpUtil.getUserId())};
        HashMap<String, String> body = new HashMap<>();
        body.put("cmd", "GetPlayerInfo");
        body.put("userId", GsonUtil.buildGson().toJson(str));

        getPresenter().getPlayerInfo(mContext, body);
    }

    @Override
    public void getPlayerInfoSuccess(List<GetPlayerInfoBean> data) {
        // A null or empty list, or a null first entry, leaves mIsEquity at 0. Only the first entry
        // is read: bMaMa equal to 1 grants permission (2), and any other value denies it (1).
        if (data != null && data.size() > 0) {
            GetPlayerInfoBean bean = data.get(0);
            if (bean == null) {
                return;
            }
            boolean isMaMa = bean.getbMaMa() == 1;
            if (isMaMa) {
                mIsEquity = 2;
            } else {
                mIsEquity = 1;
            }
        }
    }

    @Override
    public void getPlayerInfoFail() {
        closeLoadingDialog();
    }

    @Override
    public void getPlayerInfoEnd() {
        closeLoadingDialog();
    }

    //获取我的权益信息
    private void getMyEquityInfo() {
        // Reset to 0, the failed state, until getMyEquityInfoSuccess changes it.
        mIsChecking = 0;
        showLoadingDialog();
        getPresenter().getMyEquityInfo(mContext, String.valueOf(SpUtil.getUserId()));
    }

    @Override
    public void getMyEquityInfoSuccess(List<GetMyEquityInfoBean> data) {
        // A null list leaves mIsChecking at 0.
        if (data == null) {
            return;
        }

        // Starts as not under review, and an empty list keeps 2. The loop stops at the first null
        // entry (0) or the first entry with checkStatus 0 (1), whichever comes first. For example,
        // [status 1, status 0, null] yields 1.
        mIsChecking = 2;
        for (GetMyEquityInfoBean bean : data) {
            if (bean == null) {
                mIsChecking = 0;
                break;
            }
            if (bean.getCheckStatus() == 0) {
                mIsChecking = 1;
                break;
            }
        }
    }

    @Override
    public void getMyEquityInfoFail() {
        closeLoadingDialog();
    }

    @Override
    public void getMyEquityInfoEnd() {
        closeLoadingDialog();
    }
}
