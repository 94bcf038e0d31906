/*
 * Offsets for a GridLayoutManager list that leave horizontalSpace between columns and
 * verticalSpace between rows, with nothing on the outer edges.
 */
package com.fennorex.quanclubs.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表格子之间的间距(列间 horizontalSpace、行间 verticalSpace)，外圈不留
 */
public class GridItemDividerDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;

    public GridItemDividerDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items that are not attached, and other layout managers, get no offsets.
        if (position < 0 || !(parent.getLayoutManager() instanceof GridLayoutManager)) return;
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int column = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        // Each column gives up the same total width. Example: 3 columns with horizontalSpace 30
        // get left/right of 0/20, 10/10 and 20/0, so each inner gap is 30 and the outer edges are
        // 0.
        outRect.left = column * horizontalSpace / spanCount;
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
        // The first spanCount positions count as the top row and get no top gap.
        outRect.top = position >= spanCount ? verticalSpace : 0;
    }
}
