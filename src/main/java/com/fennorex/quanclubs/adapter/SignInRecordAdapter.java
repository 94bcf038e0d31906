/*
 * Binds SignGroupUserInfoBean rows into the layout given to the constructor; convert is empty, so
 * each row shows only what that layout declares.
 */
package com.fennorex.quanclubs.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.im.model.SignGroupUserInfoBean;

import java.util.List;

public class SignInRecordAdapter extends BaseQuickAdapter<SignGroupUserInfoBean, BaseViewHolder> {


    public SignInRecordAdapter(int layoutResId, @Nullable List<SignGroupUserInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignGroupUserInfoBean item) {
    }
}
