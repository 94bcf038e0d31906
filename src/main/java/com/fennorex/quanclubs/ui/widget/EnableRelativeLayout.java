/*
 * RelativeLayout that can block touches for itself and all its children through setCanClick.
 */
package com.fennorex.quanclubs.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * setCanClick(false) 时拦截触摸，子控件都不响应
 */
public class EnableRelativeLayout extends RelativeLayout {

    private boolean canClick = true;

    public EnableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes the gesture away from the children, so they receive nothing while
        // blocked.
        return !canClick || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While blocked, every event is consumed here, so views behind the layout do not receive
        // it either.
        return !canClick || super.onTouchEvent(event);
    }
}
