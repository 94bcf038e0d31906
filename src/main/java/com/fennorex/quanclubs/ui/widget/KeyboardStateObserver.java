/*
 * Watches an activity's content view for layout changes and infers whether the soft keyboard is
 * visible from how much of the window is covered. On each global layout it compares the visible
 * frame with the root height. The listener is told only when the inferred state flips.
 */
package com.fennorex.quanclubs.ui.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘弹出/收起：可见区域比根布局矮出四分之一以上即视为键盘弹出
 */
public class KeyboardStateObserver {

    private final View contentView;
    private OnKeyboardVisibilityListener listener;
    /**
     * Starts false, so a first layout with the keyboard hidden fires nothing.
     */
    private boolean keyboardShown;

    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        return new KeyboardStateObserver(activity);
    }

    private KeyboardStateObserver(Activity activity) {
        contentView = activity.findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                contentView.getWindowVisibleDisplayFrame(r);
                int rootHeight = contentView.getRootView().getHeight();
                // Example: with a 2000 px root and a visible bottom of 1200, 800 px is hidden,
                // which is above 500, so the keyboard counts as shown.
                boolean shown = rootHeight - r.bottom > rootHeight / 4;
                // Repeated layouts in the same state are ignored.
                if (shown == keyboardShown) return;
                keyboardShown = shown;
                // The state is tracked even without a listener, so a listener set later hears only
                // later changes.
                if (listener == null) return;
                if (shown) listener.onKeyboardShow();
                else listener.onKeyboardHide();
            }
        });
    }

    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }
}
