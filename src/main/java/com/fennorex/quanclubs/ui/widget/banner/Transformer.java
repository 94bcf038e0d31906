/*
 * Holds page transformers for Banner.setBannerAnimation; Default leaves each page untouched, so
 * pages keep the ViewPager's plain sliding.
 */
package com.fennorex.quanclubs.ui.widget.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 轮播图翻页效果
 */
public class Transformer {

    /** 默认的左右平移，不做额外变换 */
    public static final ViewPager.PageTransformer Default = new ViewPager.PageTransformer() {
        @Override
        public void transformPage(View page, float position) {
        }
    };
}
