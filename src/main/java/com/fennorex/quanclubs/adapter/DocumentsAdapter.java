/*
 * Lists documents as a title and a thumbnail, using the default background for the placeholder and
 * for a failed load. Tapping a row's container sends that document's title and its content field
 * to the listener set by setOnDocumentsAdapterListener.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.SupplierBean;
import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

public class DocumentsAdapter extends BaseQuickAdapter<SupplierBean.PageCommonRespBean.ListBean, BaseViewHolder> {


    public DocumentsAdapter(int layoutResId, @Nullable List<SupplierBean.PageCommonRespBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SupplierBean.PageCommonRespBean.ListBean item) {
        // A null item leaves the recycled row unchanged.
        if (item == null) {
            return;
        }

        // A null or empty title shows as blank text.
        helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getDocTitle()) ? "" : item.getDocTitle());

        ImageView img_icon = helper.getView(R.id.iv_image);

        BindingUtils.loadImg(mContext, img_icon, item.getThumb(),
                R.drawable.default_bg, R.drawable.default_bg);

        //点击
        helper.getView(R.id.rl_container).setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mListener != null) {
                    mListener.onDocumentsClick(item.getDocTitle(), item.getDocContent());
                }
            }
        });
    }

    private OnDocumentsAdapterListener mListener;

    public interface OnDocumentsAdapterListener {
        void onDocumentsClick(String title,String url);
    }

    public void setOnDocumentsAdapterListener(OnDocumentsAdapterListener listener) {
        this.mListener = listener;
    }
}
