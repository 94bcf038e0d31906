/*
 * Lets the user pick one of six font sizes (32, 40, 48, 56, 64 or 72) in a dialog. initView calls
 * showFontSize, which reads the stored size through SpUtil and shows only the matching tick image.
 * Each row's click listener writes its size through SpUtil, redraws the ticks from the stored
 * value and then tells the optional OnSetFontSize callback. onResume makes the window full width,
 * 110 dp tall, pinned to the bottom edge and closable by back or by a touch outside it.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertSetFontSizeBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.SpUtil;

public class AlertSetFontSize extends BaseDialogFragment<AlertSetFontSizeBinding> {
    /**
     * Optional and set through setOnSetFontSize; while it is null a tap still saves the size and
     * moves the tick, and only the notice is skipped.
     */
    private OnSetFontSize onSetFontSize;

    @Override
    protected int getLayoutId() {
        return R.layout.alert_set_font_size;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    protected void initView() {
        // Runs when the view is set up, so the tick already marks the saved size before any tap.
        showFontSize();
    }

    private void showFontSize(){
        // The ticks follow the stored value rather than the last row tapped, so they stay right
        // each time the dialog reopens. For example, a stored 48 shows ivThree and hides the other
        // five. A value that is not one of the six cases matches nothing and leaves every tick as
        // the layout or the last call set it.
        int fontSize = SpUtil.getFontSize();
        switch (fontSize){
            case 32:
                mViewDataBinding.ivOne.setVisibility(View.VISIBLE);
                mViewDataBinding.ivTwo.setVisibility(View.GONE);
                mViewDataBinding.ivThree.setVisibility(View.GONE);
                mViewDataBinding.ivFour.setVisibility(View.GONE);
                mViewDataBinding.ivFive.setVisibility(View.GONE);
                mViewDataBinding.ivSix.setVisibility(View.GONE);
                break;
            case 40:
                mViewDataBinding.ivOne.setVisibility(View.GONE);
                mViewDataBinding.ivTwo.setVisibility(View.VISIBLE);
                mViewDataBinding.ivThree.setVisibility(View.GONE);
                mViewDataBinding.ivFour.setVisibility(View.GONE);
                mViewDataBinding.ivFive.setVisibility(View.GONE);
                mViewDataBinding.ivSix.setVisibility(View.GONE);
                break;
            case 48:
                mViewDataBinding.ivOne.setVisibility(View.GONE);
                mViewDataBinding.ivTwo.setVisibility(View.GONE);
                mViewDataBinding.ivThree.setVisibility(View.VISIBLE);
                mViewDataBinding.ivFour.setVisibility(View.GONE);
                mViewDataBinding.ivFive.setVisibility(View.GONE);
                mViewDataBinding.ivSix.setVisibility(View.GONE);
                break;
            case 56:
                mViewDataBinding.ivOne.setVisibility(View.GONE);
                mViewDataBinding.ivTwo.setVisibility(View.GONE);
                mViewDataBinding.ivThree.setVisibility(View.GONE);
                mViewDataBinding.ivFour.setVisibility(View.VISIBLE);
                mViewDataBinding.ivFive.setVisibility(View.GONE);
                mViewDataBinding.ivSix.setVisibility(View.GONE);
                break;
            case 64:
                mViewDataBinding.ivOne.setVisibility(View.GONE);
                mViewDataBinding.ivTwo.setVisibility(View.GONE);
                mViewDataBinding.ivThree.setVisibility(View.GONE);
                mViewDataBinding.ivFour.setVisibility(View.GONE);
                mViewDataBinding.ivFive.setVisibility(View.VISIBLE);
                mViewDataBinding.ivSix.setVisibility(View.GONE);
                break;
            case 72:
                mViewDataBinding.ivOne.setVisibility(View.GONE);
                mViewDataBinding.ivTwo.setVisibility(View.GONE);
                mViewDataBinding.ivThree.setVisibility(View.GONE);
                mViewDataBinding.ivFour.setVisibility(View.GONE);
                mViewDataBinding.ivFive.setVisibility(View.GONE);
                mViewDataBinding.ivSix.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void initListener() {
        // The six listeners differ only in their row and the size they write: rlOne to rlSix map
        // to 32 up to 72 in steps of 8, the same pairs that showFontSize uses for ivOne to ivSix.
        mViewDataBinding.rlOne.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Saving comes first because showFontSize reads the size back from SpUtil. The
                // callback runs last, so a listener that reads SpUtil already sees the new value.
                SpUtil.setFontSize(32);
                showFontSize();
                if (onSetFontSize!=null){
                    onSetFontSize.setFontSize();
                }
            }
        });
        mViewDataBinding.rlTwo.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                SpUtil.setFontSize(40);
                showFontSize();
                if (onSetFontSize!=null){
                    onSetFontSize.setFontSize();
                }
            }
        });
        mViewDataBinding.rlThree.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                SpUtil.setFontSize(48);
                showFontSize();
                if (onSetFontSize!=null){
                    onSetFontSize.setFontSize();
                }
            }
        });
        mViewDataBinding.rlFour.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                SpUtil.setFontSize(56);
                showFontSize();
                if (onSetFontSize!=null){
                    onSetFontSize.setFontSize();
                }
            }
        });
        mViewDataBinding.rlFive.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                SpUtil.setFontSize(64);
                showFontSize();
                if (onSetFontSize!=null){
                    onSetFontSize.setFontSize();
                }
            }
        });
        mViewDataBinding.rlSix.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                SpUtil.setFontSize(72);
                showFontSize();
                if (onSetFontSize!=null){
                    onSetFontSize.setFontSize();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width fills the screen and the height is converted from 110 dp to pixels, so the
        // strip keeps the same physical size on every screen density; gravity places it on the
        // bottom edge.
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = DensityUtil.dp2px(110);
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
    }

    /**
     * The callback carries no value, so the receiver must read the new size from SpUtil itself.
     */
    public interface OnSetFontSize{
        void setFontSize();
    }

    /**
     * Returns this so the call can be chained right after the dialog is constructed.
     */
    public AlertSetFontSize setOnSetFontSize(OnSetFontSize onSetFontSize) {
        this.onSetFontSize = onSetFontSize;
        return this;
    }
}
