/*
 * Keeps the list behind a multi-image upload grid: real images first, then, while fewer than
 * maxNum exist, one plus-sign placeholder whose localUrl is PLACEHOLDER. Selector picks
 * (dealInResult) carry local paths to upload; server images (insertOneFromNet) carry only name and
 * url. insert places both before the placeholder, and updateUI restores the placeholder and pushes
 * the list to an adapter. The list is returned by reference, so the adapter and this helper share
 * it.
 */
package com.fennorex.quanclubs.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.mvp.model.UploadImageBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 多图上传列表：最多 maxNum 张，未满时末尾是加号占位(localUrl 为 "picture")。
 * 拍照/相册结果由 dealInResult 插到占位之前，网络图片(已上传)由 insertOneFromNet 插入
 */
public class PictureSelectHelper {

    private static final String PLACEHOLDER = "picture";

    private final Activity activity;
    private final int maxNum;
    private final List<UploadImageBean> upLoadImageList = new ArrayList<>();

    public PictureSelectHelper(Activity activity, int maxNum) {
        this.activity = activity;
        this.maxNum = maxNum;
    }

    public List<UploadImageBean> getUpLoadImageList() {
        return upLoadImageList;
    }

    public UploadImageBean getUploadBeanByPosition(int position) {
        return upLoadImageList.get(position);
    }

    private boolean isPlaceholder(UploadImageBean bean) {
        return PLACEHOLDER.equals(bean.getLocalUrl());
    }

    /**
     * Counts only real images, so the placeholder never uses up one of the maxNum slots.
     */
    private int imageCount() {
        int count = 0;
        for (UploadImageBean bean : upLoadImageList) {
            if (!isPlaceholder(bean)) count++;
        }
        return count;
    }

    /** 插到占位之前 */
    private void insert(UploadImageBean bean) {
        // Walks back past trailing placeholders: [a, b, +] becomes [a, b, new, +], and a list with
        // no placeholder gets the bean appended.
        int index = upLoadImageList.size();
        while (index > 0 && isPlaceholder(upLoadImageList.get(index - 1))) index--;
        upLoadImageList.add(index, bean);
    }

    public void startTakePicture() {
        PictureSelectUtil.startTakePicture(activity);
    }

    public void startSelectPicture() {
        // Asks for the slots left, at least 1: with maxNum 9 and 7 images it allows 2; when full
        // it still allows 1, and dealInResult drops the extra.
        PictureSelectUtil.startSelectPicture(activity, new ArrayList<LocalMedia>(), Math.max(1, maxNum - imageCount()));
    }

    /** 拍照或相册选择的结果加入列表(超出上限的舍去)，并刷新 adapter(可为null) */
    public void dealInResult(int requestCode, Intent data, BaseQuickAdapter adapter) {
        if (requestCode != PictureConfig.CHOOSE_REQUEST && requestCode != PictureConfig.REQUEST_CAMERA) return;
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        if (result != null) {
            for (LocalMedia media : result) {
                String path = StringUtils.getImagePath(media);
                // Empty paths are skipped, and once maxNum is reached further picks are dropped
                // rather than replacing earlier ones.
                if (TextUtils.isEmpty(path) || imageCount() >= maxNum) continue;
                UploadImageBean bean = new UploadImageBean();
                bean.setLocalUrl(path);
                insert(bean);
            }
        }
        updateUI(adapter);
    }

    /** 已在服务器上的图片(回显用)，不需再上传 */
    public void insertOneFromNet(String name, String url) {
        if (imageCount() >= maxNum) return;
        UploadImageBean bean = new UploadImageBean();
        bean.setName(name);
        bean.setUrl(url);
        insert(bean);
    }

    public void itemDelete(int position, BaseQuickAdapter adapter) {
        if (position >= 0 && position < upLoadImageList.size() && !isPlaceholder(upLoadImageList.get(position))) {
            upLoadImageList.remove(position);
        }
        updateUI(adapter);
    }

    /** 是否有本地图片要上传 */
    public boolean needUpload() {
        for (UploadImageBean bean : upLoadImageList) {
            // Server images have no localUrl, so only selector picks count as needing upload.
            if (!TextUtils.isEmpty(bean.getLocalUrl()) && !isPlaceholder(bean)) return true;
        }
        return false;
    }

    public void clearSelectList() {
        upLoadImageList.clear();
    }

    /** 未满时保证末尾有一个加号占位，满了去掉占位，再刷新 adapter(可为null) */
    @SuppressWarnings("unchecked")
    public void updateUI(BaseQuickAdapter adapter) {
        boolean hasPlaceholder = false;
        // Scanning from the end keeps the last placeholder and removes earlier duplicates; once
        // maxNum images exist every placeholder is removed.
        for (int i = upLoadImageList.size() - 1; i >= 0; i--) {
            if (isPlaceholder(upLoadImageList.get(i))) {
                if (hasPlaceholder || imageCount() >= maxNum) {
                    upLoadImageList.remove(i);
                } else {
                    hasPlaceholder = true;
                }
            }
        }
        // An empty list, for example, gets its single placeholder here.
        if (!hasPlaceholder && imageCount() < maxNum) {
            UploadImageBean placeholder = new UploadImageBean();
            placeholder.setLocalUrl(PLACEHOLDER);
            upLoadImageList.add(placeholder);
        }
        if (adapter != null) adapter.setNewData(upLoadImageList);
    }
}
