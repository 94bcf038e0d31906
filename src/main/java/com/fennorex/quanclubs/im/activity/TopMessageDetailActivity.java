/*
 * Shows one pinned message passed in as a JSON string: its title in the title bar, its time and
 * text in a header view, and its images as list rows below the header. initView decodes the extra
 * with GsonUtil, builds the adapter and header once, then fills both from the decoded bean.
 * initListener only wires the back button.
 */
package com.fennorex.quanclubs.im.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivityTopMessageDetailBinding;
import com.fennorex.quanclubs.databinding.HeaderTopMessageDetailBinding;
import com.fennorex.quanclubs.im.adapter.TopMessageDetailAdapter;
import com.fennorex.quanclubs.im.model.TopMessageReleaseBean;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class TopMessageDetailActivity extends BaseActivity<ActivityTopMessageDetailBinding> {

    /**
     * Stays null when the extra is empty, and then the title, header and images are left unset.
     */
    private TopMessageReleaseBean topMessageReleaseBean;
    private TopMessageDetailAdapter mAdapter;
    /**
     * Backing list for the adapter; the message's images are appended to it.
     */
    private List<String> images = new ArrayList<>();
    private HeaderTopMessageDetailBinding mHeadBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_top_message_detail;
    }

    /**
     * The caller passes the bean already serialised to JSON, under the key initView reads.
     */
    public static void launcher(Context context, String topMessageReleaseBeanStr) {
        context.startActivity(new Intent(context, TopMessageDetailActivity.class).putExtra("topMessage", topMessageReleaseBeanStr));
    }

    @Override
    protected void initView() {
        String topMessageReleaseBeanStr = getIntent().getStringExtra("topMessage");
        if (!TextUtils.isEmpty(topMessageReleaseBeanStr)) {
            topMessageReleaseBean = GsonUtil.buildGson().fromJson(topMessageReleaseBeanStr, TopMessageReleaseBean.class);
        }
        if (mAdapter == null) {
            mViewBinding.rvTopMessageDetail.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new TopMessageDetailAdapter(R.layout.item_top_message_detail, images);
            mAdapter.bindToRecyclerView(mViewBinding.rvTopMessageDetail);
            // Keeps the header visible next to the empty view when the message has no images.
            mAdapter.setHeaderAndEmpty(true);
            View headView = LayoutInflater.from(mContext).inflate(R.layout.header_top_message_detail, null);
            // Kept so the header fields can be set below. It is assigned in the same guard as
            // mAdapter, so it is non-null whenever the fill step runs.
            mHeadBinding = DataBindingUtil.bind(headView);
            mAdapter.addHeaderView(headView);
        }

        if (topMessageReleaseBean != null) {
            mViewBinding.layoutTitle.tvTitle.setText(topMessageReleaseBean.getTitle());
            mHeadBinding.tvCreateTime.setText(topMessageReleaseBean.getTime());
            mHeadBinding.tvText.setText(topMessageReleaseBean.getContent());
            // A null or empty image list leaves only the header and the empty view.
            if (topMessageReleaseBean.getImages() != null && topMessageReleaseBean.getImages().size() > 0) {
                images.addAll(topMessageReleaseBean.getImages());
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
    }
}
