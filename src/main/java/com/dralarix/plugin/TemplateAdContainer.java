/*
 * Stores a template size and, on each measure, turns the width it is given into an exact height;
 * setting the size asks for a new layout.
 */
package com.dralarix.plugin;

import android.content.Context;

/** A container that keeps the template's width:height at whatever width it is given. */
public class TemplateAdContainer extends AdContainer {

    private int templateWidth;
    private int templateHeight;

    public TemplateAdContainer(Context context) {
        super(context);
    }

    public void setTemplateSize(int width, int height) {
        templateWidth = width;
        templateHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // While either dimension is zero or negative, measuring is left to AdContainer unchanged.
        if (templateWidth > 0 && templateHeight > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: with a 640x360 template and a width of 1080, the height is 1080*360/640 =
            // 607, because integer division drops the .5.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(width * templateHeight / templateWidth, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
