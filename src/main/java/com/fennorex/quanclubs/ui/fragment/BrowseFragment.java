/*
 * Lists browse tasks in a RecyclerView with a fixed header and an empty-state view. Each onResume
 * asks the presenter for task info, but only for a stored user. The success callback keeps the
 * task entries that are still open and attaches the user's goods ids and level multiplier to each
 * before refreshing. The loading dialog is shown before the request and closed in the fail and end
 * callbacks. Tapping a task's link opens it with ACTION_VIEW.
 */
package com.fennorex.quanclubs.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.BrowseAdapter;
import com.fennorex.quanclubs.base.MvpFragment;
import com.fennorex.quanclubs.databinding.FragmentBrowseBinding;
import com.fennorex.quanclubs.mvp.contract.BrowserContract;
import com.fennorex.quanclubs.mvp.model.GetTaskInfoBean;
import com.fennorex.quanclubs.mvp.presenter.BrowserPresenter;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class BrowseFragment extends MvpFragment<FragmentBrowseBinding, BrowserContract.Presenter> implements BrowserContract.View {

    private BrowseAdapter mAdapter;
    private List<GetTaskInfoBean.TTaskInfoBean.TNormBean> mData = new ArrayList<>();

    public static BrowseFragment newInstance() {
        return new BrowseFragment();
    }

    @NonNull
    @Override
    public BrowserContract.Presenter createPresenter() {
        return new BrowserPresenter();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_browse;
    }

    @Override
    protected void initView() {
        mViewBinding.rvRecycle.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new BrowseAdapter(R.layout.adapter_task_center, mData);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycle);

        // 顶部提示view
        View headView = LayoutInflater.from(mContext).inflate(R.layout.head_browse, null);
        mAdapter.addHeaderView(headView);

        // 空view
        if (mAdapter.getEmptyView() == null) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_browse, mViewBinding.rvRecycle, false);
            TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
            tvEmpty.setText("暂无浏览任务");
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    protected void initListener() {
        // The click listener needs the adapter built in initView.
        if (mAdapter == null)
            return;
        mAdapter.setBrowseAdapterListener(new BrowseAdapter.BrowseAdapterListener() {
            @Override
            public void onClick(String url) {
                if (TextUtils.isEmpty(url))
                    return;
                // startActivity throws when no app can handle the URL. The exception is caught and
                // logged so the fragment keeps running.
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getTaskInfo();
    }

    public void getTaskInfo() {
        // -1 means no stored user: no dialog is shown and no request is sent.
        if (SpUtil.getUserId() == -1)
            return;

        showLoadingDialog();
        getPresenter().getTaskInfo(mContext, SpUtil.getUserId());
    }

    @Override
    public void getTaskInfoSuccess(GetTaskInfoBean bean) {
        if (bean == null)
            return;

        GetTaskInfoBean.TTaskInfoBean tTaskInfo = bean.gettTaskInfo();
        GetTaskInfoBean.TUserInfoBean tUserInfo = bean.gettUserInfo();
        // An early return here leaves the previous list on screen, since mData has not been
        // cleared yet.
        if (tTaskInfo == null || tUserInfo == null)
            return;

        // 获取当前用户等级;
        double currentMultiples = 0;
        List<GetTaskInfoBean.TTaskInfoBean.TLevelBean> tLevel = tTaskInfo.gettLevel();
        List<GetTaskInfoBean.TUserInfoBean.TTotalBean> tTotal = tUserInfo.gettTotal();
        if (tLevel != null && tTotal != null && tTotal.size() > 0) {
            GetTaskInfoBean.TUserInfoBean.TTotalBean tTotalBean = tTotal.get(0);
            if (tTotalBean != null) {
                for (GetTaskInfoBean.TTaskInfoBean.TLevelBean level : tLevel) {
                    // A level entry matches only when both its current and target equal the user's
                    // nNowLv. For example, user level 3 matches {current 3, target 3} but not
                    // {current 2, target 3}. The first match wins, and no match leaves the
                    // multiplier at 0.
                    if (level.getCurrent() == tTotalBean.getnNowLv() && level.getTarget() == tTotalBean.getnNowLv()) {
                        // 当前等级;
                        currentMultiples = level.getIntegral_multiples();
                        break;
                    }
                }
            }
        }

        // Cleared only once the response is known to hold both parts. A null tNorm then leaves the
        // list empty.
        mData.clear();
        List<GetTaskInfoBean.TTaskInfoBean.TNormBean> tNorm = tTaskInfo.gettNorm();
        List<GetTaskInfoBean.TUserInfoBean.TNormBean> tUserInfoNorm = tUserInfo.gettNorm();
        List<GetTaskInfoBean.TTaskInfoBean.TNormBean.WatchBean> users = new ArrayList<>();
        if (tNorm != null) {
            for (GetTaskInfoBean.TTaskInfoBean.TNormBean bean1 : tNorm) {
                // 积分和金额没有达到最大值，并且，总积分和总金额不等于0
                boolean pointsUsedUp = (bean1.getUse_point() >= bean1.getTotal_point() && bean1.getTotal_point() != 0);
                boolean amountUsedUp = (bean1.getUse_amount() >= bean1.getTotal_amount() && bean1.getTotal_amount() != 0);
                // Because && binds tighter than ||, a task is skipped when either quota is spent,
                // when both totals are 0, or when deleted is 0. For example, total_point 100 with
                // use_point 100 is skipped. total_point 0, total_amount 50, use_amount 10 with a
                // nonzero deleted value is kept.
                if (pointsUsedUp || amountUsedUp || bean1.getTotal_point() == 0 && bean1.getTotal_amount() == 0 || bean1.getDeleted() == 0)
                    continue;

                // Rebuilt for each kept task with one entry per user norm, each carrying only
                // goodsid. The same list instance is set on every kept task.
                users.clear();
                if (tUserInfoNorm != null) {
                    for (GetTaskInfoBean.TUserInfoBean.TNormBean normBean : tUserInfoNorm) {
                        GetTaskInfoBean.TTaskInfoBean.TNormBean.WatchBean watchBean = new GetTaskInfoBean.TTaskInfoBean.TNormBean.WatchBean();
                        watchBean.setGoodsid(normBean.getGoodsid());
                        users.add(watchBean);
                    }
                }
                bean1.setWatch(users);
                bean1.setCurrentMultiples(currentMultiples);
                mData.add(bean1);
            }
        }
        // One full refresh after all kept tasks have been added.
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getTaskInfoFail() {
        // Closes the dialog that getTaskInfo opened.
        closeLoadingDialog();
    }

    @Override
    public void getTaskInfoEnd() {
        closeLoadingDialog();
    }
}
