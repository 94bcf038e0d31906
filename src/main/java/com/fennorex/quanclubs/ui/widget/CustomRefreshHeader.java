/*
 * Classic pull-to-refresh header with the last-update time line turned off; it has only a code
 * constructor.
 */
package com.fennorex.quanclubs.ui.widget;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * 下拉刷新头：文字与箭头，不显示更新时间
 */
public class CustomRefreshHeader extends ClassicsHeader {

    public CustomRefreshHeader(Context context) {
        super(context);
        setEnableLastTime(false);
    }
}
