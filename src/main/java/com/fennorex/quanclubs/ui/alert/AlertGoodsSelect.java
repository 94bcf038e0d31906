/*
 * Shows a small two-option popup anchored under a given view and reports which option was tapped.
 * The caller sets the anchor with setTargetView and a listener with setOnAlertGoodsSelectListener
 * before showing; both setters return this, so they can be chained. initListener wires each row to
 * one listener method. onResume places and sizes the window from the anchor's position on screen.
 * Either row closes the popup after notifying the listener, and a missing listener only skips the
 * notification.
 */
package com.fennorex.quanclubs.ui.alert;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertGoodsSelectBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.DensityUtil;

public class AlertGoodsSelect extends BaseDialogFragment<AlertGoodsSelectBinding> {

    /**
     * Anchor view; when it is null, onResume leaves the window at its default position and size.
     */
    private View mTargetView;
    private OnAlertGoodsSelectListener mListener;


    public AlertGoodsSelect setTargetView(View targetView) {
        this.mTargetView = targetView;
        return this;
    }

    public AlertGoodsSelect setOnAlertGoodsSelectListener(OnAlertGoodsSelectListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        mViewDataBinding.llStore.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mListener != null){
                    mListener.onStoreSelect();
                }
                dismiss();
            }
        });

        mViewDataBinding.llMarket.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mListener != null){
                    mListener.onMarketSelect();
                }
                dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mTargetView == null) return;
        //用来设置dialog弹出的位置
        if (getDialog() == null) return;
        Window window = getDialog().getWindow();
        if (window == null) return;

        //获取位置
        int[] location = new int[2];
        // getLocationOnScreen measures from the very top of the screen, with the status bar
        // included.
        mTargetView.getLocationOnScreen(location);

        //状态栏不包含ActionBar的高度
        int statusHeight = Resources.getSystem().getDimensionPixelSize(Resources.getSystem()
                .getIdentifier("status_bar_height","dimen","android"));

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.START | Gravity.TOP;
        // Places the popup just under the anchor; the status bar height is taken off because the
        // window's y offset starts below it. For an anchor at 300px with a height of 60px and a
        // 72px status bar, y = 300 + 60 - 72 = 288.
        params.y = location[1] + mTargetView.getHeight() - statusHeight;
        // The horizontal position does not follow the anchor: the popup sits a fixed 15dp from the
        // start edge and has a fixed size of 80 by 101 dp.
        params.x = DensityUtil.dp2px(15);
        window.setAttributes(params);
        window.setLayout(DensityUtil.dp2px(80), DensityUtil.dp2px(101));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_goods_select;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }


    public interface OnAlertGoodsSelectListener {
        void onStoreSelect();

        void onMarketSelect();
    }
}
