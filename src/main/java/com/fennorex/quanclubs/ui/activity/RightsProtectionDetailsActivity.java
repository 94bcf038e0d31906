/*
 * Shows the details of one after-sales refund and lets the member act on it. The refund id comes
 * in through the launch Intent; onResume then asks the presenter for the refund, and
 * memberRefundInfoSuccess fills the fields and picks which panels and buttons are visible from the
 * refund state. The click handlers read ids kept by that callback (order id, order goods id,
 * refund number), so they only carry real values after a load has succeeded. Withdrawing the
 * request goes through a confirmation dialog, then memberRefundCloseUpdate, and the activity
 * finishes once the server reports success.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityRightsProtectionDetailsBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.RightsProtectionDetailsContract;
import com.fennorex.quanclubs.mvp.model.MemberRefundCloseUpdateBean;
import com.fennorex.quanclubs.mvp.model.MemberRefundInfoBean;
import com.fennorex.quanclubs.mvp.presenter.RightsProtectionDetailsPresenter;
import com.fennorex.quanclubs.ui.alert.AlertCommon;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

/**
 * 类描述：退货退款详情页面
 */
public class RightsProtectionDetailsActivity extends MvpActivity<ActivityRightsProtectionDetailsBinding, RightsProtectionDetailsContract.Presenter> implements RightsProtectionDetailsContract.View {

    /**
     * refundId comes from the Intent; the other three stay null until memberRefundInfoSuccess
     * fills them, and an empty server value never overwrites one already set.
     */
    private String refundId, refundSn, ordersId, ordersGoodsId;
    /**
     * Chooses which order detail screen the order button opens; it stays 0 until a refund has
     * loaded.
     */
    private int mOrdersType;
    /**
     * Chooses the warning text of the withdraw dialog; it stays false until the server reports
     * otherwise.
     */
    private boolean allowRefund;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rights_protection_details;
    }

    @Override
    protected void initView() {
        // Reads the refund id from the launch Intent so the fetch in onResume has an id to send.
        initDataApi(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Takes the refund id from the new Intent; Android calls onNewIntent before onResume, so
        // the reload there already uses the new id.
        initDataApi(intent);
    }

    private void initDataApi(Intent intent) {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.rights_protection_detail);
        // Only the id is read here; nothing is fetched until onResume.
        refundId = intent.getStringExtra("refundId");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so the details are fetched again when the user
        // comes back from a screen this activity opened, such as the return info or edit screens.
        memberRefundInfo();
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.tvViewNegotiationRecord.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                //查看协商记录
                NegotiationRecordListActivity.launcher(mContext, refundId);
            }
        });
        mViewBinding.tvViewOrderDetail.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                //查看订单详情
                if (TextUtils.isEmpty(ordersId)) return;
                // Orders of type 3 open GroupDetailActivity; every other type, including the
                // default 0, opens OrderDetailActivity.
                if (mOrdersType == 3) {
                    GroupDetailActivity.launcher(mContext, ordersId);
                } else {
                    OrderDetailActivity.launcher(mContext, ordersId);
                }
            }
        });
        mViewBinding.tvModifyRefundApply.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                //修改退款申请信息
                ModifyApplyRefundActivity.launcher(mContext, ordersGoodsId);
            }
        });
        mViewBinding.tvModifyReturnInfo.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                //修改退货信息
                InputReturnInformationActivity.launcher(mContext, refundId, true);
            }
        });
        mViewBinding.tvInputReturnInfo.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                //填写退货信息
                InputReturnInformationActivity.launcher(mContext, refundId, false);
            }
        });
        mViewBinding.tvCancelRefundApply.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                //撤销退款申请
                String html;
                // When allowRefund is true the text comes from a string resource; otherwise it
                // warns that withdrawing closes this refund and that no new request can be made
                // afterwards.
                if (allowRefund) {
                    html = getString(R.string.cancel_refund_apply_hint);
                } else {
                    html = "撤销申请后本次退款将会关闭<br>后续如仍有问题您将<font color='#FF3B30'>不能</font>再次发起申请";
                }
                // setHtmlText(true) makes the dialog render the br and font tags in both texts;
                // only the positive button sends the close request.
                new AlertCommon().setContentStr(html).setHtmlText(true)
                        .setOnClick(new IOnClick() {
                            @Override
                            public void onPositive(String msgCode) {
                                //确定
                                memberRefundCloseUpdate();
                            }

                            @Override
                            public void onNegative() {
                                //取消
                            }
                        }).show(getSupportFragmentManager(), "cancelRefundApply");
            }
        });
        mViewBinding.tvRefundCopy.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                //复制退款编号
                setClipData(refundSn);
            }
        });
    }

    /**
     * 描述 关闭售后单
     */
    private void memberRefundCloseUpdate() {
        // The dialog is closed again by memberRefundCloseUpdateFail or memberRefundCloseUpdateEnd.
        showLoadingDialog();
        getPresenter().memberRefundCloseUpdate(mContext, SpUtil.getUserId(), refundId);
    }

    @NonNull
    @Override
    public RightsProtectionDetailsContract.Presenter createPresenter() {
        return new RightsProtectionDetailsPresenter();
    }

    @Override
    public void memberRefundInfoSuccess(MemberRefundInfoBean infoBean) {
        // A null bean leaves the screen exactly as it was; the loading dialog is closed by
        // memberRefundInfoEnd or memberRefundInfoFail.
        if (infoBean == null) return;
        MemberRefundInfoBean.RefundVoBean refundVo = infoBean.getRefundVo();
        // Stored before refundVo is checked, so the dialog text follows the latest response even
        // when refundVo is null.
        allowRefund = infoBean.isAllowRefund();
        if (refundVo != null) {
            mOrdersType = refundVo.getOrdersType();
            // Each text field is set only when the server value is non-empty, so an empty value
            // keeps whatever the view already showed.
            if (!TextUtils.isEmpty(refundVo.getRefundStateFullName())) {
                mViewBinding.tvRefundStateFullname.setText(refundVo.getRefundStateFullName());
            }
            if (!TextUtils.isEmpty(refundVo.getRefundReason())) {
                mViewBinding.tvRefundReason.setText(refundVo.getRefundReason());
            }
            if (!TextUtils.isEmpty(refundVo.getRefundType())) {
                mViewBinding.tvRefundType.setText(refundVo.getRefundType());
            }
            MemberRefundInfoBean.RefundVoBean.RefundBean refund = refundVo.getRefund();
            if (refund != null) {
                if (!TextUtils.isEmpty(refund.getOrdersGoodsId())) {
                    ordersGoodsId = refund.getOrdersGoodsId();
                }
                if (!TextUtils.isEmpty(refund.getOrdersId())) {
                    ordersId = refund.getOrdersId();
                }
                if (!TextUtils.isEmpty(refund.getAdminRefundAmount())) {//退款金额
                    // The amount string is parsed as a double, formatted by BigDecimalUtil and
                    // prefixed with the currency unit string, and the result is written to both
                    // the amount panel and the colon row.
                    mViewBinding.tvRefundAmount.setText(getString(R.string.rmb_unit_space) + BigDecimalUtil.formatToNumber(Double.parseDouble(refund.getAdminRefundAmount())));
                    mViewBinding.tvRefundAmountColon.setText(getString(R.string.rmb_unit_space) + BigDecimalUtil.formatToNumber(Double.parseDouble(refund.getAdminRefundAmount())));
                }
                if (!TextUtils.isEmpty(refund.getAdminTime())) {//退款时间
                    mViewBinding.tvRefundTime.setText(refund.getAdminTime());
                }
                if (!TextUtils.isEmpty(refund.getRefundSn())) {//退款编号
                    refundSn = refund.getRefundSn();
                    mViewBinding.tvRefundSn.setText(refund.getRefundSn());
                }
                if (!TextUtils.isEmpty(refund.getRefundAddTime())) {//申请时间
                    mViewBinding.tvRefundAddTime.setText(refund.getRefundAddTime());
                }
                if (!TextUtils.isEmpty(refund.getRefundCloseReason())) {//关闭原因
                    mViewBinding.tvCloseReason.setText(refund.getRefundCloseReason());
                }
                // Should-refund and buyer-loss amounts come from refundVo and are shown exactly as
                // received, without the parsing and formatting used for the refund amount.
                if (!TextUtils.isEmpty(refundVo.getShouldRefundAmount())) {//应退金额
                    mViewBinding.tvShouldRefundAmount.setText(refundVo.getShouldRefundAmount());
                }
                if (!TextUtils.isEmpty(refundVo.getBuyerLossAmount())) {//买家损失
                    mViewBinding.tvBuyerLossAmount.setText(refundVo.getBuyerLossAmount());
                }
                // The switch sets the same eleven views in every case; cases 10 and 30 give
                // identical layouts. Any state it does not list leaves every visibility as it was
                // before.
                int refundState = refund.getRefundState();
                switch (refundState) {
                    case 10://待处理
                        mViewBinding.llWaitProcess.setVisibility(View.VISIBLE);
                        mViewBinding.llMerchantRefuse.setVisibility(View.GONE);
                        mViewBinding.tvModifyRefundApply.setVisibility(View.GONE);
                        mViewBinding.llRefundAmount.setVisibility(View.GONE);
                        mViewBinding.tvCancelRefundApply.setVisibility(View.VISIBLE);
                        mViewBinding.rlCloseReason.setVisibility(View.GONE);
                        mViewBinding.rlRefundAmountColon.setVisibility(View.GONE);
                        mViewBinding.rlAddressDetailInfo.setVisibility(View.GONE);
                        mViewBinding.tvInputReturnInfo.setVisibility(View.GONE);
                        mViewBinding.llMerchantConfirm.setVisibility(View.GONE);
                        mViewBinding.tvModifyReturnInfo.setVisibility(View.GONE);
                        break;
                    case 20://商家拒绝
                        mViewBinding.llWaitProcess.setVisibility(View.GONE);
                        mViewBinding.llMerchantRefuse.setVisibility(View.VISIBLE);
                        mViewBinding.tvModifyRefundApply.setVisibility(View.VISIBLE);
                        mViewBinding.llRefundAmount.setVisibility(View.GONE);
                        mViewBinding.tvCancelRefundApply.setVisibility(View.VISIBLE);
                        mViewBinding.rlCloseReason.setVisibility(View.GONE);
                        mViewBinding.rlRefundAmountColon.setVisibility(View.GONE);
                        mViewBinding.rlAddressDetailInfo.setVisibility(View.GONE);
                        mViewBinding.tvInputReturnInfo.setVisibility(View.GONE);
                        mViewBinding.llMerchantConfirm.setVisibility(View.GONE);
                        mViewBinding.tvModifyReturnInfo.setVisibility(View.GONE);
                        break;
                    case 30:
                        mViewBinding.llWaitProcess.setVisibility(View.VISIBLE);
                        mViewBinding.llMerchantRefuse.setVisibility(View.GONE);
                        mViewBinding.tvModifyRefundApply.setVisibility(View.GONE);
                        mViewBinding.llRefundAmount.setVisibility(View.GONE);
                        mViewBinding.tvCancelRefundApply.setVisibility(View.VISIBLE);
                        mViewBinding.rlCloseReason.setVisibility(View.GONE);
                        mViewBinding.rlRefundAmountColon.setVisibility(View.GONE);
                        mViewBinding.rlAddressDetailInfo.setVisibility(View.GONE);
                        mViewBinding.tvInputReturnInfo.setVisibility(View.GONE);
                        mViewBinding.llMerchantConfirm.setVisibility(View.GONE);
                        mViewBinding.tvModifyReturnInfo.setVisibility(View.GONE);
                        break;
                    case 40://待退货
                        mViewBinding.llWaitProcess.setVisibility(View.GONE);
                        mViewBinding.llMerchantRefuse.setVisibility(View.GONE);
                        mViewBinding.tvModifyRefundApply.setVisibility(View.GONE);
                        mViewBinding.llRefundAmount.setVisibility(View.GONE);
                        mViewBinding.tvCancelRefundApply.setVisibility(View.VISIBLE);
                        mViewBinding.rlCloseReason.setVisibility(View.GONE);
                        mViewBinding.rlRefundAmountColon.setVisibility(View.GONE);
                        mViewBinding.rlAddressDetailInfo.setVisibility(View.VISIBLE);
                        mViewBinding.tvInputReturnInfo.setVisibility(View.VISIBLE);
                        mViewBinding.llMerchantConfirm.setVisibility(View.GONE);
                        mViewBinding.tvModifyReturnInfo.setVisibility(View.GONE);
                        break;
                    case 50://商家确认货物
                        mViewBinding.llWaitProcess.setVisibility(View.GONE);
                        mViewBinding.llMerchantRefuse.setVisibility(View.GONE);
                        mViewBinding.tvModifyRefundApply.setVisibility(View.GONE);
                        mViewBinding.llRefundAmount.setVisibility(View.GONE);
                        mViewBinding.tvCancelRefundApply.setVisibility(View.VISIBLE);
                        mViewBinding.rlCloseReason.setVisibility(View.GONE);
                        mViewBinding.rlRefundAmountColon.setVisibility(View.GONE);
                        mViewBinding.rlAddressDetailInfo.setVisibility(View.GONE);
                        mViewBinding.tvInputReturnInfo.setVisibility(View.GONE);
                        mViewBinding.llMerchantConfirm.setVisibility(View.VISIBLE);
                        mViewBinding.tvModifyReturnInfo.setVisibility(View.VISIBLE);
                        break;
                    case 60://退款完成
                        mViewBinding.llWaitProcess.setVisibility(View.GONE);
                        mViewBinding.llMerchantRefuse.setVisibility(View.GONE);
                        mViewBinding.tvModifyRefundApply.setVisibility(View.GONE);
                        mViewBinding.llRefundAmount.setVisibility(View.VISIBLE);
                        mViewBinding.tvCancelRefundApply.setVisibility(View.GONE);
                        mViewBinding.rlCloseReason.setVisibility(View.GONE);
                        mViewBinding.rlRefundAmountColon.setVisibility(View.VISIBLE);
                        mViewBinding.rlAddressDetailInfo.setVisibility(View.GONE);
                        mViewBinding.tvInputReturnInfo.setVisibility(View.GONE);
                        mViewBinding.llMerchantConfirm.setVisibility(View.GONE);
                        mViewBinding.tvModifyReturnInfo.setVisibility(View.GONE);

                        //买家损失
                        mViewBinding.rlBuyerLossAmount.setVisibility(View.VISIBLE);
                        mViewBinding.rlShouldRefundAmount.setVisibility(View.VISIBLE);
                        break;
                    case 100://已关闭
                        mViewBinding.llWaitProcess.setVisibility(View.GONE);
                        mViewBinding.llMerchantRefuse.setVisibility(View.GONE);
                        mViewBinding.tvModifyRefundApply.setVisibility(View.GONE);
                        mViewBinding.llRefundAmount.setVisibility(View.GONE);
                        mViewBinding.tvCancelRefundApply.setVisibility(View.GONE);
                        mViewBinding.rlCloseReason.setVisibility(View.VISIBLE);
                        mViewBinding.rlRefundAmountColon.setVisibility(View.GONE);
                        mViewBinding.rlAddressDetailInfo.setVisibility(View.GONE);
                        mViewBinding.tvInputReturnInfo.setVisibility(View.GONE);
                        mViewBinding.llMerchantConfirm.setVisibility(View.GONE);
                        mViewBinding.tvModifyReturnInfo.setVisibility(View.GONE);
                        break;
                }
                // This branch reads the visibility the switch just set, so it has to stay after
                // the switch; only state 40 shows the return address.
                if (mViewBinding.rlAddressDetailInfo.getVisibility() == View.VISIBLE) {
                    //退货地址信息
                    String info = "";
                    if (!TextUtils.isEmpty(refund.getAddressDetail())) {
                        info = " " + refund.getAddressDetail();
                    }
                    if (!TextUtils.isEmpty(refund.getAddressUser())) {
                        info = info + " " + refund.getAddressUser();
                    }
                    if (!TextUtils.isEmpty(refund.getAddressMobile())) {
                        info = info + " " + refund.getAddressMobile();
                    }
                    // The label and the address get separate font colors, and Html.fromHtml turns
                    // the tags into styled text.
                    String detailInfo = "<font color='#666666'>" + getString(R.string.return_address_colon) + "</font><font color='#333333'>" + info + "</font>";
                    mViewBinding.tvAddressDetailInfo.setText(Html.fromHtml(detailInfo));
                    //备注
                    if (!TextUtils.isEmpty(refund.getRefundAutoCloseTime())) {
                        String remark = "<font color='#666666'>" + getString(R.string.refuse_reason_one) + "</font><font color='#FF3B30'>" + refund.getRefundAutoCloseTime() + "</font><font color='#666666'>" + getString(R.string.return_reason_two) + "</font>";
                        mViewBinding.tvAddressDetailRemark.setText(Html.fromHtml(remark));
                    }
                }
                // Also depends on the switch having run; only state 20 shows the refusal panel.
                if (mViewBinding.llMerchantRefuse.getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(refund.getAdminRefuseReason())) {
                        mViewBinding.tvAdminRefuseReason.setText(refund.getAdminRefuseReason());
                    }
                    if (!TextUtils.isEmpty(refund.getRefundAutoCloseTime())) {
                        // Built like the return remark above, but its closing label is
                        // refuse_reason_two rather than return_reason_two.
                        String content = "<font color='#666666'>" + getString(R.string.refuse_reason_one) + "</font><font color='#FF3B30'>" + refund.getRefundAutoCloseTime() + "</font><font color='#666666'>" + getString(R.string.refuse_reason_two) + "</font>";
                        mViewBinding.tvRefundAutoCloseTime.setText(Html.fromHtml(content));
                    }
                }
            }
        }
    }

    /**
     * The refund id is the only extra this activity reads; everything else is loaded from the
     * server.
     */
    public static void launcher(Context context, String refundId) {
        context.startActivity(new Intent(context, RightsProtectionDetailsActivity.class)
                .putExtra("refundId", refundId)
        );
    }

    /**
     * 描述 获取售后单详情
     */
    private void memberRefundInfo() {
        showLoadingDialog();
        // Sends the stored user id and the refund id; the presenter answers through
        // memberRefundInfoSuccess and memberRefundInfoFail or memberRefundInfoEnd.
        getPresenter().memberRefundInfo(mContext, SpUtil.getUserId(), refundId);
    }

    @Override
    public void memberRefundInfoFail() {
        closeLoadingDialog();
    }

    @Override
    public void memberRefundInfoEnd() {
        closeLoadingDialog();
    }

    @Override
    public void memberRefundCloseUpdateSuccess(MemberRefundCloseUpdateBean bean) {
        // A null bean does nothing: no toast and no finish.
        if (bean == null) return;
        // On success the activity finishes and the user returns to the screen that opened it; on
        // failure it stays open so the request can be tried again.
        if (bean.isFlag()) {
            ToastUtil.show(R.string.cancel_refund_apply_success);
            finish();
        } else {
            ToastUtil.show(R.string.cancel_refund_apply_fail);
        }
    }

    @Override
    public void memberRefundCloseUpdateFail() {
        // Only closes the loading dialog; no message is shown here.
        closeLoadingDialog();
    }

    @Override
    public void memberRefundCloseUpdateEnd() {
        closeLoadingDialog();
    }
}
