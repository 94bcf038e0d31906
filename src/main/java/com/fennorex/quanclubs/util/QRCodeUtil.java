/*
 * Turns a text string into a QR-code Bitmap with ZXing's QRCodeWriter and can overlay the app icon
 * in the centre. The Context overload encodes with UTF-8, error-correction level H, margin 2 and
 * black on white, and then hands the code and icon bitmap to addLogo. addLogo copies the code onto
 * a new bitmap and draws the logo at one fifth of the code's width about its centre. The general
 * overload maps each BitMatrix cell to one of two colors and returns null on empty content,
 * negative size or a WriterException.
 */
package com.fennorex.quanclubs.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.fennorex.quanclubs.R;

import java.util.Hashtable;

public class QRCodeUtil {

    // 生成带应用图标的二维码，无法添加图标时返回null
    public static Bitmap createQRCodeBitmap(Context context, String content, int width, int height) {

        // Level H keeps the most redundant data, so the code can still be read with its centre
        // hidden by the logo.
        Bitmap qrcodeBitmap = createQRCodeBitmap(content, width, height, "UTF-8", "H", "2", Color.BLACK, Color.WHITE);
        if (qrcodeBitmap != null) {
            // The getDrawable overload taking a Theme requires API 21; on older devices the method
            // falls through to null.
            if (Build.VERSION.SDK_INT >= 21) {
                Drawable background = context.getResources().getDrawable(R.mipmap.icon_app_logo, null);
                // An icon resource that does not decode to a BitmapDrawable, such as a vector or
                // adaptive icon, also leads to null.
                if (background instanceof BitmapDrawable) {
                    Bitmap overlay = ((BitmapDrawable) background).getBitmap();
                    return addLogo(qrcodeBitmap, overlay);
                }
            }
        }
        return null;
    }


    /***
     * 中间位置添加BitMap图片
     */
    private static Bitmap addLogo(Bitmap bitmap, Bitmap logo) {
        if (bitmap == null) {
            return null;
        }
        // bitmap is non-null here, so this only returns the plain code when there is no logo.
        if (bitmap == null || logo == null) {
            return bitmap;
        }
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        //logo大小为二维码整体大小的1/5
        float sx = bitmapWidth * 1f / 5 / logoWidth;
        // Worked example for the scale computed above: a 500-wide code and a 200-wide logo give sx
        // = 500 / 5 / 200 = 0.5, so the logo is drawn 100 pixels wide.
        if (bitmapWidth == 0 || bitmapHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return bitmap;
        }
        // Drawing goes onto a new bitmap, so the encoded bitmap passed in is left unchanged.
        Bitmap newBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(newBitmap);
            canvas.drawBitmap(bitmap, 0, 0, null);
            // Scaling about the bitmap centre keeps a logo that is centred before scaling still
            // centred after it. For a 500 by 500 code and a 200 by 200 logo, the logo first spans
            // 150 to 350 and after scaling by 0.5 spans 200 to 300.
            canvas.scale(sx, sx, bitmapWidth / 2, bitmapHeight / 2);

            //中间位置添加图片
            int centreX = (bitmapWidth - logoWidth) / 2;
            int centreY = (bitmapHeight - logoHeight) / 2;

            canvas.drawBitmap(logo, centreX, centreY, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // Any drawing failure yields null instead of a partly drawn bitmap.
            newBitmap = null;
            e.getStackTrace();
        }
        return newBitmap;

    }

    /**
     * @param contents                字符串
     * @param desiredWidth            图片的宽
     * @param desiredHeight           图片的高
     * @param characterSet            设置的字符集
     * @param errorCorrectionLevel    纠错级别
     * @param margin                  白边
     * @param blackColorSetting       黑色色块颜色
     * @param whiteColorSetting       白色色块颜色
     * @return 二维码图片
     */
    public static Bitmap createQRCodeBitmap(String contents, int desiredWidth, int desiredHeight, @Nullable String characterSet, @Nullable String errorCorrectionLevel, @Nullable String margin, @ColorInt int blackColorSetting, @ColorInt int whiteColorSetting) {
        // 字符串内容判空
        if (TextUtils.isEmpty(contents)) {
            return null;
        }
        // 宽和高>=0
        if (desiredWidth < 0 || desiredHeight < 0) {
            return null;
        }
        try {
            // 设置二维码参数
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            // 如果不为null，添加字符集编码
            if (!TextUtils.isEmpty(characterSet)) {
                // The character set lets non-ASCII content, such as Chinese text, be encoded as
                // UTF-8 bytes.
                hints.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            // 如果不为null，添加纠错级别
            if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
            }
            // 如果不为null，添加白边
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            // 生成二维码矩阵信息
            BitMatrix result = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, desiredWidth, desiredHeight, hints);
            // 逐点绘制
            int[] pixels = new int[desiredWidth * desiredHeight];
            // Fills the pixels in row-major order: cell (i, j) lands at index j * width + i. For
            // example, with width 300, cell (5, 2) goes to index 605.
            for (int j = 0; j < desiredHeight; j++) {
                for (int i = 0; i < desiredWidth; i++) {
                    if (result.get(i, j)) {
                        pixels[j * desiredWidth + i] = blackColorSetting;
                    } else {
                        pixels[j * desiredWidth + i] = whiteColorSetting;
                    }
                }
            }

            // 新建图片
            Bitmap bitmap = Bitmap.createBitmap(desiredWidth, desiredHeight, Bitmap.Config.ARGB_8888);
            // Stride equals the width and both offsets are zero, matching the row-major layout of
            // the array.
            bitmap.setPixels(pixels, 0, desiredWidth, 0, 0, desiredWidth, desiredHeight);

            return bitmap;
        } catch (WriterException e) {
            // Only a WriterException from encode is caught here; after it the method returns null.
            e.printStackTrace();
        }
        return null;
    }

}
