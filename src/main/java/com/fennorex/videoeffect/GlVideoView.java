/*
 * Adds nothing to GLSurfaceView except the two-argument constructor that layout inflation calls
 * when the view is declared in XML.
 */
package com.fennorex.videoeffect;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * The video preview surface of activity_trim_video (ActivityTrimVideoBinding.glsurfaceview).
 */
public class GlVideoView extends GLSurfaceView {

    public GlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
