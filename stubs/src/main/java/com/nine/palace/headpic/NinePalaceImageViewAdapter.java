// Stand-in for the NinePalaceImageView library (com.nine.palace, not served): only the members this project calls.
package com.nine.palace.headpic;

import android.content.Context;
import android.widget.ImageView;

/** Makes the cells of a NinePalaceImageView and loads an item's image into its cell. */
public abstract class NinePalaceImageViewAdapter<T> {
    protected abstract void onDisplayImage(Context context, ImageView imageView, T item);

    protected ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
