/*
 * Static helpers that configure and launch the PictureSelector library's gallery, camera and
 * external image preview from an Activity or a Fragment. Each launcher builds one fluent selection
 * model and ends it with forResult, so the picked or captured media come back to the caller's
 * result handler under PictureConfig.CHOOSE_REQUEST (gallery) or PictureConfig.REQUEST_CAMERA
 * (camera). The video-capture and mixed gallery methods first call getWeChatStyle, which rebuilds
 * the two static style fields that their chains then pass to setPictureStyle and
 * setPictureCropStyle. Most launchers turn compression on with a 100 minimum size, and many add
 * quality 65.
 */
package com.fennorex.quanclubs.util;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.fennorex.quanclubs.R;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectUtil {
    /**
     * Album style shared by every method that calls getWeChatStyle; it stays null until the first
     * such call and is replaced on each later one.
     */
    private static PictureParameterStyle mPictureParameterStyle;
    /**
     * Crop style built by getWeChatStyle from the album style's status-bar font flag; two methods
     * below declare a local with the same name.
     */
    private static PictureCropParameterStyle mCropParameterStyle;

    /**
     * Wraps each path in a LocalMedia that carries only the path, then opens the library's
     * full-screen preview at the given index. For example, three paths and position 2 open on the
     * third image. No result is returned.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public static void imagePreview(Activity activity, List<String> imglist, int position) {
        List<LocalMedia> lmList = new ArrayList<>();
        for (String path : imglist) {
            LocalMedia lm = new LocalMedia();
            lm.setPath(path);
            lmList.add(lm);
        }

        // A fresh per-call style with a white status and title bar and dark title text; the static
        // fields are not read or changed here.
        PictureParameterStyle pictureParameterStyle = new PictureParameterStyle();
        pictureParameterStyle.pictureStatusBarColor = ContextCompat.getColor(activity, R.color.colorFFFFFF); //状态栏背景色
        pictureParameterStyle.pictureTitleBarBackgroundColor = ContextCompat.getColor(activity, R.color.colorFFFFFF);
        pictureParameterStyle.pictureLeftBackIcon = R.mipmap.icon_back_big;
        pictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(activity, R.color.color333333);
        PictureSelector.create(activity).themeStyle(R.style.picture_default_style)
                .setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT)
                .setPictureStyle(pictureParameterStyle)
                .isWeChatStyle(true)
                .isGif(true)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, lmList);
    }

    // 照片选择,默认选中图片
    @SuppressLint("SourceLockedOrientationActivity")
    public static void startSelectPicture(Activity activity, List<LocalMedia> selectList, int maxSelectNum, boolean isCrop) {
        // This local shadows the static crop style, so the white crop title bar applies only to
        // this call and the shared field keeps whatever getWeChatStyle last stored.
        PictureCropParameterStyle mCropParameterStyle = new PictureCropParameterStyle();
        mCropParameterStyle.isChangeStatusBarFontColor = true;
        mCropParameterStyle.cropTitleBarBackgroundColor = ContextCompat.getColor(activity, R.color.colorFFFFFF);
        mCropParameterStyle.cropTitleColor = ContextCompat.getColor(activity, R.color.color333333);
        // themeStyle returns the model that the chain below configures and launches.
        PictureSelector pictureSelector = PictureSelector.create(activity);
        PictureSelectionModel pictureSelectionModel = pictureSelector.themeStyle(R.style.picture_now_style);
        pictureSelector.openGallery(PictureMimeType.ofImage());
        // selectList marks already-chosen images as pre-selected, and at least one pick is
        // required. With maxSelectNum 3 the user may pick one to three images. The crop options
        // take effect only when isCrop is true, and then they give a square frame through
        // withAspectRatio(1, 1).
        pictureSelectionModel.setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT)
                .isWeChatStyle(true)
                .isNotPreviewDownload(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMedia(selectList)
                .compress(true)
                .minSelectNum(1)
                .maxSelectNum(maxSelectNum)   //一次选几张图片
                .minimumCompressSize(100)
                .compressQuality(65)
                .enableCrop(isCrop)
                .setPictureCropStyle(mCropParameterStyle)
                .showCropFrame(true)
                .withAspectRatio(1, 1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    // 照片选择,默认选中图片
    @SuppressLint("SourceLockedOrientationActivity")
    public static void startSelectPicture(Activity activity, List<LocalMedia> selectList, int maxSelectNum) {
        // The same gallery as the cropping overload, but with no crop step and no crop style.
        PictureSelector pictureSelector = PictureSelector.create(activity);
        PictureSelectionModel pictureSelectionModel = pictureSelector.themeStyle(R.style.picture_now_style);
        pictureSelector.openGallery(PictureMimeType.ofImage());
        pictureSelectionModel.setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT)
                .isWeChatStyle(true)
                .isNotPreviewDownload(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMedia(selectList)
                .compress(true)
                .minSelectNum(1)
                .maxSelectNum(maxSelectNum)   //一次选几张图片
                .minimumCompressSize(100)
                .compressQuality(65)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Like the plain image gallery, but it adds isGif(true) so animated GIFs are listed, and it
     * adds the zoom animation.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public static void startSelectGifPicture(Activity activity, List<LocalMedia> selectList, int maxSelectNum) {
        PictureSelector pictureSelector = PictureSelector.create(activity);
        PictureSelectionModel pictureSelectionModel = pictureSelector.themeStyle(R.style.picture_now_style);
        pictureSelector.openGallery(PictureMimeType.ofImage());
        pictureSelectionModel.setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT)
                .isWeChatStyle(true)
                .isGif(true)
                .isZoomAnim(true)
                .isNotPreviewDownload(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMedia(selectList)
                .compress(true)
                .minSelectNum(1)
                .maxSelectNum(maxSelectNum)   //一次选几张图片
                .minimumCompressSize(100)
                .compressQuality(65)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    // 拍照
    public static void startTakePicture(Activity activity, boolean isCrop) {
        // Again a local that shadows the static field, so this crop style is used only by this
        // camera launch.
        PictureCropParameterStyle mCropParameterStyle = new PictureCropParameterStyle();
        mCropParameterStyle.isChangeStatusBarFontColor = true;
        mCropParameterStyle.cropTitleBarBackgroundColor = ContextCompat.getColor(activity, R.color.colorFFFFFF);
        mCropParameterStyle.cropTitleColor = ContextCompat.getColor(activity, R.color.color333333);
        // Captures one photo, compresses it and, when isCrop is true, lets the user crop it to a
        // square. The result arrives under REQUEST_CAMERA, so a handler can tell it apart from
        // gallery picks.
        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .compress(true)
                .minimumCompressSize(100)
                .enableCrop(isCrop)
                .setPictureCropStyle(mCropParameterStyle)
                .showCropFrame(true)
                .withAspectRatio(1, 1)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    // 拍照
    public static void startTakePicture(Activity activity) {
        // Capture without crop; it is the same as the cropping overload with isCrop false, except
        // that no crop style is set.
        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .compress(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    // 拍摄视频
    public static void startTakeVideo(Activity activity) {
        // Records a clip of 1 to 30 seconds; here crop is always enabled, unlike the photo
        // overloads.
        PictureSelector.create(activity).openCamera(PictureMimeType.ofVideo())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .videoMaxSecond(30)
                .videoMinSecond(1)
                .recordVideoSecond(30)
                .compress(true)
                .enableCrop(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    // 拍照 支持fragment
    public static void startTakePicture(Fragment fragment) {
        // Same as the Activity photo capture, but PictureSelector is bound to the fragment, so the
        // fragment receives the result.
        PictureSelector.create(fragment).openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .compress(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    // 拍摄视频 maxSeconds:最大时长   支持fragment
    public static void startTakeVideo(Fragment fragment, int maxSeconds) {
        // Must run before the chain, because setPictureStyle and setPictureCropStyle read the
        // static fields that it fills; on a first call they would otherwise still be null.
        getWeChatStyle(fragment.getContext());
        // maxSeconds is used both as the recording time and the maximum video length, so it caps any
        // captured clip.
        PictureSelector.create(fragment).openCamera(PictureMimeType.ofVideo())
                .setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT)
                .theme(R.style.picture_WeChat_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .recordVideoSecond(maxSeconds)
                .videoMaxSecond(maxSeconds)
                .isUseCustomCamera(true)
                .isPreviewImage(true)
                .isCompress(true)
                .minimumCompressSize(100)
                .compressQuality(65)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    /**
     * Activity counterpart of the Fragment video capture, with the same cap of maxSeconds for both
     * recording time and maximum length.
     */
    public static void startTakeVideo(Activity activity, int maxSeconds) {
        // Fills the shared static styles before the chain reads them.
        getWeChatStyle(activity);
        PictureSelector.create(activity).openCamera(PictureMimeType.ofVideo())
                .setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT)
                .theme(R.style.picture_WeChat_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .recordVideoSecond(maxSeconds)
                .videoMaxSecond(maxSeconds)
                .isUseCustomCamera(true)
                .isPreviewImage(true)
                .isCompress(true)
                .minimumCompressSize(100)
                .compressQuality(65)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    /**
     * 微信样式配置
     */
    private static void getWeChatStyle(Context context) {
        // 相册主题
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(context, R.color.color000000);
        // 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中图标样式
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(context, R.color.picture_color_53575e);
        // 相册右侧按钮字体默认颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(context, R.color.picture_color_53575e);
        // 相册右侧按钮字体选中颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        // 相册右侧按钮背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // Send-button background once the selection can be completed; the line above sets it for
        // the incomplete state.
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 微信样式 底部预览按钮 选中背景样式
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // Checked-state drawable for grid items, used together with isOpenCheckNumStyle set to
        // true above.
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        //标题栏背景 父容器背景
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // Selection control drawable for the WeChat-style layout enabled by picture_WeChat_style.
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 相册返回箭头
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 底部容器背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(context, R.color.picture_color_grey);
        // 选中数量圆点背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 预览字体默认颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        // 预览字体不可点击颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(context, R.color.picture_color_9b);
        // 预览选中字体颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        // 预览选中字体不可点击颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(context, R.color.picture_color_53575e);
        // 预览底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(context, R.color.picture_color_half_grey);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(context, R.color.colorFFFFFF);
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;

        // The navigation bar uses the same parsed color as the status bar and the title bar.
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        // 裁剪主题
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(context, R.color.app_color_grey),
                ContextCompat.getColor(context, R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(context, R.color.colorFFFFFF),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }

    /**
     * 调用自定义相册
     */
    public static void startSelectPictureVideo(Fragment fragment, int maxSeconds) {
        // Must precede the chain, as in startTakeVideo. The gallery mixes media types: 1–9 images
        // or exactly 1 video no longer than maxSeconds seconds. The in-grid camera entry is hidden by
        // isCamera(false).
        getWeChatStyle(fragment.getContext());
        // No selectionMedia is passed, so nothing starts pre-selected. ofAll puts images and
        // videos in one grid, and the result comes back under CHOOSE_REQUEST.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofAll())
                .setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT)
                .isCamera(false)
                .theme(R.style.picture_WeChat_style)
                .setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT)
                .isWeChatStyle(true)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .isCompress(true)
                .minSelectNum(1)
                .maxSelectNum(9)
                .minimumCompressSize(100)
                .minVideoSelectNum(1)
                .maxVideoSelectNum(1)
                .videoMaxSecond(maxSeconds)
                .compressQuality(65)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 调用自定义相册
     */
    public static void startSelectPictureVideo(Activity activity, int maxSeconds) {
        // Activity counterpart of the Fragment mixed gallery; the styles are rebuilt first for the
        // same reason.
        getWeChatStyle(activity);
        // Differs from the Fragment version only by isGif(true) and isAndroidQTransform(true); the
        // limits are the same, 1 to 9 images or a single video of at most maxSeconds.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT)
                .isCamera(false)
                .isGif(true)
                .theme(R.style.picture_WeChat_style)
                .setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT)
                .isWeChatStyle(true)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .isCompress(true)
                .isAndroidQTransform(true)
                .minSelectNum(1)
                .maxSelectNum(9)
                .minimumCompressSize(100)
                .minVideoSelectNum(1)
                .maxVideoSelectNum(1)
                .videoMaxSecond(maxSeconds)
                .compressQuality(65)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Fragment version of the image-only gallery without crop, so the fragment rather than an
     * activity receives CHOOSE_REQUEST.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public static void startSelectPicture(Fragment fragment, List<LocalMedia> selectList, int maxSelectNum) {
        PictureSelector pictureSelector = PictureSelector.create(fragment);
        PictureSelectionModel pictureSelectionModel = pictureSelector.themeStyle(R.style.picture_now_style);
        pictureSelector.openGallery(PictureMimeType.ofImage());
        pictureSelectionModel.setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT)
                .isWeChatStyle(true)
                .isNotPreviewDownload(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMedia(selectList)
                .compress(true)
                .minSelectNum(1)
                .maxSelectNum(maxSelectNum)   //一次选几张图片
                .minimumCompressSize(100)
                .compressQuality(65)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

}
