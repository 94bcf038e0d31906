/*
 * Draws one step of a shipment tracking timeline per entry and sets its content and time text. The
 * marker and connectors come from the position and total stored on the item, not from the adapter
 * position.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.ExpressInfoDetailsBean;

import java.util.List;

public class LogisticsAdapter extends BaseQuickAdapter<ExpressInfoDetailsBean.ExpressDetailVoListBean, BaseViewHolder> {

    public LogisticsAdapter(int layoutResId, @Nullable List<ExpressInfoDetailsBean.ExpressDetailVoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressInfoDetailsBean.ExpressDetailVoListBean item) {

        // setGone shows the view when the flag is true, so the spacer appears only on the first
        // step.
        helper.setGone(R.id.v_space, item.getPosition() == 0);

        helper.setImageResource(R.id.iv_circle, item.getPosition() == 0 ? R.drawable.shape_circle_green :
                R.drawable.shape_circle_grey);

        // With total 3, steps 0 and 1 keep the connecting line and step 2, the last, hides it.
        helper.setGone(R.id.v_line, item.getPosition() != (item.getTotal() - 1));

        String content = item.getContext();
        helper.setText(R.id.tv_content, TextUtils.isEmpty(content) ? "" : content);

        String time = item.getTime();
        helper.setText(R.id.tv_time, TextUtils.isEmpty(time) ? "" : time);
    }

}
