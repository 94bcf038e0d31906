/*
 * Binds advertising cards into fixed-width 140dp items for a horizontal RecyclerView, and reports
 * touches on each image to a listener. When the list holds three or more cards, getItemCount
 * reports Integer.MAX_VALUE and onBindViewHolder maps each position back into the list with a
 * modulo, so the cards repeat as the user scrolls. Image height is worked out from the first card
 * in the list, so every item in a row gets the same height. A touch on an image sends
 * onAdvertisingStop on press and onAdvertisingStart on release or cancel. On release it can also
 * send onAdvertisingClick with the card's link fields.
 */
package com.fennorex.quanclubs.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.BlockListBean;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.HomeUtils;
import com.fennorex.quanclubs.util.UIUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeAdvertisingHorizontalSmallAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final Context mContext;
    private final List<BlockListBean.CardListBean> mData;

    /**
     * Optional callback set through the setter; every use below checks it for null, so with no
     * listener touches are still consumed but nothing is reported.
     */
    private OnHomeAdvertisingHorizontalSmallAdapter mListener;

    public HomeAdvertisingHorizontalSmallAdapter(Context context, List<BlockListBean.CardListBean> data) {
        mContext = context;
        mData = data;
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView adds the item view itself.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.home_advertising_horizontal_small_item, parent, false);
        return new BaseViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        if (mData != null) {
            // Wraps the virtual position into the list, e.g. with 4 cards position 10 binds card
            // 10 % 4 = 2; an empty list gives a count of 0, so this is never reached with size 0.
            final BlockListBean.CardListBean cardListBean = mData.get(position % mData.size());
            if (cardListBean != null) {
                RelativeLayout rl_image = holder.getView(R.id.rl_image);
                // Each item is a fixed 140dp wide, and its height follows the content.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(UIUtils.dp2Px(140), ViewGroup.LayoutParams.WRAP_CONTENT);
                // The first position has no leading margin; later items are spaced by the card's
                // border width in dp.
                layoutParams.setMargins(position == 0 ? 0 : UIUtils.dp2Px(cardListBean.getImageBorderWidth()), 0, 0, 0);
                rl_image.setLayoutParams(layoutParams);

                ImageView iv_image = holder.getView(R.id.iv_image);
                // Height comes from the first card, not the bound one, so all items in the row
                // line up.
                BlockListBean.CardListBean item = mData.get(0);
                int height = UIUtils.dp2Px(100);
                // Default is 100dp; a first card with imageHeight under 200 uses half of it with
                // integer division, e.g. 150 gives 75dp and 151 also gives 75dp.
                if (item != null && item.getImageHeight() < 200) {
                    height = UIUtils.dp2Px(item.getImageHeight() / 2);
                }
                iv_image.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                BindingUtils.loadImg(mContext, iv_image, cardListBean.getFilesNameUrl(),
                        R.drawable.default_transparency, R.drawable.default_transparency);
                TextView tv_title = holder.getView(R.id.tv_title);
                String title = cardListBean.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title.setText(title);
                } else {
                    tv_title.setVisibility(View.GONE);
                }
                // Press and release are handled directly, so the listener can pause the
                // advertising while the finger is down and resume it afterwards.
                iv_image.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                if (mListener != null) {
                                    mListener.onAdvertisingStop();
                                }
                                break;

                            case MotionEvent.ACTION_UP:
                                if (mListener != null) {
                                    mListener.onAdvertisingStart();
                                    // The click is only sent when HomeUtils.isFastClick() returns
                                    // false, while onAdvertisingStart is sent on every release.
                                    if (!HomeUtils.isFastClick()) {
                                        mListener.onAdvertisingClick(cardListBean.getLinkType(),
                                                cardListBean.getLinkValue(), cardListBean.getTitle(),
                                                cardListBean.getIsInner(), cardListBean.getAndroidUrl());
                                    }
                                }
                                break;

                            // Cancel and outside events only resume, so a gesture taken over by
                            // the scrolling parent never reports a click.
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_OUTSIDE:
                                if (mListener != null) {
                                    mListener.onAdvertisingStart();
                                }
                                break;
                        }
                        // Returning true consumes every event on the image, which keeps the
                        // release event coming to this listener.
                        return true;
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Up to 2 cards are shown as they are; from 3 cards up, the count is Integer.MAX_VALUE,
        // which gives the repeating scroll.
        if (mData != null && mData.size() < 3) {
            return mData.size();
        } else {
            return Integer.MAX_VALUE;
        }
    }

    public void setOnHomeAdvertisingHorizontalSmallAdapterListener(OnHomeAdvertisingHorizontalSmallAdapter l) {
        mListener = l;
    }

    /**
     * Callbacks for pausing and resuming the advertising around a touch, and for passing on the
     * tapped card's link type, value, title, isInner flag and Android URL.
     */
    public interface OnHomeAdvertisingHorizontalSmallAdapter {
        void onAdvertisingStart();

        void onAdvertisingStop();

        void onAdvertisingClick(String linkType, String linkValue, String title, int isInner, String androidUrl);
    }

}
