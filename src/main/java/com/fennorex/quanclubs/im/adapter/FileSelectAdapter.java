/*
 * Binds selectable file rows. A selected or unselected mark comes from the item's flag, a type
 * icon is chosen from the file name, and the size is formatted by FileUtil.
 */
package com.fennorex.quanclubs.im.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.im.model.FileInfoBean;
import com.fennorex.quanclubs.util.FileUtil;

import java.util.List;

/**
 * 选择文件
 */
public class FileSelectAdapter extends BaseQuickAdapter<FileInfoBean, BaseViewHolder> {

    public FileSelectAdapter(int layoutResId, @Nullable List<FileInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileInfoBean item) {
        // addOnClickListener routes taps on the info row to the adapter's item-child click
        // listener. That listener is the only place the selection can be toggled, after which the
        // row must be rebound.
        helper.setBackgroundRes(R.id.iv_select, item.isSelected() ? R.mipmap.shop_select : R.mipmap.shop_unselect)
                .setBackgroundRes(R.id.iv_file_logo, FileUtil.getFileTypeImageId(mContext, item.getFileName()))
                .setText(R.id.tv_file_name, item.getFileName())
                .setText(R.id.tv_file_length, FileUtil.FormetFileSize(item.getFileSize()))
                .setText(R.id.tv_file_time, item.getTime())
                .addOnClickListener(R.id.rl_file_info);
    }
}
