package com.dralarix.plugin;

import android.content.Context;
import android.widget.FrameLayout;

/** Holds a rendered ad; a click inside the ad's page counts as a click on the container. */
public class AdContainer extends FrameLayout {

    public AdContainer(Context context) {
        super(context);
    }

    public void notifyAdClicked() {
        performClick();
    }
}
