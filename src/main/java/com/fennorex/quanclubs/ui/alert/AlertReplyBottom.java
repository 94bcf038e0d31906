/*
 * Shows a bottom-sheet dialog with a reply list and a text box for posting a reply. The caller
 * must call setAdapter before the dialog is shown, because initView and initListener use that
 * adapter and context; with no adapter, the list stays unbound and no load-more is wired. Posting
 * passes the typed text to OnAlertReplyBottomListener and hides the keyboard. Load-more requests
 * go to the host activity. Each onResume sizes the window and installs a layout listener that
 * scrolls the container so the input stays above the keyboard.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertReplyBottomBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.ui.activity.PublicityDetailsActivity;
import com.fennorex.quanclubs.util.UIUtils;

/**
 * 评论dialog
 */

public class AlertReplyBottom extends BaseDialogFragment<AlertReplyBottomBinding> {

    /**
     * Running vertical scroll offset of the container while the keyboard is up; it is reset to 0
     * whenever the keyboard is judged hidden.
     */
    private int scrollToPosition = 0;
    private OnAlertReplyBottomListener mListener;
    /**
     * Kept so a later onResume can remove the previous layout listener before adding a new one;
     * otherwise listeners would pile up and each would scroll the view.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;
    private BaseQuickAdapter mAdapter;
    private Context mContext;

    @Override
    protected int getLayoutId() {
        return R.layout.alert_reply_bottom;
    }

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    @Override
    protected void initView() {
        // mContext comes from setAdapter, so it must have been called before the view is created.
        mViewDataBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        if (mAdapter != null){
            mAdapter.bindToRecyclerView(mViewDataBinding.rvRecycler);
        }
    }

    @Override
    protected void initListener() {
        mViewDataBinding.tvReply.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String replyblog = mViewDataBinding.etReply.getText().toString();
                if (mListener != null){
                    // The field is cleared only when a listener exists, so without one the typed
                    // text stays; the keyboard is hidden in both cases.
                    mViewDataBinding.etReply.setText("");
                    mListener.onReplyClick(replyblog);
                }
                hideInput();
            }
        });

        if (mAdapter != null){
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // The cast requires the host to be a PublicityDetailsActivity; any other host
                    // type throws ClassCastException here.
                    PublicityDetailsActivity activity = (PublicityDetailsActivity) getActivity();
                    if (activity != null){
                        activity.loadMoreReply();
                    }
                }
            }, mViewDataBinding.rvRecycler);
        }
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(true);
        // Back dismisses the dialog, but touches outside it do not.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Fixed 500dp height, anchored to the bottom at full width.
        params.height = UIUtils.dp2Px(500);
        window.setAttributes(params);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Runs on every resume; autoScrollView swaps out the listener from the previous resume.
        autoScrollView(mViewDataBinding.rlContainer, mViewDataBinding.etReply);
    }

    /**
     * 滑到首页
     */
    public void scrollToOne() {
        // The scroll to position 1 happens only when the load-more footer sits past position 1,
        // i.e. when the list has entries beyond the first.
        if (mAdapter != null && mAdapter.getLoadMoreViewPosition() > 1) {
            mViewDataBinding.rvRecycler.scrollToPosition(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mListener != null){
            mListener.onFragmentDestroy();
        }
    }

    /**
     * 自动滚动到输入框位置
     */
    private void autoScrollView(final View rootView, final View scrollToView) {

        if (mLayoutListener != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        }
        mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override

            public void onGlobalLayout() {

                Rect rect = new Rect();

                // Get root view 1. distanceToScrollBottom 2. mRootView visibleHeight
                rootView.getWindowVisibleDisplayFrame(rect);

                // rect.bottom is the lowest visible pixel of the window; when the keyboard is
                // open, that is its top edge.
                int rootViewVisibleHeight = rect.bottom;

                // Decide whether keyboard is visible or not
                boolean isVisible = false;
                int visibleHeight = rootView.getRootView().getHeight();

                // Example: root height 2000 and visible bottom 1200 give a gap of 800, which is
                // more than 150, so the keyboard counts as shown; a gap of 150 or less counts as
                // hidden.
                if (visibleHeight - rootViewVisibleHeight > 150) {
                    isVisible = true;
                }

                // Get Scroll To View's absolution bottom position
                if (isVisible) {
                    int[] location = new int[2];
                    scrollToView.getLocationInWindow(location);
                    // Example: the input's bottom is at 1500 in the window and the visible bottom
                    // is 1200, so scrollBottom is 300 and the input must move up 300px.
                    int scrollBottom = location[1] + scrollToView.getHeight() - rootViewVisibleHeight;
                    // Added to the running total, not assigned: after a scroll, the input's window
                    // location already reflects the offset, so later layout passes add only the
                    // remaining gap (for example 0 once it is aligned).
                    scrollToPosition = scrollToPosition + scrollBottom;
                } else {
                    scrollToPosition = 0;
                }

                rootView.scrollTo(0, scrollToPosition);

            }

        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);

    }

    /**
     * 隐藏软键盘
     */
    private void hideInput() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // Uses the context from setAdapter; the keyboard is hidden through the dialog window's
        // decor view token.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        View dView = window.peekDecorView();
        if (dView != null && imm != null) {
            imm.hideSoftInputFromWindow(dView.getWindowToken(), 0);
        }
    }

    public AlertReplyBottom setOnAlertReplyBottomListener(OnAlertReplyBottomListener listener){
        this.mListener = listener;
        return this;
    }

    public AlertReplyBottom setAdapter(Context context, BaseQuickAdapter adapter){
        this.mContext = context;
        this.mAdapter = adapter;
        return this;
    }

    public interface OnAlertReplyBottomListener{
        void onReplyClick(String replyblog);
        void onFragmentDestroy();
    }
}
