package com.fennorex.quanclubs.ui.widget.banner;

/**
 * 轮播图点击，position 为图片在 setImages 列表中的序号
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
