// Stand-in for the LargeImageView library (com.shizhefei:LargeImageView, not served): only the members this project calls.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/** Shows a (long) bitmap at the view's width with its aspect ratio kept, and reports double taps. */
public class LargeImageView extends AppCompatImageView {
    private OnDoubleClickListener onDoubleClickListener;
    private final GestureDetector gestureDetector;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
        setScaleType(ScaleType.FIT_CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return onDoubleClickListener != null && onDoubleClickListener.onDoubleClick(LargeImageView.this, e);
            }
        });
    }

    /**
     * This stub shows the whole bitmap in an ImageView, with no zoom or drag, unlike the library,
     * which decodes large images in tiles and lets the user zoom and scroll.
     */
    public void setImage(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    public void setImage(int drawableResId) {
        setImageResource(drawableResId);
    }

    public void setOnDoubleClickListener(OnDoubleClickListener listener) {
        onDoubleClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event) || handled;
    }

    public interface OnDoubleClickListener {
        boolean onDoubleClick(LargeImageView view, MotionEvent event);
    }
}
