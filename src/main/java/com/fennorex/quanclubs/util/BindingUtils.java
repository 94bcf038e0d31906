/*
 * Static Glide helpers that differ in options (placeholder, error, animation, transforms, GIF or
 * still) and in target. The plain helpers load straight into the ImageView. The width-based
 * helpers load a Bitmap into a CustomViewTarget whose onResourceReady first resizes the view
 * through setSize, so its height follows the image's aspect ratio, and then sets the bitmap.
 * Glide.with ties each request to the given context's lifecycle.
 */
package com.fennorex.quanclubs.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.shizhefei.view.largeimage.LargeImageView;

/**
 * Glide 图片加载。model 可为网址、本地路径或资源id；placeholder/error 为0时不设
 */
public class BindingUtils {

    public static void loadImage(Context context, ImageView imageView, Object model) {
        Glide.with(context).load(model).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, Object model, int placeholder, int error) {
        Glide.with(context).load(model).placeholder(placeholder).error(error).into(imageView);
    }

    public static void loadImg(Context context, ImageView imageView, Object model, int placeholder, int error) {
        loadImage(context, imageView, model, placeholder, error);
    }

    /** 首页图片：不做渐显动画 */
    public static void loadImgHome(Context context, ImageView imageView, Object model, int placeholder, int error) {
        Glide.with(context).load(model).placeholder(placeholder).error(error).dontAnimate().into(imageView);
    }

    /** 圆角图(radius 为像素) */
    public static void loadRoundCornerImage(Context context, ImageView imageView, Object model, int radius, int placeholder, int error) {
        // CenterCrop runs first, so the corners are rounded on the cropped image; Glide's
        // RoundedCorners rejects a radius of 0 or less, hence the floor of 1px.
        Glide.with(context).load(model).placeholder(placeholder).error(error)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))).into(imageView);
    }

    /** 裁剪铺满的圆角图(radius 为像素) */
    public static void loadScaleImg(Context context, ImageView imageView, Object model, int placeholder, int error, int radius) {
        loadRoundCornerImage(context, imageView, model, radius, placeholder, error);
    }

    /** GIF：play 为 true 时播放动画，否则只显示第一帧 */
    public static void loadGifImage(Context context, ImageView imageView, Object model, boolean play) {
        if (play) {
            Glide.with(context).asGif().load(model).into(imageView);
        } else {
            Glide.with(context).asBitmap().load(model).into(imageView);
        }
    }

    /** 按给定宽度(像素)显示，高度随图片比例 */
    public static void loadImageByWidth(Context context, final ImageView imageView, Object model, final int width) {
        // Uses a custom target instead of into(imageView), so the view's size can change before
        // the bitmap is set; a failed load leaves the view as it was.
        Glide.with(context).asBitmap().load(model).into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                setSize(imageView, width, resource);
                imageView.setImageBitmap(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** 按屏幕宽度显示，高度随图片比例(详情图) */
    public static void loadWidthImg(Activity activity, ImageView imageView, Object model, int placeholder, int error) {
        // The placeholder is set directly before loading, since the custom target does not display
        // one.
        imageView.setImageResource(placeholder);
        loadWidthBitmap(activity, imageView, model, UIUtils.getScreenWidth(activity), error);
    }

    /** 长图：按屏幕宽度显示在 LargeImageView */
    public static void loadDownloadWidthImg(Activity activity, LargeImageView imageView, Object model, int placeholder, int error) {
        loadDownloadWidthImg(activity, UIUtils.getScreenWidth(activity), imageView, model, placeholder, error);
    }

    /** 长图：按给定宽度(像素)显示在 LargeImageView */
    public static void loadDownloadWidthImg(Context context, int width, LargeImageView imageView, Object model, int placeholder, int error) {
        // Only a non-zero placeholder is set, through LargeImageView's own setImage.
        if (placeholder != 0) imageView.setImage(placeholder);
        loadWidthBitmap(context, imageView, model, width, error);
    }

    private static void loadWidthBitmap(Context context, final ImageView imageView, Object model, final int width, final int error) {
        Glide.with(context).asBitmap().load(model).into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                setSize(imageView, width, resource);
                imageView.setImageBitmap(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Shows the error resource only when one is given; a zero error leaves the view
                // unchanged.
                if (error != 0) imageView.setImageResource(error);
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private static void setSize(ImageView imageView, int width, Bitmap bitmap) {
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        // Missing LayoutParams or a zero-width bitmap leaves the size untouched, which also avoids
        // dividing by zero.
        if (lp == null || bitmap.getWidth() == 0) return;
        lp.width = width;
        // Multiplies in long, so large widths and heights cannot overflow int; a 750×1500 bitmap
        // at width 1080 gets height 1080 × 1500 / 750 = 2160.
        lp.height = (int) ((long) width * bitmap.getHeight() / bitmap.getWidth());
        imageView.setLayoutParams(lp);
    }
}
