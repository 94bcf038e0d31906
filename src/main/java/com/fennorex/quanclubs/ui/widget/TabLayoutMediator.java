/*
 * Wraps the material TabLayoutMediator behind this package's own callback type; the wrapped
 * mediator keeps the TabLayout's tabs in step with the ViewPager2's pages.
 */
package com.fennorex.quanclubs.ui.widget;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout 与 ViewPager2 联动(由 material 的 TabLayoutMediator 完成)，可选回调设置每个标签
 */
public class TabLayoutMediator {

    private final com.google.android.material.tabs.TabLayoutMediator mediator;

    public TabLayoutMediator(@NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        // The two-argument form passes an empty callback, so tabs are created with no text or icon
        // set.
        this(tabLayout, viewPager, new OnConfigureTabCallback() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
            }
        });
    }

    public TabLayoutMediator(@NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull OnConfigureTabCallback callback) {
        mediator = new com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager, callback::onConfigureTab);
    }

    /**
     * Must run after the ViewPager2 has an adapter, or the material mediator throws
     * IllegalStateException.
     */
    public void attach() {
        mediator.attach();
    }

    public interface OnConfigureTabCallback {
        void onConfigureTab(@NonNull TabLayout.Tab tab, int position);
    }
}
