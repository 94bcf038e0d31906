/*
 * Fills a list of report reasons, one per row: the caller picks the row layout, and convert writes
 * each string into that layout's tv_report_reason text view, which the layout must contain.
 */
package com.fennorex.quanclubs.im.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;

import java.util.List;

/**
 * The report reasons, one text row each.
 */
public class ChatReportReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ChatReportReasonAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_report_reason, item);
    }
}
