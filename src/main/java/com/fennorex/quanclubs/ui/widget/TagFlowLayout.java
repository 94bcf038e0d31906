/*
 * A FlowGroupView under another name, adding only the constructor used when inflating from XML.
 */
package com.fennorex.quanclubs.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 标签流式布局(搜索记录、促销标签)，排列方式同 FlowGroupView
 */
public class TagFlowLayout extends FlowGroupView {

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
