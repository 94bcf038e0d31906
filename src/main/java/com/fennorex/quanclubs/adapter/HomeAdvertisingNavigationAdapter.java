/*
 * Fills navigation-style advertising cells through BaseQuickAdapter, which calls convert once for
 * each bound card. Each cell's image area is sized from the screen width, so five cells fit across
 * after the side padding. A tap on an image passes the card's link fields to an optional listener.
 */
package com.fennorex.quanclubs.adapter;

import android.text.TextUtils;
import android.view.View;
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
import com.fennorex.quanclubs.util.UIUtils;

import java.util.List;

public class HomeAdvertisingNavigationAdapter extends BaseQuickAdapter<BlockListBean.CardListBean, BaseViewHolder> {

    /**
     * May stay null; the click handler checks it before use, so taps are ignored until a listener
     * is set.
     */
    private OnHomeAdvertisingNavigationAdapterListener mListener;

    public HomeAdvertisingNavigationAdapter(
            int layoutResId, @Nullable List<BlockListBean.CardListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlockListBean.CardListBean item) {
        // A null card leaves the recycled view as it was last bound.
        if (item == null) {
            return;
        }
        RelativeLayout rl_image = helper.getView(R.id.rl_image);
        // 15dp of padding on each side, doubled.
        int padding = UIUtils.dp2px(mContext, 15) * 2;
        // The cell height is one fifth of the screen width minus the padding, e.g. a 1080px screen
        // at density 3 gives (1080 - 90) / 5 = 198px.
        int imageWidth = (UIUtils.getScreenWidth(mContext) - padding) / 5;
        int width = RelativeLayout.LayoutParams.MATCH_PARENT;
        // The container fills its cell's width but takes imageWidth as its height, so the image
        // area comes out as wide as one fifth of the row.
        rl_image.setLayoutParams(new RelativeLayout.LayoutParams(width, imageWidth));

        ImageView iv_image = helper.getView(R.id.iv_image);
        BindingUtils.loadImg(mContext, iv_image, item.getFilesNameUrl(),
                R.drawable.default_transparency, R.drawable.default_transparency);
        TextView tv_title = helper.getView(R.id.tv_title);
        String title = item.getTitle();
        // Titles that are null or empty hide the text view, so recycled cells do not keep an old
        // title.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind, so the captured item is always the card now
        // shown in this cell.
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

    public void setOnHomeAdvertisingNavigationAdapterListener(OnHomeAdvertisingNavigationAdapterListener l) {
        mListener = l;
    }

    public interface OnHomeAdvertisingNavigationAdapterListener {
        void onAdvertisingClick(String linkType, String linkValue, String title, int isInner, String androidUrl);
    }
}
