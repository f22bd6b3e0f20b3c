/*
 * Sets offsets on RecyclerView grid items so the gaps between columns are split evenly and every
 * cell keeps the same width. The RecyclerView must use a GridLayoutManager, whose span lookup
 * gives each item's column and width in spans. With includeEdge the outer edges also get the full
 * spacing; otherwise only the inner gaps are spaced.
 */
package com.brarafen.base.extension;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    /**
     * @param spanCount   列数
     * @param spacing     item 与 item 之间的间距
     * @param includeEdge 是否需要包含四周的间距
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The top-offset checks compare this adapter position with spanCount, so they treat the
        // first spanCount positions as the first row.
        int frontCount = parent.getChildAdapterPosition(view);

        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        int spanIndex = manager.getSpanSizeLookup().getSpanIndex(frontCount, spanCount);
        int spanSize = manager.getSpanSizeLookup().getSpanSize(frontCount);

        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right of 30/10, 20/20
            // and 10/30. Each pair sums to 40, so the cells have equal widths.
            outRect.left = spacing - spanIndex * spacing / spanCount;
            outRect.right = (spanIndex + spanSize) * spacing / spanCount;
            if (frontCount < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;

        } else {
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right of 0/20, 10/10
            // and 20/0. Each pair sums to 20 and the outer edges stay flush.
            outRect.left = spanIndex * spacing / spanCount;
            outRect.right = spacing - (spanIndex + spanSize) * spacing / spanCount;
            if (frontCount >= spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = 0;
        }
    }

}
