/*
 * Fills full-width, stacked advertising cards through BaseQuickAdapter, which calls convert for
 * each card. The card's border width becomes its top margin. The image height comes from
 * HomeUtils.getImageHeight, which is given the card's image size, the screen width, 30dp of
 * padding and a 150dp maxHeight. A tap on the image passes the card's link fields to the listener.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.BlockListBean;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.HomeUtils;
import com.fennorex.quanclubs.util.UIUtils;

import java.util.List;

public class HomeAdvertisingVerticalAdapter extends BaseQuickAdapter<BlockListBean.CardListBean, BaseViewHolder> {

    /**
     * Public and may be null; it is checked before each use, so taps before a listener is set do
     * nothing.
     */
    public OnHomeAdvertisingAdapterListener mListener;

    public HomeAdvertisingVerticalAdapter(int layoutResId, @Nullable List<BlockListBean.CardListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlockListBean.CardListBean item) {
        // A null card leaves the recycled view unchanged.
        if (item == null) {
            return;
        }
        RelativeLayout rl_image = helper.getView(R.id.rl_image);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The border width, in dp, is used as the gap above each card, e.g. 8 becomes dp2Px(8) px
        // of top margin.
        layoutParams.setMargins(0, UIUtils.dp2Px(item.getImageBorderWidth()), 0, 0);
        rl_image.setLayoutParams(layoutParams);

        ImageView iv_image = helper.getView(R.id.iv_image);
        int imageWidth = item.getImageWidth();
        int imageHeight = item.getImageHeight();
        int screenWidth = UIUtils.getScreenWidth();
        int imagePadding = UIUtils.dp2Px(30);
        int maxHeight = UIUtils.dp2Px(150);
        // The height depends only on these five inputs, so cards with the same image size get the
        // same height.
        int itemHeight = HomeUtils.getImageHeight(imageWidth, imageHeight, screenWidth, imagePadding, maxHeight);
        iv_image.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        BindingUtils.loadImg(mContext, iv_image, item.getFilesNameUrl(),
                R.drawable.default_transparency, R.drawable.default_transparency);
        TextView tv_title = helper.getView(R.id.tv_title);
        String title = item.getTitle();
        // Titles that are null or empty hide the text view, so a recycled card never shows an old
        // title.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        // The listener is set again on every bind, so the click always reports the card now bound.
        iv_image.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (mListener != null) {
                    mListener.onAdvertisingClick(item.getLinkType(), item.getLinkValue(),
                            item.getTitle(), item.getIsInner(), item.getAndroidUrl());
                }
            }
        });
    }

    public void setOnHomeAdvertisingAdapterListener(OnHomeAdvertisingAdapterListener l) {
        mListener = l;
    }

    public interface OnHomeAdvertisingAdapterListener {
        void onAdvertisingClick(String linkType, String linkValue, String title, int isInner, String androidUrl);
    }

}
