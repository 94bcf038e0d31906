package com.fennorex.quanclubs.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * 从本地视频取帧
 */
public class ExtractVideoInfoUtil {

    private final String path;

    public ExtractVideoInfoUtil(String path) {
        this.path = path;
    }

    /** 第一帧，取不到时为null */
    public Bitmap extractFrame() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
