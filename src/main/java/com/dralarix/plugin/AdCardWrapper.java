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

        int margin = (int) (screenWidth * 0.021055013F);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = margin;
        lp.rightMargin = margin;

        AdCardView cardView = new AdCardView(this.context);
        cardView.setLayoutParams(lp);
        cardView.setCardElevation(30f);
        cardView.setRadius(DeviceUtils.dp2px(view.getContext(), 10));
        cardView.setCardBackgroundColor(Color.argb(245, 255, 255, 255));
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cardView.addView(view);
        this.cardRef = new WeakReference<>(cardView);

    }

    @Override
    public View getView() {
        if (cardRef != null) {
            return cardRef.get();
        }
        return null;
    }

    @Override
    public Animator createAnimation(View view) {
        view.getGlobalVisibleRect(new Rect());
        int translation = (int) (screenHeight * 0.0551388F);
        return getForwardAnim(view, translation);
    }

    /**
     * 卡片前进动画
     */
    private Animator getForwardAnim(View closerView, int translationY) {

        AnimatorSet animatorSet = new AnimatorSet();

        PropertyValuesHolder translationPvh = PropertyValuesHolder.ofFloat(translationProperty, (int) (translationY * 0.5), translationY);
        PropertyValuesHolder alphaPvh = PropertyValuesHolder.ofFloat(alphaProperty, 0, 1);
        ObjectAnimator forward = ObjectAnimator.ofPropertyValuesHolder(closerView, translationPvh, alphaPvh);
        forward.setDuration(500);

        PropertyValuesHolder alphaPvh2 = PropertyValuesHolder.ofFloat(alphaProperty, 1, 1);
        ObjectAnimator forward2 = ObjectAnimator.ofPropertyValuesHolder(closerView, alphaPvh2);
        forward2.setDuration(8000);


        PropertyValuesHolder translationPvh2 = PropertyValuesHolder.ofFloat(translationProperty,translationY, (int) (translationY * 0.5));
        PropertyValuesHolder alphaPvh3 = PropertyValuesHolder.ofFloat(alphaProperty, 1, 0);
        ObjectAnimator forward3 = ObjectAnimator.ofPropertyValuesHolder(closerView, translationPvh2, alphaPvh3);
        forward3.setDuration(500);

        animatorSet.playSequentially(forward, forward2, forward3);
        return animatorSet;
    }
}
