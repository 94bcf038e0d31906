/*
 * Lays out up to nine images in a grid of square cells. setImagesData replaces the children and
 * picks the column count, onMeasure sizes every cell from the width, and onLayout places the
 * children row by row with the same cellSize.
 */
package com.fennorex.quanclubs.ui.widget.nine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fennorex.quanclubs.util.BindingUtils;

import java.util.List;

/**
 * 九宫格图片：1张占满一格，2或4张每行2张，其余每行3张，正方形格子，间距2dp
 */
public class NineGridlayout extends ViewGroup {

    private final int gap;
    private int columns = 1;

    public NineGridlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (2 * context.getResources().getDisplayMetrics().density);
    }

    public void setImagesData(List<String> images) {
        removeAllViews();
        // Items past the ninth are ignored.
        int count = Math.min(images.size(), 9);
        // 1 image gives 1 column, 2 or 4 give 2 columns, and 3 or 5 to 9 give 3; an empty list
        // gives 3 columns with no children.
        columns = count == 1 ? 1 : (count == 2 || count == 4) ? 2 : 3;
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView);
            BindingUtils.loadImage(getContext(), imageView, images.get(i));
        }
    }

    private int cellSize(int width) {
        // Example: width 300px, no padding, gap 4px, 3 columns gives (300 - 8) / 3 = 97px cells; a
        // negative result becomes 0.
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - gap * (columns - 1)) / columns);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        // Ceiling division: 5 children in 3 columns give 2 rows.
        int rows = (getChildCount() + columns - 1) / columns;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        // Continuing the example, 2 rows of 97px plus one 4px gap give 198px plus vertical
        // padding; with no children the height is 0.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % columns) * (cell + gap);
            int top = getPaddingTop() + (i / columns) * (cell + gap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
