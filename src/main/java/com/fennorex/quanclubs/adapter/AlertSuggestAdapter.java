/*
 * Shows suggestion strings, building each row's text from the item and the keyword field, so a
 * suggestion that begins with the keyword is split into two colour-marked parts.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;

import java.util.List;

public class AlertSuggestAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * When null or empty, every suggestion is shown without colour markup.
     */
    private String keyword;

    public AlertSuggestAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        StringBuilder builder = new StringBuilder();
        // Example: keyword "ph" and item "phone" give word1 "ph" and word2 "one", each wrapped in
        // its own font colour markup. An item that does not start with the keyword is appended as
        // it is.
        if (TextUtils.isEmpty(item) ||
                TextUtils.isEmpty(keyword) ||
                !item.startsWith(keyword)) {
            builder.append(item);
        } else {
            String word1 = item.substring(0, keyword.length());
            String word2 = item.substring(keyword.length());
            builder.append("<font color='#666666'>")
                    .append(word1)
                    .append("</>")
                    .append("<font color='#333333'>")
                    .append(word2)
                    .append("</>");
        }
        helper.setText(R.id.tv_word, builder);
    }
}
