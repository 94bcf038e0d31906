/*
 * Binds each refund negotiation log entry into a row: a role tag and line coloured by who wrote
 * the entry, a set of optional labelled fields, and a nested grid of refund images. The role is
 * buyer when logRole is "1" and business for any other value, null included. Each text field is
 * shown with its label prefix only when non-empty. Image taps in the inner
 * NegotiationRecordListImageAdapter are forwarded, with the entry's full URL list and the tapped
 * position, to the ImageClickListener set through setOnImageClickListener.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.MemberRefundLogListBean;

import java.util.ArrayList;
import java.util.List;

public class NegotiationRecordListAdapter extends BaseQuickAdapter<MemberRefundLogListBean.RefundVoBean.RefundLogVoListBean, BaseViewHolder> {
    /**
     * Read at tap time rather than at bind time, so a listener set or replaced after rows are
     * bound still receives clicks; while it is null, taps are ignored.
     */
    private ImageClickListener imageClickListener;

    public NegotiationRecordListAdapter(int layoutResId, @Nullable List<MemberRefundLogListBean.RefundVoBean.RefundLogVoListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MemberRefundLogListBean.RefundVoBean.RefundLogVoListBean data) {
        TextView tvLogRole = helper.getView(R.id.tv_log_role);
        TextView tvLogTime = helper.getView(R.id.tv_log_time);
        View vLogLine = helper.getView(R.id.v_log_line);
        TextView tvLogTitle = helper.getView(R.id.tv_log_title);
        TextView tvRefundType = helper.getView(R.id.tv_refund_type);
        TextView tvRefundReason = helper.getView(R.id.tv_refund_reason);
        TextView tvRefundMobile = helper.getView(R.id.tv_refund_mobile);
        TextView tvExpressName = helper.getView(R.id.tv_express_name);
        TextView tvExpressSn = helper.getView(R.id.tv_express_sn);
        TextView tvAdminRefundReason = helper.getView(R.id.tv_admin_refund_reason);
        TextView tvRefundNote = helper.getView(R.id.tv_refund_note);
        RecyclerView rvImage = helper.getView(R.id.rv_image);

        MemberRefundLogListBean.RefundVoBean.RefundLogVoListBean.RefundLogBean refundLog = data.getRefundLog();
        // When the entry has no refundLog, none of the role, line or text views below are touched
        // for this row.
        if (refundLog != null) {
            // Role "1" gets color10B992 and the buyer label; every other value, including null,
            // gets colorFB713B and the business label. Calling "1".equals avoids a
            // NullPointerException on a missing role.
            tvLogRole.setTextColor("1".equals(refundLog.getLogRole()) ? mContext.getResources().getColor(R.color.color10B992) : mContext.getResources().getColor(R.color.colorFB713B));
            tvLogRole.setText("1".equals(refundLog.getLogRole()) ? mContext.getString(R.string.buyer) : mContext.getString(R.string.business));

            // The divider line takes the same colour as the role tag.
            vLogLine.setBackgroundColor("1".equals(refundLog.getLogRole()) ? mContext.getResources().getColor(R.color.color10B992) : mContext.getResources().getColor(R.color.colorFB713B));

            // Each field below follows one pattern: it is visible with its label-colon prefix plus
            // the value when non-empty, and gone when null or empty, so a recycled row hides the
            // fields this entry lacks.
            if (!TextUtils.isEmpty(refundLog.getLogTime())) {
                tvLogTime.setVisibility(View.VISIBLE);
                tvLogTime.setText(refundLog.getLogTime());
            } else {
                tvLogTime.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(refundLog.getLogTitle())) {
                tvLogTitle.setVisibility(View.VISIBLE);
                tvLogTitle.setText(refundLog.getLogTitle());
            } else {
                tvLogTitle.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(refundLog.getRefundType())) {
                tvRefundType.setVisibility(View.VISIBLE);
                tvRefundType.setText(mContext.getString(R.string.processing_mode_colon) + refundLog.getRefundType());
            } else {
                tvRefundType.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(refundLog.getRefundReason())) {
                tvRefundReason.setVisibility(View.VISIBLE);
                tvRefundReason.setText(mContext.getString(R.string.refund_reason_colon) + refundLog.getRefundReason());
            } else {
                tvRefundReason.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(refundLog.getRefundMobile())) {
                tvRefundMobile.setVisibility(View.VISIBLE);
                tvRefundMobile.setText(mContext.getString(R.string.contact_number_colon) + refundLog.getRefundMobile());
            } else {
                tvRefundMobile.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(refundLog.getExpressName())) {
                tvExpressName.setVisibility(View.VISIBLE);
                tvExpressName.setText(mContext.getString(R.string.logistics_name_colon) + refundLog.getExpressName());
            } else {
                tvExpressName.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(refundLog.getExpressSn())) {
                tvExpressSn.setVisibility(View.VISIBLE);
                tvExpressSn.setText(mContext.getString(R.string.express_sn_colon) + refundLog.getExpressSn());
            } else {
                tvExpressSn.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(refundLog.getAdminRefundReason())) {
                tvAdminRefundReason.setVisibility(View.VISIBLE);
                tvAdminRefundReason.setText(mContext.getString(R.string.refuse_reason_colon) + refundLog.getAdminRefundReason());
            } else {
                tvAdminRefundReason.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(refundLog.getRefundNote())) {
                tvRefundNote.setVisibility(View.VISIBLE);
                tvRefundNote.setText(mContext.getString(R.string.refund_instruction_colon) + refundLog.getRefundNote());
            } else {
                tvRefundNote.setVisibility(View.GONE);
            }
        }

        List<MemberRefundLogListBean.RefundVoBean.RefundLogVoListBean.RefundImageListBean> refundImageList = data.getRefundImageList();
        // With no images, rvImage's adapter is removed so it shows no images. No layout manager is set.
        if (refundImageList != null && refundImageList.size() > 0) {
            // URLs are collected in the same order as refundImageList, so the position the inner
            // adapter reports indexes urlList directly; the list is final so the click listener
            // below can capture it.
            final List<String> urlList = new ArrayList<>();
            for (MemberRefundLogListBean.RefundVoBean.RefundLogVoListBean.RefundImageListBean refundImageListBean : refundImageList) {
                urlList.add(refundImageListBean.getUrl());
            }

            // Each bind creates a new 4-column layout manager and a new inner adapter for this
            // row's images.
            rvImage.setLayoutManager(new GridLayoutManager(mContext, 4));
            // The inner adapter receives the image beans themselves and loads each bean's URL.
            NegotiationRecordListImageAdapter negotiationRecordListImageAdapter = new NegotiationRecordListImageAdapter(R.layout.item_negotiation_record_list_image, refundImageList);
            negotiationRecordListImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (imageClickListener == null) {
                        return;
                    }

                    // The whole URL list is passed along with the position, so a tap on the third
                    // of five images sends all five URLs and position 2.
                    imageClickListener.onImageClickListener(urlList, position);
                }
            });
            // bindToRecyclerView attaches the inner adapter to rvImage, replacing any adapter left
            // from a recycled row.
            negotiationRecordListImageAdapter.bindToRecyclerView(rvImage);
        } else {
            rvImage.setAdapter(null);
        }
    }

    /**
     * Replaces any earlier listener; passing null makes image taps do nothing.
     */
    public void setOnImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    /**
     * Receives all image URLs of the tapped log entry, in order, and the zero-based index of the
     * tapped image among them.
     */
    public interface ImageClickListener {
        void onImageClickListener(List<String> urlList, int position);
    }
}
