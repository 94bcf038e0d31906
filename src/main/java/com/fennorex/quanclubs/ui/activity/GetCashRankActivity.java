/*
 * Shows last week's withdrawal ranking as a paged list, with the current user's own entry pinned
 * at the top of the first page. initView sets up the list and requests page 1. Scrolling to the
 * end bumps pageNum and requests the next page of pageSize rows. Each response rewrites the
 * summary title, builds that page's rows and passes them with the page number to the shared
 * setLoadMore helper, while a failed later page rolls pageNum back. Tapping a row opens that
 * user's personal page.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.GetCashRankAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityGetCashRankBinding;
import com.fennorex.quanclubs.im.activity.ViewPersonalActivity;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.GetCashRankContract;
import com.fennorex.quanclubs.mvp.model.GetCashRankBean;
import com.fennorex.quanclubs.mvp.presenter.GetCashRankPresenter;
import com.fennorex.quanclubs.ui.widget.DividerItemDecoration;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 上周提现排行榜
 */
public class GetCashRankActivity extends MvpActivity<ActivityGetCashRankBinding, GetCashRankContract.Presenter>
        implements GetCashRankContract.View {

    private GetCashRankAdapter mAdapter;

    /**
     * Rows requested per page; sent with every getCashInfo call.
     */
    private final int pageSize = 10;
    /**
     * 1-based page counter shared by the load-more listener, the success handler (which pins the
     * user's row only when it is 1) and the failure handler (which undoes an increment).
     */
    private int pageNum = 1;
    private List<GetCashRankBean.DataBean> list = new ArrayList<>();

    private int selfId;

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, GetCashRankActivity.class));
    }

    @NonNull
    @Override
    public GetCashRankContract.Presenter createPresenter() {
        return new GetCashRankPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_cash_rank;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText("上周提现排行榜");
        String memberId = String.valueOf(SpUtil.getUserId());

        mAdapter = new GetCashRankAdapter(R.layout.adapter_get_cash_rank, list);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);
        mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, 1);
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_eeeeee_1px));
        mViewBinding.rvRecycler.addItemDecoration(itemDecoration);

        // Text shown in place of rows when the list is empty.
        setRecyclerEmptyView(mViewBinding.rvRecycler, mAdapter, "暂无数据");

        getCashInfo(memberId, pageNum);
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions past the loaded rows; item clicks index straight into list.
                if (position >= list.size()) return;

                GetCashRankBean.DataBean bean = list.get(position);
                if (bean == null) return;

                ViewPersonalActivity.launcher(mContext, String.valueOf(bean.getNUid()));
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request; getCashInfoFail steps it back if this page
                // fails.
                pageNum++;
                String memberId = String.valueOf(SpUtil.getUserId());
                getCashInfo(memberId, pageNum);
            }
        }, mViewBinding.rvRecycler);
    }

    private void getCashInfo(String memberId, int pageNum) {
        showLoadingDialog();
        getPresenter().getCashInfo(mContext, memberId, pageNum, pageSize);
    }

    @Override
    public void getCashInfoSuccess(GetCashRankBean bean) {
        // Summary: the period text, then on a new line the total amount and the number of people
        // from the response.
        mViewBinding.tvCashRankTitle.setText(bean.getDatetime() +
                "\n提现金额：" + bean.getNTotal() + "元(" + bean.getNNum() + "人)");

        // On the first page the current user is shown at the top
        List<GetCashRankBean.DataBean> mData = new ArrayList<>();
        List<GetCashRankBean.SelfBean> self = bean.getSelf();
        // The current user's row is pinned only on page 1, so later pages never repeat it.
        if (self != null && self.size() > 0 && pageNum == 1) {
            GetCashRankBean.SelfBean selfBean = self.get(0);
            if (!TextUtils.isEmpty(selfBean.getsNickname())) {
                // Serialising the self entry and parsing it as a DataBean copies every field whose
                // JSON name the two classes share.
                String selfJson = new Gson().toJson(selfBean);
                GetCashRankBean.DataBean dataBean = new Gson().fromJson(selfJson, GetCashRankBean.DataBean.class);
                mData.add(0, dataBean);
            } else {
                // Without a server nickname, the row takes the locally stored nickname and avatar
                // but keeps the server's amount.
                GetCashRankBean.DataBean mine = new GetCashRankBean.DataBean();
                mine.setSNickname(SpUtil.getNickName());
                mine.setSHeadimgurl(SpUtil.getAvatar());
                mine.setNMoney(selfBean.getnMoney());
                mData.add(0, mine);
            }
        } else if ((self == null || self.size() == 0) && pageNum == 1) {
            // With no self entry at all, a row with only the stored nickname and avatar is still
            // pinned, and no amount is set.
            GetCashRankBean.DataBean mine = new GetCashRankBean.DataBean();
            mine.setSNickname(SpUtil.getNickName());
            mine.setSHeadimgurl(SpUtil.getAvatar());
            mData.add(0, mine);
        }

        List<GetCashRankBean.DataBean> data = bean.getData();
        for (GetCashRankBean.DataBean dataBean : data) {
            // The current user is skipped in the ranked rows on every page, e.g. if they rank
            // third on page 1 only the pinned copy at the top remains.
            if (dataBean.getNUid() != SpUtil.getUserId()) {
                mData.add(dataBean);
            }
        }

        // Hands the backing list, this page's rows and pageNum to the base class's setLoadMore.
        setLoadMore(list, mData, mViewBinding.rvRecycler, mAdapter, pageNum);
    }

    @Override
    public void getCashInfoFail() {
        closeLoadingDialog();
        // Only later pages roll back: pageNum returns to the last loaded page so a retry asks for
        // the same page again, and the adapter shows its load-failed state.
        if (pageNum > 1) {
            pageNum--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void getCashInfoEnd() {
        // Closes the dialog opened by getCashInfo, after success or failure.
        closeLoadingDialog();
    }
}
