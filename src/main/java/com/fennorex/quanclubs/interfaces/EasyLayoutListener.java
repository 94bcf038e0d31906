/*
 * Wraps a nested callback that reports an item click with its position and view.
 */
package com.fennorex.quanclubs.interfaces;

import android.view.View;

public interface EasyLayoutListener {

    // 条目点击事件回调
    interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
