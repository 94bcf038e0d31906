/*
 * Shows the negotiation log of one refund, identified by the "refundId" extra that launcher puts
 * in the intent. initView reads that id, builds the list with a divider and requests the log for
 * the stored user id. The success callback replaces the shown entries, and the fail and end
 * callbacks close the loading dialog. Tapping an image in an entry opens a preview of that entry's
 * images.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.NegotiationRecordListAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityNegotiationRecordListBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.NegotiationRecordListContract;
import com.fennorex.quanclubs.mvp.model.MemberRefundLogListBean;
import com.fennorex.quanclubs.mvp.presenter.NegotiationRecordListPresenter;
import com.fennorex.quanclubs.ui.widget.DividerItemDecoration;
import com.fennorex.quanclubs.util.PictureSelectUtil;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/***
 ****************************************************
 * 类 描 述：协商记录
 ****************************************************
 ***/
public class NegotiationRecordListActivity extends MvpActivity<ActivityNegotiationRecordListBinding, NegotiationRecordListContract.Presenter> implements NegotiationRecordListContract.View {

    /**
     * Read from the "refundId" extra; it is null if the screen is started without that extra.
     */
    private String refundId;

    private List<MemberRefundLogListBean.RefundVoBean.RefundLogVoListBean> refundLogVoList = new ArrayList<>();
    private NegotiationRecordListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_negotiation_record_list;
    }

    @Override
    protected void initView() {
        refundId = getIntent().getStringExtra("refundId");
        mViewBinding.layoutTitle.tvTitle.setText(R.string.negotiation_record);
        // The adapter and divider are created only when no adapter exists yet, so the divider
        // decoration is added just once.
        if (mAdapter == null) {
            mViewBinding.rvNegotiationRecord.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new NegotiationRecordListAdapter(R.layout.item_negotiation_record_list, refundLogVoList);
            mAdapter.bindToRecyclerView(mViewBinding.rvNegotiationRecord);
            mViewBinding.rvNegotiationRecord.addItemDecoration(new DividerItemDecoration(mContext, 1)
                    .setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_f8f8f8_20px)));
        }
        // Called after the adapter exists, because the success callback hands the refreshed list
        // to it.
        memberRefundLogList();
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        // Relies on initView having created mAdapter. The callback passes the tapped entry's image
        // list and the tapped index to the preview.
        mAdapter.setOnImageClickListener((list, position) -> {
            PictureSelectUtil.imagePreview(mActivity, list, position);
        });
    }

    public static void launcher(Context context, String refundId) {
        context.startActivity(new Intent(context, NegotiationRecordListActivity.class)
                .putExtra("refundId", refundId));
    }

    @NonNull
    @Override
    public NegotiationRecordListContract.Presenter createPresenter() {
        return new NegotiationRecordListPresenter();
    }

    /**
     * Opens the loading dialog that memberRefundLogListFail or memberRefundLogListEnd later
     * closes, then requests the log for the current user id and refundId.
     */
    private void memberRefundLogList() {
        showLoadingDialog();
        getPresenter().memberRefundLogList(mContext, SpUtil.getUserId(), refundId);
    }

    @Override
    public void memberRefundLogListSuccess(MemberRefundLogListBean result) {
        if (result == null) {
            return;
        }
        // The list is emptied in place and refilled, so the adapter keeps the same list object. A
        // missing refundVo or an empty log leaves it empty, and no entries are shown.
        if (refundLogVoList.size() > 0) {
            refundLogVoList.clear();
        }
        MemberRefundLogListBean.RefundVoBean refundVoBean = result.getRefundVo();
        if (refundVoBean != null) {
            List<MemberRefundLogListBean.RefundVoBean.RefundLogVoListBean> bean = refundVoBean.getRefundLogVoList();
            if (bean != null && bean.size() > 0) {
                refundLogVoList.addAll(bean);
            }
        }
        if (mAdapter != null) {
            mAdapter.setNewData(refundLogVoList);
        }
    }

    @Override
    public void memberRefundLogListFail() {
        closeLoadingDialog();
    }

    @Override
    public void memberRefundLogListEnd() {
        closeLoadingDialog();
    }
}
