/*
 * Banner loader that creates one VideoView per page and starts playback as soon as the page is
 * shown, using the item's string form as a URI.
 */
package com.fennorex.quanclubs.ui.widget.banner;

import android.content.Context;
import android.net.Uri;
import android.widget.VideoView;

/**
 * 轮播图中的视频页：VideoView 播放视频地址
 */
public class VideoLoader implements ImageLoaderInterface<VideoView> {

    @Override
    public void displayImage(Context context, Object path, VideoView videoView) {
        videoView.setVideoURI(Uri.parse(path.toString()));
        videoView.start();
    }

    @Override
    public VideoView createImageView(Context context) {
        return new VideoView(context);
    }
}
