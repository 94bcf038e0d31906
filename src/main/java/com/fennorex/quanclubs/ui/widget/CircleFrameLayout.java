/*
 * Clips its content the same way as RoundFrameLayout under another name and adds no behaviour of
 * its own.
 */
package com.fennorex.quanclubs.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆角广告位容器，裁剪方式同 RoundFrameLayout
 */
public class CircleFrameLayout extends RoundFrameLayout {

    public CircleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
