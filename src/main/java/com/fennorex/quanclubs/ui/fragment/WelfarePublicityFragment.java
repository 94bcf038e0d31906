/*
 * Screen that lists the current user's equity records. initView builds the list, shows a loading
 * dialog and asks the presenter to fetch records for the stored user ID. The presenter answers
 * through the View callbacks. Success replaces the adapter's data, and the fail and end callbacks
 * close the loading dialog.
 */
package com.fennorex.quanclubs.ui.fragment;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.WelfarePublicityAdapter;
import com.fennorex.quanclubs.base.MvpFragment;
import com.fennorex.quanclubs.databinding.FragmentWelfarePublicityBinding;
import com.fennorex.quanclubs.mvp.contract.WelfarePublicityContract;
import com.fennorex.quanclubs.mvp.model.GetMyEquityInfoBean;
import com.fennorex.quanclubs.mvp.presenter.WelfarePublicityPresenter;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.List;

/**
 * 公示圈: the member's own 妈妈的手 applications (GetMyEquityInfo).
 */
public class WelfarePublicityFragment extends MvpFragment<FragmentWelfarePublicityBinding, WelfarePublicityContract.Presenter>
        implements WelfarePublicityContract.View {

    /**
     * Set in initView before the request is sent, so the callbacks find it non-null.
     */
    private WelfarePublicityAdapter mAdapter;

    public static WelfarePublicityFragment newInstance() {
        return new WelfarePublicityFragment();
    }

    @NonNull
    @Override
    public WelfarePublicityContract.Presenter createPresenter() {
        return new WelfarePublicityPresenter();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_welfare_publicity;
    }

    @Override
    protected void initView() {
        // The layout's root is the list's only parent; the binding holds no views of its own.
        RecyclerView rvRecycler = new RecyclerView(mContext);
        rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        ((ViewGroup) mViewBinding.getRoot()).addView(rvRecycler);
        // Null data makes the adapter start empty; nothing shows until getMyEquityInfoSuccess.
        mAdapter = new WelfarePublicityAdapter(R.layout.adapter_welfare_publicity, null);
        mAdapter.bindToRecyclerView(rvRecycler);
        // Shown before the request, and closed in getMyEquityInfoFail or getMyEquityInfoEnd.
        showLoadingDialog();
        // The user ID is sent as its decimal string.
        getPresenter().getMyEquityInfo(mContext, String.valueOf(SpUtil.getUserId()));
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void getMyEquityInfoSuccess(List<GetMyEquityInfoBean> data) {
        // Replaces the whole list with the response; the loading dialog is not closed here.
        mAdapter.setNewData(data);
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
