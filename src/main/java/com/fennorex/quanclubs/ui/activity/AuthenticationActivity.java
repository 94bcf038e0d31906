/*
 * Shows the signed-in user's real-name verification details, loading them on open and again on
 * pull-to-refresh. getRealNameInfo asks the presenter for the info; the success callback fills the
 * name and ID number views and stores the name, while the fail and end callbacks close the loading
 * dialog and stop the refresh spinner.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityAuthenticationBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.AuthenticationContract;
import com.fennorex.quanclubs.mvp.model.GetRealNameInfoBean;
import com.fennorex.quanclubs.mvp.presenter.AuthenticationPresenter;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.List;

public class AuthenticationActivity extends MvpActivity<ActivityAuthenticationBinding, AuthenticationContract.Presenter> implements AuthenticationContract.View {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText(getString(R.string.mine_authentication));
        getRealNameInfo();
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        //下拉刷新
        mViewBinding.srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getRealNameInfo();
            }
        });
    }

    @NonNull
    @Override
    public AuthenticationContract.Presenter createPresenter() {
        return new AuthenticationPresenter();
    }

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, AuthenticationActivity.class));
    }

    private void getRealNameInfo() {
        // With a user id of -1 no request is sent, so the spinner is stopped here because no end
        // callback will arrive.
        if (SpUtil.getUserId() == -1) {
            mViewBinding.srlRefresh.setRefreshing(false);
            return;
        }

        showLoadingDialog();
        getPresenter().getRealNameInfo(mContext, String.valueOf(SpUtil.getUserId()));
    }

    @Override
    public void getRealNameInfoSuccess(List<GetRealNameInfoBean> getRealNameInfoBeanList) {
        // A null or empty result leaves the views unchanged.
        if (getRealNameInfoBeanList == null || getRealNameInfoBeanList.size() <= 0) {
            return;
        }
        //这里只取第一条实名认证信息
        GetRealNameInfoBean getRealNameInfoBean = getRealNameInfoBeanList.get(0);
        if (getRealNameInfoBean == null) {
            return;
        }
        //姓名
        String name = getRealNameInfoBean.getName();
        // The name is stored through SpUtil before display, even when it is empty or null.
        SpUtil.setRealName(name);
        mViewBinding.tvName.setText(TextUtils.isEmpty(name) ? "" : name);
        //身份证
        String idNo = getRealNameInfoBean.getId_no();
        // An empty ID number is shown as blank text rather than null.
        mViewBinding.tvIdCard.setText(TextUtils.isEmpty(getRealNameInfoBean.getId_no()) ? "" : idNo);
    }

    @Override
    public void getRealNameInfoFail() {
        closeLoadingDialog();
        mViewBinding.srlRefresh.setRefreshing(false);
    }

    @Override
    public void getRealNameInfoEnd() {
        closeLoadingDialog();
        mViewBinding.srlRefresh.setRefreshing(false);
    }
}
