package com.fennorex.quanclubs.mvp.model;

/**
 * A video file on the device, as VideoGridAdapter shows it: its path and its length in milliseconds.
 */
public class LocalVideoModel {

    private String videoPath;
    private long duration;

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
