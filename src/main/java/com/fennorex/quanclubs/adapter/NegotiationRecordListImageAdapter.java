/*
 * Binds each refund image bean of one negotiation log entry to a single ImageView by loading the
 * bean's URL through BindingUtils. NegotiationRecordListAdapter creates one instance per row from
 * that entry's image list and handles the taps itself.
 */
package com.fennorex.quanclubs.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.MemberRefundLogListBean;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

public class NegotiationRecordListImageAdapter extends BaseQuickAdapter<MemberRefundLogListBean.RefundVoBean.RefundLogVoListBean.RefundImageListBean, BaseViewHolder> {
    public NegotiationRecordListImageAdapter(int layoutResId, @Nullable List<MemberRefundLogListBean.RefundVoBean.RefundLogVoListBean.RefundImageListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberRefundLogListBean.RefundVoBean.RefundLogVoListBean.RefundImageListBean data) {
        ImageView ivImage = helper.getView(R.id.iv_image);

        BindingUtils.loadImage(mContext, ivImage, data.getUrl());
    }
}
