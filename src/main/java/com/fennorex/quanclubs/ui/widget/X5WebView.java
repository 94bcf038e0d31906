/*
 * A Tencent X5 WebView whose constructors turn on JavaScript, DOM storage and screen fitting
 * before any page loads.
 */
package com.fennorex.quanclubs.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * X5 WebView：开启 JavaScript、DOM 存储与自适应屏幕
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Together with the next line, honours the page's viewport width and zooms out so the page
        // fits the view's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
    }
}
