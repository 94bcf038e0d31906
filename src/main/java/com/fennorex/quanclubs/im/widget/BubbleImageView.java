/*
 * Adds no behaviour of its own: it inherits RoundAngleImageView's drawing and exposes only the
 * XML-inflation constructor.
 */
package com.fennorex.quanclubs.im.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView;

/**
 * 聊天气泡里的图片(圆角裁剪同 RoundAngleImageView)
 */
public class BubbleImageView extends RoundAngleImageView {

    public BubbleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
