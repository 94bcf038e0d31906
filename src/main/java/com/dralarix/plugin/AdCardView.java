package com.dralarix.plugin;

import android.content.Context;

import androidx.cardview.widget.CardView;

/** The card that holds an ad view. */
public class AdCardView extends CardView {

    public AdCardView(Context context) {
        super(context);
    }
}
