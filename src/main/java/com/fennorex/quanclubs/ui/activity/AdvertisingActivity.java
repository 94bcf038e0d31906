/*
 * Screen with a back button that shows three rows from AdvertisingAdapter, whose data are the
 * integers 0, 1 and 2.
 */
package com.fennorex.quanclubs.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.AdvertisingAdapter;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivityAdvertisingBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AdvertisingActivity extends BaseActivity<ActivityAdvertisingBinding> {

    private List<Integer> mData = new ArrayList<>();
    private AdvertisingAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advertising;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText(getString(R.string.advertising));

        mViewBinding.rvRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AdvertisingAdapter(R.layout.adapter_advertising, mData);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycle);

        // The list is cleared before adding, so it holds exactly three items after initView.
        mData.clear();
        mData.add(0);
        mData.add(1);
        mData.add(2);
        mAdapter.setNewData(mData);

    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        // The adapter exists only once initView has run; the null check skips the item listener
        // otherwise.
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
                @Override
                protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Returns early for the first row and for positions outside the list.
                    if (mData == null || position >= mData.size() || position == 0) return;
                }
            });
        }

    }
}
