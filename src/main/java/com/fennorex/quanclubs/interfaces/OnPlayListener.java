/*
 * Receives prepared, completion and play events, each with the MediaPlayer involved.
 */
package com.fennorex.quanclubs.interfaces;

import android.media.MediaPlayer;

public interface OnPlayListener {
    void onPrepared(MediaPlayer mp);

    void onCompletion(MediaPlayer mp);

    void onPlay(MediaPlayer mp);

}
