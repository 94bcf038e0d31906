/*
 * Shows a fixed list of five report reasons; tapping one opens ChatReportSendActivity with that
 * reason plus the jsonData and count this screen was started with, then closes this screen.
 */
package com.fennorex.quanclubs.im.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivityChatReportReasonBinding;
import com.fennorex.quanclubs.im.adapter.ChatReportReasonAdapter;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleItemClickListener;
import com.fennorex.quanclubs.ui.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:选择举报原因
 *
 */
public class ChatReportReasonActivity extends BaseActivity<ActivityChatReportReasonBinding> {


    /**
     * Read from the launch intent and only passed on to the send screen.
     */
    private String jsonData;
    private int count;
    private ChatReportReasonAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_report_reason;
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.report);
        jsonData = getIntent().getStringExtra("jsonData");
        // Falls back to 0 when the intent carries no "count" extra.
        count = getIntent().getIntExtra("count", 0);

        List<String> dataList = new ArrayList<>();
        // The tapped text itself is sent on as the reason, so these strings reach
        // ChatReportSendActivity unchanged.
        dataList.add("发布色情/违法信息");
        dataList.add("存在欺诈骗钱行为");
        dataList.add("冒充他人");
        dataList.add("帐号可能被盗用了");
        dataList.add("存在其他违规行为");

        if (mAdapter == null) {
            mAdapter = new ChatReportReasonAdapter(R.layout.item_chat_report_reason, dataList);
            mViewBinding.rvReportReason.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvReportReason.addItemDecoration(new DividerItemDecoration(mContext, LinearLayout.VERTICAL)
                    .setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_f8f8f8_1px)));
            // Binds the adapter to the list so item clicks are routed through the listener below.
            mAdapter.bindToRecyclerView(mViewBinding.rvReportReason);

            mAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
                @Override
                protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Ignores any position outside the five reasons.
                    if (position >= dataList.size()) {
                        return;
                    }
                    String reason = dataList.get(position);
                    ChatReportSendActivity.launcher(mContext, jsonData, count, reason);
                    // Finishing after the launch means going back from the send screen skips this
                    // list.
                    finish();
                }
            });
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
    }

    /**
     * Uses startActivity, not startActivityForResult, so this screen returns nothing to the
     * caller.
     */
    public static void launcher(Context mContext, String jsonData, int count) {
        Intent intent = new Intent(mContext, ChatReportReasonActivity.class)
                .putExtra("jsonData", jsonData)
                .putExtra("count", count);
        mContext.startActivity(intent);
    }
}
