/*
 * Collects a detailed description and an 11-character phone number for a chat report whose
 * evidence JSON, evidence count and reason arrive as intent extras set by launcher. initView shows
 * the reason and the count, and the submit handler validates the two inputs, shows the loading
 * dialog and hands everything to the presenter. The presenter answers through reportEnd,
 * reportFail or reportSuccess. The first two close the loading dialog, and reportSuccess shows a
 * confirmation whose positive button finishes the activity.
 */
package com.fennorex.quanclubs.im.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityChatReportSendBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.ChatReportSendContract;
import com.fennorex.quanclubs.mvp.presenter.ChatReportSendPresenter;
import com.fennorex.quanclubs.ui.alert.AlertCommon;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

public class ChatReportSendActivity extends MvpActivity<ActivityChatReportSendBinding, ChatReportSendContract.Presenter> implements ChatReportSendContract.View {
    /**
     * Never parsed here; it is passed through unchanged to the presenter as the report's evidence
     * payload.
     */
    private String jsonData;
    private int count;
    private String reason;

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.report);
        jsonData = getIntent().getStringExtra("jsonData");
        // Defaults to 0 when the extra is absent; it is only used for the evidence label.
        count = getIntent().getIntExtra("count", 0);
        reason = getIntent().getStringExtra("reason");

        mViewBinding.tvReason.setText(String.format(getString(R.string.report_reason_format), reason));
        // The count is turned into text before formatting, so a count of 3 fills the placeholder
        // with "3".
        mViewBinding.tvChatEvidence.setText(String.format(getString(R.string.chat_evidence_format), String.valueOf(count)));
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String detailedStr = mViewBinding.etDetailedDescription.getText().toString();
                String phone = mViewBinding.etPhoneNumber.getText().toString();
                // The checks run in order, and the first one that fails shows its toast and
                // returns before the loading dialog, so no request is sent.
                if (TextUtils.isEmpty(detailedStr)) {
                    ToastUtil.show(R.string.please_input_detailed_description);
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show(R.string.empty_phone);
                    return;
                }
                // Only the length is checked, so an input of 10 or 12 characters is rejected with
                // the true_phone message.
                if (phone.length() != 11) {
                    ToastUtil.show(R.string.true_phone);
                    return;
                }
                // Shown before the request; reportEnd and reportFail close it.
                showLoadingDialog();
                // The literal "report" goes first, followed by the current user id from SpUtil and
                // the values gathered above.
                getPresenter().report(mContext, "report", SpUtil.getUserId(), jsonData, reason, detailedStr, phone);
            }
        });
    }

    public static void launcher(Context context, String jsonData, int count, String reason) {
        context.startActivity(new Intent(context, ChatReportSendActivity.class)
                .putExtra("jsonData", jsonData)
                .putExtra("count", count)
                .putExtra("reason", reason));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_report_send;
    }

    @NonNull
    @Override
    public ChatReportSendContract.Presenter createPresenter() {
        return new ChatReportSendPresenter();
    }

    @Override
    public void reportEnd() {
        closeLoadingDialog();
    }

    @Override
    public void reportFail() {
        closeLoadingDialog();
    }

    @Override
    public void reportSuccess() {
        AlertCommon alert = new AlertCommon();
        // The alert cannot be dismissed by cancelling, and onNegative does nothing, so pressing
        // the positive button is the way this success path finishes the activity.
        alert.setType(AlertCommon.TYPE.SURE)
                .setAlertCancelable(false)
                .setContentStr(getString(R.string.report_send_success))
                .setOnClick(new IOnClick() {
                    @Override
                    public void onPositive(String content) {
                        finish();
                    }

                    @Override
                    public void onNegative() {

                    }
                }).show(getSupportFragmentManager(), "reportSend");
    }
}
