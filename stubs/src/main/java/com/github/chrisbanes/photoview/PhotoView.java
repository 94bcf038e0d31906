// Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview, not served): only the members this project calls.
// The zooming itself comes from the served PhotoView 1.2.4 (package uk.co.senab.photoview).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

/** A pinch- and double-tap-zoomable image view whose click listener hears single taps. */
public class PhotoView extends uk.co.senab.photoview.PhotoView {
    public PhotoView(Context context) {
        super(context);
    }

    /** The zoom handler takes the touches, so a single tap is passed on to the listener here. */
    @Override
    public void setOnClickListener(final OnClickListener listener) {
        super.setOnClickListener(listener);
        setOnViewTapListener(listener == null ? null : new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                listener.onClick(view);
            }
        });
    }
}
