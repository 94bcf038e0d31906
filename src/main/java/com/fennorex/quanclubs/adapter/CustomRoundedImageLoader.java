/*
 * Supplies the image views and image loading for a banner widget, picking one of three view kinds
 * from the tag given to the constructor. createImageView builds the view (zoomable, rounded or
 * plain) and displayImage fills it through BindingUtils. Only the zoomable kind reacts to taps,
 * which it forwards to the listener set with setmListener.
 */
package com.fennorex.quanclubs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.ui.widget.banner.ImageLoaderInterface;
import com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView;
import com.fennorex.quanclubs.util.BindingUtils;

public class CustomRoundedImageLoader implements ImageLoaderInterface<ImageView> {

    public static final int CommonTag = 1;
    public static final int RoundAngleTag = 2;
    public static final int ImageDetailTag = 3;


    /**
     * Fixed at construction; createImageView reads it on every call to decide which view to build.
     */
    private int viewTag;

    public CustomRoundedImageLoader(int viewTag) {
        this.viewTag = viewTag;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Any object is accepted as the path; its toString() is what gets loaded.
        BindingUtils.loadImage(context, imageView, path.toString());
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView;
        switch (viewTag) {
            case ImageDetailTag:
                PhotoView photoView = new PhotoView(context);
                photoView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        // The listener is read when the tap happens, so one set after the view was
                        // created still gets the click.
                        if (mListener != null) {
                            mListener.onClick();
                        }
                    }
                });
                return photoView;
            case RoundAngleTag:
                imageView = new RoundAngleImageView(context);
                // FIT_XY stretches the image to fill the view exactly and ignores its aspect
                // ratio.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                return imageView;
            case CommonTag:
                imageView = new android.widget.ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                return imageView;
        }

        // A tag other than the three constants gives no view.
        return null;
    }

    //定义接口作为数据或动作交互桥梁
    private CustomRoundedImageLoaderListener mListener;

    //数据或动作交互的接口声明
    public interface CustomRoundedImageLoaderListener {
        void onClick();
    }

    /**
     * Returns this so the call can be chained straight after the constructor.
     */
    public CustomRoundedImageLoader setmListener(CustomRoundedImageLoaderListener listener) {
        this.mListener = listener;
        return this;
    }
}
