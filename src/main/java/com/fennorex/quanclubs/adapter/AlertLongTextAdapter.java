/*
 * Shows a list of LongTextBean items, putting each item's text into the tv_content view of the row
 * layout given to the constructor.
 */
package com.fennorex.quanclubs.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.LongTextBean;

import java.util.List;

/**
 * Rows of AlertLongText: one paragraph each.
 */
public class AlertLongTextAdapter extends BaseQuickAdapter<LongTextBean, BaseViewHolder> {

    public AlertLongTextAdapter(int layoutResId, @Nullable List<LongTextBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LongTextBean item) {
        // Runs once per bound row and copies the text as is.
        helper.setText(R.id.tv_content, item.getText());
    }
}
