/*
 * Page holder for the home ad carousel that binds one card's image and optional title. The banner
 * library builds a holder around an inflated page view, initView caches the image and title views,
 * and updateUI then fills them for each card. updateUI depends on those cached fields, so they
 * must be found before any card is bound.
 */
package com.fennorex.quanclubs.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.BlockListBean;
import com.fennorex.quanclubs.util.BindingUtils;

public class HomeAdvertisingCarouselAdapter extends Holder<BlockListBean.CardListBean> {

    private Context mContext;
    private ImageView imageView;
    private TextView textView;

    public HomeAdvertisingCarouselAdapter(View itemView, Context mContext) {
        super(itemView);
        this.mContext = mContext;
    }

    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.iv_image);
        textView = itemView.findViewById(R.id.tv_title);
    }

    @Override
    public void updateUI(BlockListBean.CardListBean o) {
        if (o == null) return;
        // An imageFillStyle of 0 stretches the image to fill the page; any other value crops it
        // around the center.
        imageView.setScaleType(o.getImageFillStyle() == 0 ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP);
        // An IllegalArgumentException from the image load is printed instead of propagating, so
        // the page keeps whatever the image view already held and the carousel keeps running.
        try {
            BindingUtils.loadImg(mContext, imageView, o.getFilesNameUrl(), R.drawable.default_transparency, R.drawable.default_transparency);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        //滚动条标题
        String title = o.getTitle();
        // A null or empty title hides the text view with GONE, so it takes no space on the page.
        if (!TextUtils.isEmpty(title)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(title);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
