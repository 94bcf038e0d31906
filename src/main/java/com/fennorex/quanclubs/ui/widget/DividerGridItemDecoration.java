/*
 * Item offsets for a staggered grid or a single-column list that give equal gaps at the outer
 * edges and between columns, skipping an optional header and full-span rows.
 */
package com.fennorex.quanclubs.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流(或单列)列表的间距：四周及格子之间都留 space，整行(头部、加载更多)不留
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private boolean withHeader;

    public DividerGridItemDecoration(Context context, int space) {
        this.space = space;
    }

    /** 第一项是头部时不给它留间距 */
    public void setWithHeader(boolean withHeader) {
        this.withHeader = withHeader;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With a header, the header gets position -1 and no offset, and the other items count from
        // 0.
        int position = parent.getChildAdapterPosition(view) - (withHeader ? 1 : 0);
        if (position < 0) return;
        int spanCount = 1, spanIndex = 0;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            // Full-span rows, such as headers or load-more footers, get no gap.
            if (lp.isFullSpan()) return;
            spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
            spanIndex = lp.getSpanIndex();
        }
        // Splits each gap so the outer edges and every inner gap equal space. Example: space 20
        // and two columns give column 0 left 20 and right 10, and column 1 left 10 and right 20,
        // so the middle gap is 10 + 10.
        outRect.left = space - spanIndex * space / spanCount;
        outRect.right = (spanIndex + 1) * space / spanCount;
        // Only the first spanCount items get a top gap; the others rely on the bottom gap of the
        // item above.
        outRect.top = position < spanCount ? space : 0;
        outRect.bottom = space;
    }
}
