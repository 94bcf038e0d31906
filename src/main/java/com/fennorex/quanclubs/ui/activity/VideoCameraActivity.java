/*
 * Runs the same copy-and-frame flow as VideoAlbumActivity, but the chooser it opens is the
 * camera's video capture.
 */
package com.fennorex.quanclubs.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * 用相机录一段视频，结果同 VideoAlbumActivity
 */
public class VideoCameraActivity extends VideoAlbumActivity {

    public static void launcherForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, VideoCameraActivity.class), requestCode);
    }

    @Override
    protected Intent videoIntent() {
        // The camera app has to return a content URI in data; without one the parent finishes with
        // no result.
        return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    }
}
