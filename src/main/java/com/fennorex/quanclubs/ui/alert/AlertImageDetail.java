/*
 * Full-screen image viewer that pages through a list of image strings in a banner. It starts at a
 * given index and shows an index/count label. initView sets up the banner and starts it only when
 * the list has images. A page listener keeps the label in step, and tapping an image closes the
 * viewer. onResume sizes the window to the full display.
 */
package com.fennorex.quanclubs.ui.alert;

import android.content.Context;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.CustomRoundedImageLoader;
import com.fennorex.quanclubs.databinding.AlertImageDetailBinding;
import com.fennorex.quanclubs.ui.widget.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class AlertImageDetail extends BaseDialogFragment<AlertImageDetailBinding> {
   private List<String> thumbnailList;
   private int position = 0;
   private int count;

    /**
     * The empty list lets initView run with a count of 0 and skip starting the banner.
     */
    public AlertImageDetail() {
        this.thumbnailList = new ArrayList<>();
    }

    public AlertImageDetail(List<String> thumbnailList, int position) {
        this.thumbnailList = thumbnailList;
        this.position = position;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void dismissEvent() {
    }

    @Override
    protected void initView() {
        setCancelable(true);
        count = thumbnailList.size();
        // The label first shows the passed position as given; onPageSelected rewrites it from the
        // pager once a page is selected.
        mViewDataBinding.tvPositonCount.setText(position + "/" + count);

        mViewDataBinding.bannerDetail.setBannerStyle(0);
        mViewDataBinding.bannerDetail.setImageLoader((new CustomRoundedImageLoader(CustomRoundedImageLoader.ImageDetailTag)).setmListener(new CustomRoundedImageLoader.CustomRoundedImageLoaderListener() {
            @Override
            public void onClick() {
                dismiss();
            }
        }));
        mViewDataBinding.bannerDetail.setImages(thumbnailList);
        mViewDataBinding.bannerDetail.setBannerAnimation(Transformer.Default);
        mViewDataBinding.bannerDetail.isAutoPlay(false);
        mViewDataBinding.bannerDetail.setDelayTime(5000);
        mViewDataBinding.bannerDetail.setIndicatorGravity(7);
        // With no images the banner is not started, and the label reads position/0.
        if (thumbnailList.size() > 0) mViewDataBinding.bannerDetail.start();

        mViewDataBinding.bannerDetail.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // 循环轮播的首尾页映射回真实序号
                int what = mViewDataBinding.bannerDetail.getCurrentItem();
                // The pager's item index includes the extra pages at both ends. With count 3, the
                // items run from 0 to 4: item 0 maps to 3, item 4 maps to 1, and items 1 to 3 stay
                // as they are.
                if (what == 0) {
                    what = count;
                }
                if (what > count) {
                    what = 1;
                }
                mViewDataBinding.tvPositonCount.setText(what + "/" + count);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Set on the inner ViewPager after the listener is attached, so the jump goes through
        // onPageSelected whenever it changes the page.
        mViewDataBinding.bannerDetail.getViewPager().setCurrentItem(position);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Uses the default display's full width and height, so the dialog window covers the whole
        // screen.
        WindowManager wm = (WindowManager) _mActivity.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_image_detail;
    }
}
