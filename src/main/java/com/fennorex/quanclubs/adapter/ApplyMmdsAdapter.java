/*
 * Shows a grid of image slots: a non-empty string is a picture to load, and an empty string is the
 * add placeholder. Taps go to the listener, where the delete icon reports the row's current
 * position and the placeholder asks for a new image. The list contents alone decide the layout, so
 * an empty entry is what makes an add slot appear.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

public class ApplyMmdsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private OnApplyMmdsAdapterListener mListener;

    public ApplyMmdsAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        // setGone(id, true) shows a view and false hides it with GONE. A filled slot therefore
        // shows the image and delete icon and hides the placeholder; an empty or null string does
        // the reverse.
        if (!TextUtils.isEmpty(item)) {
            helper.setGone(R.id.iv_image, true);
            helper.setGone(R.id.iv_default, false);
            helper.setGone(R.id.iv_delete, true);
            BindingUtils.loadImg(mContext, helper.getView(R.id.iv_image), item, R.drawable.default_bg, R.drawable.default_bg);
            // The position is read when the icon is tapped, not when the row is bound, so it
            // follows any moves made since binding.
            helper.getView(R.id.iv_delete).setOnClickListener(new OnSingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if (mListener != null) {
                        mListener.onImageDelete(helper.getAdapterPosition());
                    }
                }
            });
        } else {
            helper.setGone(R.id.iv_image, false);
            helper.setGone(R.id.iv_default, true);
            helper.setGone(R.id.iv_delete, false);
            // A fresh listener is set on every bind, replacing the one left from the row's
            // previous item.
            helper.getView(R.id.iv_default).setOnClickListener(new OnSingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if (mListener != null) {
                        mListener.onImageAdd();
                    }
                }
            });
        }
    }

    public interface OnApplyMmdsAdapterListener {
        void onImageDelete(int position);

        void onImageAdd();
    }

    public void setOnApplyMmdsAdapterListener(OnApplyMmdsAdapterListener mListener) {
        this.mListener = mListener;
    }
}
