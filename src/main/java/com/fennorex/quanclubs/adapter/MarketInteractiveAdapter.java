/*
 * Binds market fan activity entries: avatar, title, description, time and goods image. Empty text
 * fields show blank, and default_bg is both placeholder and error image. A tap on the row
 * container goes to the listener registered with setOnMarketInteractiveAdapterListener, which
 * receives the entry's getSuserId and getComId values.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.MarketSelectInformationListBean;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

//市场粉丝动态适配器
public class MarketInteractiveAdapter extends BaseQuickAdapter<MarketSelectInformationListBean.ListBean, BaseViewHolder> {

    /**
     * Stays null until a listener is set, so taps before then are dropped.
     */
    private OnMarketInteractiveAdapterListener mListener;

    public MarketInteractiveAdapter(int layoutResId, @Nullable List<MarketSelectInformationListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MarketSelectInformationListBean.ListBean item) {
        // Null entries are skipped and leave the recycled row unchanged.
        if (item == null) return;

        BindingUtils.loadImg(mContext, helper.getView(R.id.iv_head), item.getAvatar(),
                R.drawable.default_bg, R.drawable.default_bg);

        String title = item.getTitle();
        helper.setText(R.id.tv_title, TextUtils.isEmpty(title) ? "" : title);

        String describe = item.getContent();
        helper.setText(R.id.tv_describe, TextUtils.isEmpty(describe) ? "" : describe);

        String time = item.getAddtime();
        helper.setText(R.id.tv_time, TextUtils.isEmpty(time) ? "" : time);

        BindingUtils.loadImg(mContext, helper.getView(R.id.iv_image), item.getGoodsImage(),
                R.drawable.default_bg, R.drawable.default_bg);

        // A new listener is attached on every bind, so a tap reports the item currently bound to
        // this row.
        helper.getView(R.id.rl_container).setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mListener != null) mListener.onItemClick(item.getSuserId(), item.getComId());
            }
        });
    }

    /**
     * Callback for row taps, receiving the getSuserId and getComId values unchanged.
     */
    public interface OnMarketInteractiveAdapterListener {
        void onItemClick(String suserId, String comId);
    }

    public void setOnMarketInteractiveAdapterListener(OnMarketInteractiveAdapterListener listener) {
        mListener = listener;
    }

}
