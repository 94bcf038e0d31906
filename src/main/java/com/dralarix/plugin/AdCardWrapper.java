/*
 * Wraps a supplied ad view in a rounded, translucent white card with side margins sized from the
 * screen width, and holds the card only through a weak reference. createAnimation builds a
 * three-stage fade-and-slide sequence for any view, with offsets taken from the screen height
 * cached at construction.
 */
package com.dralarix.plugin;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public class AdCardWrapper implements AnimatedCard {

    public final String translationProperty = StringConstants.TRANSLATION_PROPERTY;
    public final String alphaProperty = StringConstants.ALPHA_PROPERTY;

    /**
     * Weak reference, so getView returns null once nothing else keeps the card alive.
     */
    public WeakReference<View> cardRef;
    public Context context;
    public int screenWidth;
    public int screenHeight;
    public long createdTime;

    public AdCardWrapper(Context context, AdSlotConfig config, View view) {
        createdTime = System.currentTimeMillis();
        this.context = context;
        screenWidth = DeviceUtils.getScreenWidth(this.context);
        screenHeight = DeviceUtils.getScreenHeight(this.context);

        // Side margin is a fixed fraction of screen width, e.g. 1080 px wide gives (int)22.74 = 22
        // px on each side.
        int margin = (int) (screenWidth * 0.021055013F);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = margin;
        lp.rightMargin = margin;

        AdCardView cardView = new AdCardView(this.context);
        cardView.setLayoutParams(lp);
        cardView.setCardElevation(30f);
        cardView.setRadius(DeviceUtils.dp2px(view.getContext(), 10));
        cardView.setCardBackgroundColor(Color.argb(245, 255, 255, 255));
        // The inner view fills the card, so the card's height follows the inner view's content
        // through WRAP_CONTENT.
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cardView.addView(view);
        this.cardRef = new WeakReference<>(cardView);

    }

    @Override
    public View getView() {
        // Null-checks the reference itself and then returns whatever it still points to, which may
        // be null.
        if (cardRef != null) {
            return cardRef.get();
        }
        return null;
    }

    @Override
    public Animator createAnimation(View view) {
        view.getGlobalVisibleRect(new Rect());
        // Offset is a fixed fraction of screen height, e.g. 1920 px tall gives (int)105.87 = 105
        // px.
        int translation = (int) (screenHeight * 0.0551388F);
        return getForwardAnim(view, translation);
    }

    /**
     * 卡片前进动画
     */
    private Animator getForwardAnim(View closerView, int translationY) {

        AnimatorSet animatorSet = new AnimatorSet();

        // Enter slides from half the offset up to the full offset while fading in, e.g. 52 to 105
        // px for an offset of 105.
        PropertyValuesHolder enterTranslation = PropertyValuesHolder.ofFloat(translationProperty, (int) (translationY * 0.5), translationY);
        PropertyValuesHolder enterAlpha = PropertyValuesHolder.ofFloat(alphaProperty, 0, 1);
        ObjectAnimator enter = ObjectAnimator.ofPropertyValuesHolder(closerView, enterTranslation, enterAlpha);
        enter.setDuration(500);

        // Holding alpha at 1 for 8000 ms keeps the card fully visible between enter and exit and
        // fills the time gap in the sequence.
        PropertyValuesHolder holdAlpha = PropertyValuesHolder.ofFloat(alphaProperty, 1, 1);
        ObjectAnimator hold = ObjectAnimator.ofPropertyValuesHolder(closerView, holdAlpha);
        hold.setDuration(8000);


        // Exit mirrors the enter stage, returning to half the offset while fading out.
        PropertyValuesHolder exitTranslation = PropertyValuesHolder.ofFloat(translationProperty,translationY, (int) (translationY * 0.5));
        PropertyValuesHolder exitAlpha = PropertyValuesHolder.ofFloat(alphaProperty, 1, 0);
        ObjectAnimator exit = ObjectAnimator.ofPropertyValuesHolder(closerView, exitTranslation, exitAlpha);
        exit.setDuration(500);

        // Played one after another, the stages last 500 + 8000 + 500 = 9000 ms in total.
        animatorSet.playSequentially(enter, hold, exit);
        return animatorSet;
    }
}
