/*
 * Shows a list of logistics companies passed in by the caller and returns the tapped company. The
 * caller supplies the list as a JSON string in the "listData" extra, and initView parses it with
 * Gson into a LogisticsCompanyListBean. Tapping a row returns that company's "expressCode" and
 * "expressName" with RESULT_OK. The back button finishes without setting a result.
 */
package com.fennorex.quanclubs.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.SelectLogisticsCompanyAdapter;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivitySelectLogisticsCompanyBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.LogisticsCompanyBean;
import com.fennorex.quanclubs.mvp.model.LogisticsCompanyListBean;
import com.fennorex.quanclubs.ui.widget.DividerItemDecoration;
import com.fennorex.quanclubs.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectLogisticsCompanyActivity extends BaseActivity<ActivitySelectLogisticsCompanyBinding> {

    private List<LogisticsCompanyBean> dataList = new ArrayList<>();
    private SelectLogisticsCompanyAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_logistics_company;
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.select_logistics_company);
        String listData = getIntent().getStringExtra("listData");
        // The null check covers a missing or empty "listData" extra, for which Gson returns null;
        // the list then stays empty.
        LogisticsCompanyListBean bean = GsonUtil.buildGson().fromJson(listData, LogisticsCompanyListBean.class);
        if (bean != null) {
            List<LogisticsCompanyBean> data = bean.getList();
            if (data != null && data.size() > 0) {
                dataList.addAll(data);
            }
        }
        if (mAdapter == null) {
            mViewBinding.rvLogisticsCompany.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new SelectLogisticsCompanyAdapter(R.layout.item_select_logistics_company, dataList);
            mAdapter.bindToRecyclerView(mViewBinding.rvLogisticsCompany);
            // Adds a divider drawable between the rows.
            mViewBinding.rvLogisticsCompany.addItemDecoration(new DividerItemDecoration(mContext, 1)
                    .setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_f8f8f8_1px)));
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Ignores taps whose position lies past the end of dataList.
                    if (position >= dataList.size()) {
                        return;
                    }
                    LogisticsCompanyBean bean = dataList.get(position);
                    // The code and the display name are both returned, so the caller needs no
                    // second lookup.
                    setResult(RESULT_OK, new Intent().putExtra("expressCode", bean.getExpressCode())
                            .putExtra("expressName", bean.getExpressName()));
                    finish();
                }
            });
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Finishes without setResult, so the caller sees RESULT_CANCELED.
                finish();
            }
        });
    }

    /**
     * The caller chooses the request code and must pass JSON that matches
     * LogisticsCompanyListBean.
     */
    public static void launcherForResult(Activity activity, String listData, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SelectLogisticsCompanyActivity.class)
                .putExtra("listData", listData), requestCode);
    }

}
