package com.dralarix.plugin;

import android.animation.Animator;
import android.view.View;

/** A card the host shows over its screen and moves in with the card's own animation. */
public interface AnimatedCard {

    View getView();

    Animator createAnimation(View view);
}
