/*
 * Holds layout settings for an ad view shown full screen inside a dialog: gravity, horizontal
 * margin, corner radius and background. Values are collected on the nested Builder, and its
 * builder() method copies them into a new AdConfigBuilder. Any setter that is not called leaves
 * its field at 0.
 */
package cn.evvitra.ad.config;

import android.widget.RelativeLayout;

/**
 * 建造者模式  构建弹窗内全屏
 */
public class AdConfigBuilder {
    public int getDialogRadius() {
        return dialogRadius;
    }

    public int getDialogBackground() {
        return dialogBackground;
    }

    public int getGravity() {
        return gravity;
    }

    public int getMarginLeftAndRight() {
        return marginLeftAndRight;
    }

    /**
     * Limits gravity to two RelativeLayout rule constants. setGravity stores the constant itself,
     * so getGravity returns a RelativeLayout rule value.
     */
    public enum EvvitraGravityEnum {
        ALIGN_PARENT_BOTTOM( RelativeLayout.ALIGN_PARENT_BOTTOM),
        CENTER_VERTICAL(RelativeLayout.CENTER_VERTICAL);

        private int value;

        EvvitraGravityEnum(int value) {
            this.value = value;
        }
    }

    private int gravity;
    private int marginLeftAndRight;
    private int dialogRadius;
    private int dialogBackground;

    /**
     * Private, so instances come only from Builder.builder(). It copies the builder's values at
     * that moment, so later builder changes do not reach a config that is already built.
     */
    private AdConfigBuilder(Builder builder) {
        this.gravity = builder.gravity;
        this.marginLeftAndRight = builder.marginLeftAndRight;
        this.dialogRadius = builder.dialogRadius;
        this.dialogBackground = builder.dialogBackground;
    }

    public static class Builder {
        private int gravity;
        private int marginLeftAndRight;
        private int dialogRadius;
        private int dialogBackground;

        /**
         * gravityEnum must not be null, because its value field is read directly.
         */
        public Builder setGravity(EvvitraGravityEnum gravityEnum) {
            this.gravity = gravityEnum.value;
            return this;
        }

        public Builder setMarginLeftAndRight(int marginLeftAndRight) {
            this.marginLeftAndRight = marginLeftAndRight;
            return this;
        }

        public Builder setDialogRadius( int dialogRadius) {
             this.dialogRadius = dialogRadius;
            return this;
        }

        public Builder setDialogBackGround(int dialogBackground) {
             this.dialogBackground = dialogBackground;
            return this;
        }
        public AdConfigBuilder builder(){
            return new AdConfigBuilder(this);
        }
    }

}
