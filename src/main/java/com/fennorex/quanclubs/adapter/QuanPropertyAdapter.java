/*
 * Shows property log entries with a remark, a creation time, and a marker that is visible only for
 * entries with a positive nType.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.QuanBagLogBean;

import java.util.List;

/**
 * 圈产权
 */
public class QuanPropertyAdapter extends BaseQuickAdapter<QuanBagLogBean.DataBean, BaseViewHolder> {

    public QuanPropertyAdapter(int layoutResId, @Nullable List<QuanBagLogBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuanBagLogBean.DataBean item) {
        // Null or empty remark and time are shown as empty text. With setVisible, a hidden marker
        // still takes up its space in the row.
        helper.setText(R.id.tv_remark, TextUtils.isEmpty(item.getSRemark()) ? "" : item.getSRemark())
                .setText(R.id.tv_create_time, !TextUtils.isEmpty(item.getCreate_time()) ? item.getCreate_time() : "")
                .setVisible(R.id.tv_quan_bag, item.getNType() > 0);
    }
}
