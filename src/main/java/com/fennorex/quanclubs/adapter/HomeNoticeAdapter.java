/*
 * Binds notice rows with a title, content and a shortened update time, and sends taps on the
 * details text to a listener as the notice id. Empty fields are written as empty strings, which
 * overwrites text left from a recycled row.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.NoticeListBean;

import java.util.List;

/**
 * description 首页公告(列表)
 */
public class HomeNoticeAdapter extends BaseQuickAdapter<NoticeListBean.ListBean, BaseViewHolder> {

    private OnHomeNoticeAdapterListener mListener;

    public interface OnHomeNoticeAdapterListener{
        void onNoticeClick(String noticeId);
    }

    public HomeNoticeAdapter(int layoutResId, @Nullable List<NoticeListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NoticeListBean.ListBean item) {
        // A null item returns before any view is set.
        if (item == null) return;

        boolean empty = TextUtils.isEmpty(item.getNoticeTitle());
        helper.setText(R.id.tv_title, empty ? "" : item.getNoticeTitle());
        helper.setText(R.id.tv_describe, TextUtils.isEmpty(item.getNoticeContent()) ? "" : item.getNoticeContent());
        //时间
        String time = "";
        String updateTime = item.getUpdateTime();
        // Only values longer than ten characters that contain a dash get shortened: the first ten
        // characters are kept with dashes turned into dots, so yyyy-MM-dd HH:mm:ss becomes
        // yyyy.MM.dd. A bare ten-character value leaves the time empty.
        if (!TextUtils.isEmpty(updateTime) && updateTime.contains("-") && (updateTime.length() > 10)) {
            // Any runtime failure here leaves time as an empty string.
            try {
                time = updateTime.substring(0, 10).replace("-", ".");
            } catch (RuntimeException e) {
            }
        }
        helper.setText(R.id.tv_time, time);
        //查看详情
        helper.getView(R.id.tv_details).setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The id comes from the captured item when the tap happens; taps are ignored while
                // no listener is set.
                if (mListener != null) {
                    mListener.onNoticeClick(item.getNoticeId());
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; null stops notice callbacks.
     */
    public void setOnHomeNoticeAdapterListener(OnHomeNoticeAdapterListener listener) {
        mListener = listener;
    }

}
