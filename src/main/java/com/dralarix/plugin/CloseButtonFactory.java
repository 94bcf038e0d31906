/*
 * Builds a pill-shaped close button from plain views: a RelativeLayout root with a centered text
 * label and a centered click-area layout. The optional scale and position from the slot's
 * closeButton config shrink the click area and choose where the root is aligned. dpToPx converts
 * the fixed dp sizes to pixels for every dimension.
 */
package com.dralarix.plugin;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CloseButtonFactory {

    private static final int backgroundColorRed = Color.parseColor("#69ff0000");//红色
    public static final int textColor = Color.parseColor("#ffffff");
    private static final int textColorRed = Color.parseColor("#ffffff");
    public static final int backgroundColor = Color.parseColor("#69000000");

    /**
     * Returns {root, click area, label} in that order, or null below API 17 or when any step
     * throws. Callers must check for null before indexing.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static View[] createButtonViews(Context appContext, AdSlotConfig config) {
        try {

            // View.generateViewId, used below, needs API 17, so older devices get no button at
            // all.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return null;
            }

            RelativeLayout rootView = new RelativeLayout(appContext);
            int textClr = textColor;

            int backgroundColor = CloseButtonFactory.backgroundColor;
            double crctRatio = 1;
            int position = 0;

            if (config != null) {
                if (config.viewConfig != null) {
                    if (config.viewConfig.closeButton != null) {
                        double ratio = config.viewConfig.closeButton.scale;
                        position = config.viewConfig.closeButton.position;

                        // Scales above 1 are ignored and the ratio stays 1, so the click area can
                        // only shrink. A NaN scale passes this test, casts to 0 and is then raised
                        // to the 5 dp minimum below.
                        if (!(ratio > 1)) crctRatio = ratio;//防止放大
                    }
                }
            }

            int widthPx = dpToPx(appContext, 70);
            int heightPx = dpToPx(appContext, 30);

            int align;
            // Position 1 maps to right edge and vertically centered, position 2 to bottom right,
            // and any other value, including 0, to align 3, which takes the right-only default
            // branch below.
            switch (position) {
                case 1:
                    align = 5;//右侧垂直居中
                    break;
                case 2:
                    align = 4;//右下
                    break;
                default:
                    align = 3;//右上
                    break;
            }

            int margin = 15;
            //label布局
            RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            switch (align) {
                case 1:
                    break;
                case 2:
                    buttonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);//父容器底部
                    break;
                case 4:
                    buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    buttonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    break;
                case 5:
                    buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);//父容器右侧
                    buttonParams.addRule(RelativeLayout.CENTER_VERTICAL);//垂直居中
                    break;
                case 6:
                    buttonParams.addRule(RelativeLayout.CENTER_VERTICAL);//垂直居中
                    break;
                default:
                    buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);//父容器右侧
                    break;
            }

            buttonParams.width = widthPx;
            buttonParams.height = heightPx;

            // The margin of 15 is in dp and is converted here, e.g. 45 px at density 3.
            margin = dpToPx(appContext, margin);

            buttonParams.topMargin = margin;
            buttonParams.leftMargin = margin;
            buttonParams.rightMargin = margin;
            buttonParams.bottomMargin = margin;

            rootView.setLayoutParams(buttonParams);


            RelativeLayout layout = new RelativeLayout(appContext);

            //文字
            final TextView txtLabel = new TextView(appContext);

            //填充文字
            txtLabel.setText(TextResources.getText(5));

            txtLabel.setTextColor(textClr);
            txtLabel.setIncludeFontPadding(false);
            txtLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            txtLabel.setId(View.generateViewId());

            RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            labelParams.addRule(RelativeLayout.CENTER_IN_PARENT);//父容器中间


            rootView.addView(txtLabel, labelParams);

            //点击区域布局
            RelativeLayout.LayoutParams clickAreaParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

            int paddingPx = dpToPx(appContext, 5);
            // Click area is the 70x30 dp button scaled by the ratio, e.g. at density 2 with scale
            // 0.5 it is 70x30 px instead of 140x60.
            int clickAreaWidth = (int) (widthPx * crctRatio);
            int clickAreaHeight = (int) (crctRatio * heightPx);
            // Floors each side at 5 dp, so a scale of 0.05 at density 2 gives 7x3 px, which is
            // raised to 10x10.
            clickAreaWidth = clickAreaWidth < paddingPx ? paddingPx : clickAreaWidth;
            clickAreaHeight = clickAreaHeight < paddingPx ? paddingPx : clickAreaHeight;

            //设置点击区域缩放
            clickAreaParams.width = clickAreaWidth;
            clickAreaParams.height = clickAreaHeight;


            clickAreaParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            rootView.addView(layout, clickAreaParams);

            GradientDrawable gradient = null;

            // Half the height as corner radius rounds the short ends fully into a pill, e.g. 30 px
            // for a 60 px tall button.
            int cornerRadius = heightPx / 2;
            try {
                gradient = new GradientDrawable();
                gradient.setShape(GradientDrawable.RECTANGLE);
                gradient.setCornerRadius(cornerRadius);

                gradient.setColor(backgroundColor);
            } catch (Exception e) {
                gradient = null;
            }


            // If the drawable could not be built, the root is left with no background rather than
            // failing the whole button.
            rootView.setBackground(gradient);

            return new View[]{rootView, layout, txtLabel};

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Truncates toward zero, e.g. 15 dp at density 1.5 gives 22 px.
     */
    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (dp * displayMetrics.density);
    }
}
