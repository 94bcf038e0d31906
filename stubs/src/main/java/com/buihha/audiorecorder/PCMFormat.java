// Stand-in for the Mp3RecorderUtil audio recorder library (com.buihha.audiorecorder, not served): only the members this project calls.
package com.buihha.audiorecorder;

import android.media.AudioFormat;

/** The sample format of recorded PCM audio. */
public enum PCMFormat {
    PCM_16BIT(2, AudioFormat.ENCODING_PCM_16BIT);

    final int bytesPerSample;
    final int audioFormat;

    PCMFormat(int bytesPerSample, int audioFormat) {
        this.bytesPerSample = bytesPerSample;
        this.audioFormat = audioFormat;
    }
}
