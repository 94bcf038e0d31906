/*
 * Shows the current user's pending settlement entries for one supplier in a single list with no
 * paging. The supplier id comes from the host activity in onAttach. initView builds the list and
 * calls settleList, which empties the shared list and asks the presenter. The success callback
 * then fills the list, and the fail and end callbacks close the loading dialog.
 */
package com.fennorex.quanclubs.ui.fragment;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.WaitAdvanceAdapter;
import com.fennorex.quanclubs.base.MvpFragment;
import com.fennorex.quanclubs.databinding.FragmentWaitAdvanceBinding;
import com.fennorex.quanclubs.mvp.contract.GetAdvanceContract;
import com.fennorex.quanclubs.mvp.model.SettleListBean;
import com.fennorex.quanclubs.mvp.presenter.GetAdvancePresenter;
import com.fennorex.quanclubs.ui.activity.GetAdvanceActivity;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 待提现预付
 */
public class WaitAdvanceFragment extends MvpFragment<FragmentWaitAdvanceBinding, GetAdvanceContract.Presenter>
        implements GetAdvanceContract.View {

    /**
     * Read from the host in onAttach; while it is null or empty, settleList sends no request.
     */
    private String mSupplierId;
    private WaitAdvanceAdapter mAdapter;
    /**
     * The adapter is built on this same list in initView, so clearing or appending here changes
     * what it shows.
     */
    private List<SettleListBean.PageCommonRespBean.ListBean> mData = new ArrayList<>();

    public static WaitAdvanceFragment newInstance() {
        return new WaitAdvanceFragment();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_wait_advance;
    }

    @NonNull
    @Override
    public GetAdvanceContract.Presenter createPresenter() {
        return new GetAdvancePresenter();
    }

    @Override
    protected void initListener() {

    }

    /**
     * The host must be a GetAdvanceActivity; any other host throws ClassCastException on attach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mSupplierId = ((GetAdvanceActivity) context).getSupplierId();
    }

    @Override
    protected void initView() {
        //初始化列表
        mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new WaitAdvanceAdapter(R.layout.adapter_wait_advance, mData);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);
        setRecyclerEmptyView(mViewBinding.rvRecycler, mAdapter, getString(R.string.no_data));

        settleList();
    }

    public void settleList() {
        // Without a supplier id no request is made and the current list stays on screen.
        if (!TextUtils.isEmpty(mSupplierId)) {
            // The list is cleared before the request so a reload replaces the entries instead of
            // adding to them.
            mData.clear();
            mAdapter.notifyDataSetChanged();
            showLoadingDialog();
            getPresenter().settleList(mContext, String.valueOf(SpUtil.getUserId()), mSupplierId, "0");
        }
    }

    @Override
    public void settleListSuccess(SettleListBean bean) {
        // A null body, page or list leaves mData as settleList emptied it, so the list stays
        // blank.
        if (bean == null) return;
        SettleListBean.PageCommonRespBean pageCommonResp = bean.getPageCommonResp();
        if (pageCommonResp == null) return;
        List<SettleListBean.PageCommonRespBean.ListBean> list = pageCommonResp.getList();
        if (list == null) return;

        // There is no paging here: the whole returned list is shown at once.
        mData.addAll(list);
        // mData itself is passed back, so the adapter keeps this fragment's list and redraws it in
        // full.
        mAdapter.setNewData(mData);
    }

    @Override
    public void settleListFail() {
        // Only the dialog is closed. mData was already emptied before the request, so the list
        // stays empty until settleList runs again.
        closeLoadingDialog();
    }

    @Override
    public void settleListEnd() {
        closeLoadingDialog();
    }

    @Override
    public void stockWithdrawSuccess() {

    }

    @Override
    public void stockWithdrawFail() {

    }

    @Override
    public void stockWithdrawEnd() {

    }
}
