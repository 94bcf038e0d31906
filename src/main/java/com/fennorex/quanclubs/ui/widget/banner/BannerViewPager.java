/*
 * A ViewPager subclass that adds nothing beyond the two standard constructors; Banner creates its
 * pager from it in code.
 */
package com.fennorex.quanclubs.ui.widget.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 轮播图用的ViewPager
 */
public class BannerViewPager extends ViewPager {

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
