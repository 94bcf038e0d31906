/*
 * Opens the system content picker for an image as soon as it is created, decodes a barcode in the
 * returned picture with ZXing, and finishes in every case. On success the decoded text goes back
 * to the caller under "codedContent" with RESULT_OK; otherwise a toast is shown and no result is
 * set.
 */
package com.fennorex.quanclubs.zxing.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.fennorex.quanclubs.util.ToastUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;

/**
 * 扫码: reads the code in a picture the user picks and hands its text back as "codedContent".
 */
public class CaptureActivity extends AppCompatActivity {

    private static final int REQUEST_CODE_PICTURE = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout is set, so the activity shows nothing and only relays the picker's result.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICTURE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            String content = decode(data);
            if (content != null) {
                setResult(Activity.RESULT_OK, new Intent().putExtra("codedContent", content));
            } else {
                ToastUtil.show("未识别到二维码");
            }
        }
        // Also reached on cancel, on another request code or on a failed decode, so the caller
        // then receives RESULT_CANCELED, the default.
        finish();
    }

    private String decode(Intent data) {
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) return null;
            int width = bitmap.getWidth(), height = bitmap.getHeight();
            // Holds one ARGB int per pixel, row by row, with the stride equal to the width;
            // RGBLuminanceSource turns these into the grey values that HybridBinarizer thresholds.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
