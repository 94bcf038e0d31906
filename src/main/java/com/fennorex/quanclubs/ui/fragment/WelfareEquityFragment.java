/*
 * Shows a welfare panel only when the current player's info flags it, and an empty message
 * otherwise. getPlayerInfo resets the view to the empty state and sends a GetPlayerInfo command
 * through the presenter; pull-to-refresh reruns it. The success callback can reveal the panel,
 * while fail and end close the loading dialog and stop the refresh spinner.
 */
package com.fennorex.quanclubs.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpFragment;
import com.fennorex.quanclubs.databinding.FragmentWelfareEquityBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.WelfareEquityContract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.presenter.WelfareEquityPresenter;
import com.fennorex.quanclubs.ui.activity.CommonWebActivity;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 福利权益fragment
 */
public class WelfareEquityFragment extends MvpFragment<FragmentWelfareEquityBinding, WelfareEquityContract.Presenter>
        implements WelfareEquityContract.View {

    public static WelfareEquityFragment newInstance() {
        return new WelfareEquityFragment();
    }

    @NonNull
    @Override
    public WelfareEquityContract.Presenter createPresenter() {
        return new WelfareEquityPresenter();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_welfare_equity;
    }

    @Override
    protected void initView() {
        getPlayerInfo();
    }

    @Override
    protected void initListener() {
        mViewBinding.srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPlayerInfo();
            }
        });

        mViewBinding.tvDetails.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Opens a web page about the feature under a fixed title.
                CommonWebActivity.launcher(mContext, "http://welfare.example/about.html", "妈妈的手");
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getPlayerInfo() {
        // Every request starts from the empty state, so after a refresh the panel stays hidden
        // unless the flag is 1 again.
        mViewBinding.rlMmds.setVisibility(View.GONE);
        mViewBinding.tvEmpty.setVisibility(View.VISIBLE);

        showLoadingDialog();

        // The id is sent as a JSON array holding one string; for example, user 42 becomes ["42"].
        String[] userId = {String.valueOf(SpUtil.getUserId())};//数组

        HashMap<String, String> map = new HashMap<>();
        map.put("cmd", "GetPlayerInfo");
        map.put("userId", GsonUtil.buildGson().toJson(userId));

        getPresenter().getPlayerInfo(mContext, map);
    }

    @Override
    public void getPlayerInfoSuccess(List<GetPlayerInfoBean> list) {
        // Only the first entry is read; a null or empty list leaves the empty state.
        if (list == null || list.size() <= 0) return;
        GetPlayerInfoBean playerInfoBean = list.get(0);
        if (playerInfoBean == null) return;
        int bMaMa = playerInfoBean.getbMaMa();//妈妈的手
        // Only the value 1 shows the panel.
        if (bMaMa == 1) {
            mViewBinding.rlMmds.setVisibility(View.VISIBLE);
            mViewBinding.tvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void getPlayerInfoFail() {
        closeLoadingDialog();
        // Stops the pull-to-refresh spinner as well as closing the dialog.
        mViewBinding.srlRefresh.setRefreshing(false);
    }

    @Override
    public void getPlayerInfoEnd() {
        closeLoadingDialog();
        mViewBinding.srlRefresh.setRefreshing(false);
    }
}
