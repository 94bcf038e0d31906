// Stand-in for the NinePalaceImageView library (com.nine.palace, not served): only the members this project calls.
package com.nine.palace.headpic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * A group head picture: up to nine images in a square, one filling it, two to four in a 2x2 grid,
 * five to nine in a 3x3 grid. Rows are centred vertically; a first row that is not full is
 * centred horizontally.
 */
public class NinePalaceImageView<T> extends ViewGroup {
    private static final int MAX = 9;
    private final int gap;
    private NinePalaceImageViewAdapter<T> adapter;

    public NinePalaceImageView(Context context) {
        this(context, null);
    }

    public NinePalaceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = Math.round(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NinePalaceImageViewAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setImagesData(List<T> items) {
        removeAllViews();
        for (int i = 0; i < Math.min(items.size(), MAX); i++) {
            ImageView cell = adapter.generateImageView(getContext());
            addView(cell);
            adapter.onDisplayImage(getContext(), cell, items.get(i));
        }
        requestLayout();
    }

    private int columns() {
        int count = getChildCount();
        return count <= 1 ? 1 : count <= 4 ? 2 : 3;
    }

    private int cellSize(int size) {
        int columns = columns();
        return Math.max(0, (size - gap * (columns + 1)) / columns);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int cell = MeasureSpec.makeMeasureSpec(cellSize(Math.min(width, height)), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).measure(cell, cell);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) return;
        int columns = columns();
        int size = Math.min(r - l, b - t);
        int cell = cellSize(size);
        int rows = (count + columns - 1) / columns;
        int firstRow = count - (rows - 1) * columns;
        int top = ((b - t) - rows * cell - (rows - 1) * gap) / 2;
        int index = 0;
        for (int row = 0; row < rows; row++) {
            int inRow = row == 0 ? firstRow : columns;
            int left = ((r - l) - inRow * cell - (inRow - 1) * gap) / 2;
            for (int c = 0; c < inRow; c++, index++) {
                View child = getChildAt(index);
                int x = left + c * (cell + gap);
                int y = top + row * (cell + gap);
                child.layout(x, y, x + cell, y + cell);
            }
        }
    }
}
