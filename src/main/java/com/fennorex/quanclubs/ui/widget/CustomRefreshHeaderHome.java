/*
 * Refresh header for the home page, built from the parent header with its text and arrow colour
 * set to white.
 */
package com.fennorex.quanclubs.ui.widget;

import android.content.Context;
import android.graphics.Color;

/**
 * 首页下拉刷新头：白色文字(首页顶部为彩色背景)
 */
public class CustomRefreshHeaderHome extends CustomRefreshHeader {

    public CustomRefreshHeaderHome(Context context) {
        super(context);
        setAccentColor(Color.WHITE);
    }
}
