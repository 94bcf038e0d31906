/*
 * Contract for one Banner page: createImageView builds the view, then displayImage fills it with
 * that page's item.
 */
package com.fennorex.quanclubs.ui.widget.banner;

import android.content.Context;
import android.view.View;

/**
 * 轮播图每一页的视图：createImageView 创建，displayImage 显示 path 指向的内容
 */
public interface ImageLoaderInterface<T extends View> {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
