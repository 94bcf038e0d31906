/*
 * Shows a pull-to-refresh list of welfare entries loaded through the presenter, and opens a web
 * page for a tapped entry. initView sets up the adapter over mData and starts the first load, and
 * a swipe starts the same load again. Each load empties mData and shows the loading dialog. The
 * success callback fills mData again, and the fail and end callbacks both close the dialog and
 * stop the refresh spinner. A tap opens a page only for a logged-in user and an entry with a link,
 * title and type.
 */
package com.fennorex.quanclubs.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.HomeWelfareAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityHomeWelfareBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleItemClickListener;
import com.fennorex.quanclubs.mvp.contract.HomeWelfareContract;
import com.fennorex.quanclubs.mvp.model.GetFuLiInfoBean;
import com.fennorex.quanclubs.mvp.presenter.HomeWelfarePresenter;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/*
 *描述 领福利
 */
public class HomeWelfareActivity extends MvpActivity<ActivityHomeWelfareBinding, HomeWelfareContract.Presenter> implements HomeWelfareContract.View {

    /**
     * Backing list handed to the adapter. getFuLiInfo clears it and getFuLiInfoSuccess appends to
     * it, so after a load it holds only the latest response.
     */
    private List<GetFuLiInfoBean> mData = new ArrayList<>();
    private HomeWelfareAdapter mAdapter;

    @NonNull
    @Override
    public HomeWelfareContract.Presenter createPresenter() {
        return new HomeWelfarePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_welfare;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText("领福利");
        mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new HomeWelfareAdapter(R.layout.adapter_home_welfare, mData);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);
        setRecyclerEmptyView(mViewBinding.rvRecycler, mAdapter, "暂无数据");
        // Initial load. Its results arrive through the getFuLiInfo* callbacks below.
        getFuLiInfo();
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getFuLiInfo();
            }
        });

        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
                @Override
                protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // Guards against a position that no longer exists, for example after a refresh
                    // has cleared mData.
                    if (mData == null || position >= mData.size()) {
                        return;
                    }
                    GetFuLiInfoBean itemBean = mData.get(position);
                    if (itemBean == null) {
                        return;
                    }

                    // A user id of -1 is treated as not logged in. The user sees a toast and
                    // nothing opens.
                    if (SpUtil.getUserId() == -1) {
                        ToastUtil.show(R.string.please_login);
                        return;
                    }

                    String linkUrl = itemBean.getLink();
                    String title = itemBean.getTitle();
                    String type = itemBean.getType();
                    // All three fields must be non-empty, otherwise the tap does nothing.
                    if (!TextUtils.isEmpty(linkUrl) && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(type)) {
                        String targetUrl = linkUrl;

                        // Only this type changes the URL; every other type opens the link
                        // unchanged. With user id 42, "page?a=1" becomes "page?a=1&memberId=42"
                        // and "page" becomes "page?memberId=42".
                        switch (type) {
                            case "jfdhgqb":
                                //拼接用户id
                                targetUrl = linkUrl + (linkUrl.contains("?") ? "&" : "?") + "memberId=" + SpUtil.getUserId();
                                break;
                        }

                        CommonWebActivity.launcher(mContext, targetUrl, title);

                    }
                }
            });
        }
    }

    /**
     * Clearing and notifying first empties the list on screen while the request is pending. The
     * dialog shown here is closed only by the fail or end callback.
     */
    private void getFuLiInfo() {
        mData.clear();
        mAdapter.notifyDataSetChanged();
        showLoadingDialog();
        getPresenter().getFuLiInfo(mContext);
    }

    @Override
    public void getFuLiInfoSuccess(List<GetFuLiInfoBean> body) {
        // A null body leaves mData empty after the clear, so the empty view shows.
        if (body == null) {
            return;
        }
        mData.addAll(body);
        mAdapter.setNewData(mData);
    }

    @Override
    public void getFuLiInfoFail() {
        closeLoadingDialog();
        mViewBinding.srlRefresh.setRefreshing(false);
    }

    @Override
    public void getFuLiInfoEnd() {
        closeLoadingDialog();
        mViewBinding.srlRefresh.setRefreshing(false);
    }

}
