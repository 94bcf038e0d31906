/*
 * Writes a bitmap as a full-quality JPEG into the shared image collection through MediaStore and
 * reports the outcome with a toast.
 */
package com.fennorex.quanclubs.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.OutputStream;

/**
 * 图片保存到系统相册
 */
public class SaveImageUtils {

    /** 可在子线程调用，结果以吐司提示 */
    public static void saveBitmapToGallery(Activity activity, Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        // The millisecond timestamp keeps file names from repeating across saves.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "img_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        boolean saved = false;
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    // Success needs both an open stream and compress returning true;
                    // try-with-resources closes the stream either way.
                    saved = out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            }
        } catch (Exception e) {
            LogUtils.e("SaveImageUtils", "saveBitmapToGallery: " + e);
        }
        // A null uri or any exception leaves saved false, so the user sees the failure toast.
        ToastUtil.show(saved ? "图片已保存到相册" : "图片保存失败");
    }
}
