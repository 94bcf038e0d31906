/*
 * Lets the user pick one video, copies it into the app cache, saves one frame from it as a JPEG
 * beside it, and returns both file paths to the caller. onCreate opens the chooser built by
 * videoIntent, which subclasses replace to change the video source. onActivityResult does the copy
 * and the frame work, then always finishes. The result is RESULT_OK with the extras outputPath and
 * firstFrame only when the copy succeeds and a frame is obtained; otherwise no result is set, so
 * the caller sees RESULT_CANCELED.
 */
package com.fennorex.quanclubs.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.fennorex.quanclubs.util.ExtractVideoInfoUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 从相册选一个视频：结果带回 outputPath(视频文件) 与 firstFrame(第一帧 JPEG)，读不出画面时视为取消
 */
public class VideoAlbumActivity extends AppCompatActivity {

    private static final int REQUEST_VIDEO = 1;

    public static void launcherForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, VideoAlbumActivity.class), requestCode);
    }

    /**
     * Hook for the chooser intent; the default picks from the external video collection, and
     * VideoCameraActivity swaps in camera capture.
     */
    protected Intent videoIntent() {
        return new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation, because after a recreation the chooser is already open and
        // its result is delivered to the new instance.
        if (savedInstanceState == null) startActivityForResult(videoIntent(), REQUEST_VIDEO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_VIDEO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                // One timestamp names both files, video_T.mp4 and frame_T.jpg, so the video and
                // its frame pair up.
                long time = System.currentTimeMillis();
                File video = new File(getCacheDir(), "video_" + time + ".mp4");
                try (InputStream in = getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(video)) {
                    byte[] buffer = new byte[8192];
                    // read returns -1 at end of stream, which ends the loop on the > 0 test.
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
                Bitmap frame = new ExtractVideoInfoUtil(video.getPath()).extractFrame();
                // With no frame, no result is set and the caller gets a cancel even though the
                // copy succeeded.
                if (frame != null) {
                    File firstFrame = new File(getCacheDir(), "frame_" + time + ".jpg");
                    try (OutputStream out = new FileOutputStream(firstFrame)) {
                        // Quality 90 on the 0 to 100 JPEG scale.
                        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                    setResult(RESULT_OK, new Intent().putExtra("outputPath", video.getPath())
                            .putExtra("firstFrame", firstFrame.getPath()));
                }
            } catch (Exception e) {
                // Any failure, such as an unreadable URI, an I/O error or a failed extraction,
                // falls through to finish without a result.
                e.printStackTrace();
            }
        }
        finish();
    }
}
