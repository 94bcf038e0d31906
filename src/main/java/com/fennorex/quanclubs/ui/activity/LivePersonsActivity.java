/*
 * Shows the people in a live room as a four-column grid. initView sets the title, binds an adapter
 * to the shared mData list, fills that list with entries built in place and then hands the list to
 * the adapter. The back button closes the screen, and the presenter created here is not called
 * from this class.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.LivePersonsAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityLivePsersonsBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.LivePersonsContract;
import com.fennorex.quanclubs.mvp.model.LivePersonsBean;
import com.fennorex.quanclubs.mvp.presenter.LivePersonsPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LivePersonsActivity extends MvpActivity<ActivityLivePsersonsBinding, LivePersonsContract.Presenter> implements LivePersonsContract.View {

    /**
     * The adapter is built on this same list instance, so it shows whatever is added here once it
     * is refreshed.
     */
    private List<LivePersonsBean> mData = new ArrayList<>();
    private LivePersonsAdapter mAdapter;

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, LivePersonsActivity.class));
    }

    @NonNull
    @Override
    public LivePersonsContract.Presenter createPresenter() {
        return new LivePersonsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_psersons;
    }

    @Override
    protected void initView() {
        // The count in the title is a fixed argument and does not come from mData. Locale.CHINA
        // fixes how the %1$d number is formatted.
        mViewBinding.icTitle.tvTitle.setText(String.format(Locale.CHINA, "当前直播间人数（%1$d）", 15));
        mViewBinding.rvRecycle.setLayoutManager(new GridLayoutManager(mContext, 4));
        mAdapter = new LivePersonsAdapter(R.layout.adapter_live_persons, mData);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycle);
        // The "暂无数据" empty view appears while the adapter has no items.
        setRecyclerEmptyView(mViewBinding.rvRecycle, mAdapter, "暂无数据");
        mData.add(new LivePersonsBean("http://files.example/image/f1/0e/f10e0c6444a7d2a8a004b2505ac0e902.jpg", "测试1号哈哈哈"));
        mData.add(new LivePersonsBean("http://files.example/image/52/2d/522de4f419ae4fe1f98c2cc73eda0887.jpg", "测试2号"));
        mData.add(new LivePersonsBean("http://files.example/image/22/bf/22bf8b46c7305e49a8e8b6a9a22e80a4.jpg", "测试3+++++"));
        // With the three named entries above, the list ends up with 18 items.
        for (int i = 0; i < 15; i++) {
            mData.add(new LivePersonsBean("http://files.example/image/f1/0e/f10e0c6444a7d2a8a004b2505ac0e902.jpg", "测试"));
        }
        // Entries were added after binding, so this call is needed to make the adapter redraw the
        // list.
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
    }
}
