// Stand-in for GSYVideoPlayer (com.shuyu, not served): only the members this project calls.
package com.shuyu.gsyvideoplayer.listener;

/** Told the playback progress while a video plays: percentages, then milliseconds. */
public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
