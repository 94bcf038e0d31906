/*
 * Binds top navigation tabs, each shown as either a text title or a fixed-height image. The bottom
 * line and text styling depend on the tab's selected flag. A null entry hides the whole cell. Only
 * unselected tabs get a click listener, which reports the holder's adapter position at tap time.
 * The selected tab has its listener removed, so tapping it again does nothing. Colours come from
 * HomeUtils.getSpColor, with a separate fallback colour string for each state.
 */
package com.fennorex.quanclubs.adapter;

import android.graphics.Typeface;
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
import com.fennorex.quanclubs.mvp.model.IndexBean;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.HomeUtils;
import com.fennorex.quanclubs.util.UIUtils;

import java.util.List;

/**
 * 首页首屏导航栏 (列表)
 */
public class HomeNavigationAdapter extends BaseQuickAdapter<IndexBean.ShopNavTopVoBean.NavBean, BaseViewHolder> {


    private OnHomeNavigationAdapterListener mListener;

    /**
     * Gets the adapter position of the tapped tab; it is never called for the selected tab, whose
     * listener is cleared.
     */
    public interface OnHomeNavigationAdapterListener {
        void onNavigationClick(int position);
    }


    public HomeNavigationAdapter(int layoutResId, @Nullable List<IndexBean.ShopNavTopVoBean.NavBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexBean.ShopNavTopVoBean.NavBean bean) {
        RelativeLayout rl_container = helper.getView(R.id.rl_container);
        // A null entry hides the cell and returns; the visibility call after this block is needed
        // because a recycled cell may still be hidden from an earlier null entry.
        if (bean == null) {
            rl_container.setVisibility(View.GONE);
            return;
        }
        rl_container.setVisibility(View.VISIBLE);

        //标题
        TextView tv_title = helper.getView(R.id.tv_title);
        ImageView iv_image = helper.getView(R.id.iv_image);
        // 0 means a text title; any other value shows the image instead.
        if (bean.getFontOrImage() == 0) {
            tv_title.setVisibility(View.VISIBLE);
            iv_image.setVisibility(View.GONE);
            String title = bean.getTitle();
            tv_title.setText(TextUtils.isEmpty(title) ? "" : title);
        } else {
            tv_title.setVisibility(View.GONE);
            iv_image.setVisibility(View.VISIBLE);
            // Default width is 35dp. A positive imageWidth replaces it with seven eighths of that
            // value in integer pixels, e.g. 80 gives 70 and 90 gives 78. The height is always
            // 17dp.
            int wide = UIUtils.dp2Px(35);
            int imageWidth = bean.getImageWidth();
            if (imageWidth > 0) {
                wide = imageWidth * 7 / 8;
            }
            iv_image.setLayoutParams(new RelativeLayout.LayoutParams(wide, UIUtils.dp2Px(17)));
            BindingUtils.loadImg(mContext, helper.getView(R.id.iv_image), bean.getFilesNameUrl(),
                    R.drawable.default_transparency, R.drawable.default_transparency);
        }

        //底部横线
        View v_line = helper.getView(R.id.v_line);
        //是否被选中
        if (bean.isSelect()) {//选中
            v_line.setVisibility(View.VISIBLE);
            // Clearing the listener keeps a tap on the active tab from firing onNavigationClick.
            rl_container.setOnClickListener(null);
            //文字颜色
            tv_title.setTextColor(HomeUtils.getSpColor(bean.getActiveFontColor(), "#333333"));//设置颜色
            tv_title.setTypeface(Typeface.DEFAULT, Typeface.BOLD);//粗体
            //横线颜色
            String activeBorderColor = bean.getActiveBorderColor();
            // An empty border colour falls back to the shape_home_tab drawable; otherwise the line
            // uses the given colour, with the fallback string passed to getSpColor.
            if (TextUtils.isEmpty(activeBorderColor)) {//默认背景
                v_line.setBackground(mContext.getResources().getDrawable(R.drawable.shape_home_tab));
            } else {//设置的背景
                HomeUtils.setHomeNavLine(v_line, HomeUtils.getSpColor(activeBorderColor, "#10B992"));
            }
        } else {//未选中
            v_line.setVisibility(View.GONE);
            //文字颜色
            tv_title.setTextColor(HomeUtils.getSpColor(bean.getFontColor(), "#666666"));//设置颜色
            tv_title.setTypeface(Typeface.DEFAULT);//默认
            //设置点击事件
            rl_container.setOnClickListener(new OnSingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if (mListener != null) {
                        mListener.onNavigationClick(helper.getAdapterPosition());
                    }
                }
            });
        }

    }

    /**
     * Replaces any earlier listener; null stops tab callbacks.
     */
    public void setOnHomeNavigationAdapterListener(OnHomeNavigationAdapterListener listener) {
        mListener = listener;
    }

}
