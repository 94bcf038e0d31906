/*
 * Shows a list of images or videos as a looping, optionally auto-playing pager with an optional
 * "current/total" badge. Setters only store configuration, and start() builds the adapter from it
 * and schedules playTask on the main-thread handler. With more than one item the adapter exposes
 * count + 2 pages whose ends copy the last and first items. The idle-state listener jumps from a
 * copy to its real page without animation, so playTask can keep adding one page. toRealPosition
 * maps every pager page back to an index in images for the badge, the loaders and the click
 * callback.
 */
package com.fennorex.quanclubs.ui.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fennorex.quanclubs.util.FileUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 循环轮播图：页面由 setImageLoader 的加载器创建(视频地址交给 setVideoLoader 的加载器)，
 * 多于一张时首尾各加一页实现循环，ViewPager 的第1页对应第0张图。
 * 样式 NUM_INDICATOR 时显示"当前/总数"角标，位置由 setIndicatorGravity(5左 6中 7右)决定。
 */
public class Banner extends FrameLayout {

    /**
     * The only style value acted on; any other value passed to setBannerStyle hides the badge.
     */
    public static final int NUM_INDICATOR = 2;
    private static final String[] VIDEO_SUFFIXES = {"mp4", "mov", "3gp", "avi"};

    private final BannerViewPager viewPager;
    private final TextView numIndicator;
    private final WeakHandler handler = new WeakHandler();
    private List<?> images = new ArrayList<>();
    private ImageLoaderInterface imageLoader;
    private ImageLoaderInterface videoLoader;
    private OnBannerListener bannerListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private boolean autoPlay = true;
    /**
     * Milliseconds between automatic page turns; read on every run of playTask, so a change
     * applies from the next re-post.
     */
    private int delayTime = 2000;
    /**
     * Number of real items, fixed by start(); the adapter and toRealPosition depend on it.
     */
    private int count;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            // Reaching the trailing copy (page count + 1) is corrected by
            // onPageScrollStateChanged, so the loop never runs off the end.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            // Re-posts itself, so it keeps running until start() or onDetachedFromWindow removes
            // it.
            handler.postDelayed(this, delayTime);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new BannerViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        numIndicator = new TextView(context);
        numIndicator.setTextColor(Color.WHITE);
        numIndicator.setBackgroundColor(0x66000000);
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        numIndicator.setPadding(padding, padding / 3, padding, padding / 3);
        numIndicator.setVisibility(GONE);
        addView(numIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // The badge is 1-based; with count 3, page 4 (the trailing copy) shows "1/3".
                numIndicator.setText((toRealPosition(position) + 1) + "/" + count);
                if (pageChangeListener != null) pageChangeListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 停在首尾的复制页时无动画跳回对应的真实页
                if (state == ViewPager.SCROLL_STATE_IDLE && count > 1) {
                    // Example with count 3: pages are 0..4, and page 0 (a copy of item 2) becomes
                    // page 3, while page 4 (a copy of item 0) becomes page 1.
                    if (viewPager.getCurrentItem() == 0) viewPager.setCurrentItem(count, false);
                    else if (viewPager.getCurrentItem() == count + 1) viewPager.setCurrentItem(1, false);
                }
                if (pageChangeListener != null) pageChangeListener.onPageScrollStateChanged(state);
            }
        });
    }

    public void setBannerStyle(int style) {
        numIndicator.setVisibility(style == NUM_INDICATOR ? VISIBLE : GONE);
    }

    public void setIndicatorGravity(int gravity) {
        // 5 means left, 6 centered, any other value right; the badge always stays at the bottom.
        int horizontal = gravity == 5 ? Gravity.LEFT : gravity == 6 ? Gravity.CENTER_HORIZONTAL : Gravity.RIGHT;
        ((LayoutParams) numIndicator.getLayoutParams()).gravity = Gravity.BOTTOM | horizontal;
        numIndicator.requestLayout();
    }

    public void setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setVideoLoader(ImageLoaderInterface videoLoader) {
        this.videoLoader = videoLoader;
    }

    /**
     * The list is kept, not copied; start() takes count from its size, and pages read their items
     * from it as they are created.
     */
    public void setImages(List<?> images) {
        this.images = images;
    }

    public void setBannerAnimation(ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(true, transformer);
    }

    public void isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setOnBannerListener(OnBannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    /** 按当前设置创建页面并显示第一张 */
    public void start() {
        // Cancels a pending playTask first, so repeated start() calls never schedule two loops.
        handler.removeCallbacks(playTask);
        count = images.size();
        viewPager.setAdapter(new BannerPagerAdapter());
        // Page 1 holds the first real item when copies exist; with one item or none the pager has
        // no copies.
        viewPager.setCurrentItem(count > 1 ? 1 : 0, false);
        numIndicator.setText((count > 0 ? 1 : 0) + "/" + count);
        // A single item never auto-plays, since there is nothing to loop through.
        if (autoPlay && count > 1) handler.postDelayed(playTask, delayTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Autoplay resumes only when start() is called again.
        handler.removeCallbacks(playTask);
        super.onDetachedFromWindow();
    }

    private int toRealPosition(int position) {
        // Example with count 3: page 0 maps to 2, page 1 to 0, page 3 to 2, and page 4 to 0. With
        // one item or none, the page index is the item index.
        return count > 1 ? (position - 1 + count) % count : position;
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return count > 1 ? count + 2 : count;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int realPosition = toRealPosition(position);
            Object path = images.get(realPosition);
            // Uses videoLoader only when it is set and FileUtil.checkSuffix matches the path text
            // against VIDEO_SUFFIXES. Otherwise it uses imageLoader, which must then be set before
            // start().
            ImageLoaderInterface loader = videoLoader != null && FileUtil.checkSuffix(String.valueOf(path), VIDEO_SUFFIXES)
                    ? videoLoader : imageLoader;
            View view = loader.createImageView(getContext());
            container.addView(view);
            loader.displayImage(getContext(), path, view);
            // 加载器自带点击处理(如大图查看)时保留它
            if (!view.hasOnClickListeners()) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // realPosition is captured, so a copy page reports the same index as its
                        // real page; bannerListener is read at click time, so a listener set later
                        // still applies.
                        if (bannerListener != null) bannerListener.OnBannerClick(realPosition);
                    }
                });
            }
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
