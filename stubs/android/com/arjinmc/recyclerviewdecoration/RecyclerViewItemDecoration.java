// Stand-in for the RecyclerViewItemDecoration library (com.arjinmc.recyclerviewdecoration): a grid
// divider in one colour, set up through the library's Builder. Spacings are in pixels.
package com.arjinmc.recyclerviewdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a gap of gridHorizontalSpacing between columns and of gridVerticalSpacing between rows,
 * and fills the gaps with the divider colour. A layout manager that is not a grid counts as one
 * column.
 */
public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int horizontalSpacing;
    private final int verticalSpacing;

    private RecyclerViewItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
        horizontalSpacing = builder.gridHorizontalSpacing;
        verticalSpacing = builder.gridVerticalSpacing;
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        return 1;
    }

    private static boolean isLastColumn(int position, int spanCount) {
        return position % spanCount == spanCount - 1;
    }

    private static boolean isLastRow(int position, int spanCount, int itemCount) {
        int rows = (itemCount + spanCount - 1) / spanCount;
        return position / spanCount == rows - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || parent.getAdapter() == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = spanCount(parent);
        int itemCount = parent.getAdapter().getItemCount();
        int right = isLastColumn(position, spanCount) ? 0 : horizontalSpacing;
        int bottom = isLastRow(position, spanCount, itemCount) ? 0 : verticalSpacing;
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getAdapter() == null) {
            return;
        }
        int spanCount = spanCount(parent);
        int itemCount = parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            boolean lastRow = isLastRow(position, spanCount, itemCount);
            if (!isLastColumn(position, spanCount) && horizontalSpacing > 0) {
                // The column gap also covers the crossing with the row gap below it.
                int gapBottom = lastRow ? bottom : bottom + verticalSpacing;
                c.drawRect(right, top, right + horizontalSpacing, gapBottom, paint);
            }
            if (!lastRow && verticalSpacing > 0) {
                c.drawRect(left, bottom, right, bottom + verticalSpacing, paint);
            }
        }
    }

    /**
     * Builds the decoration; the colour is a string that {@link Color#parseColor} reads.
     */
    public static class Builder {
        private int color = Color.LTGRAY;
        private int gridHorizontalSpacing;
        private int gridVerticalSpacing;

        public Builder(Context context) {
        }

        public Builder color(String color) {
            this.color = Color.parseColor(color);
            return this;
        }

        public Builder gridHorizontalSpacing(int spacing) {
            this.gridHorizontalSpacing = spacing;
            return this;
        }

        public Builder gridVerticalSpacing(int spacing) {
            this.gridVerticalSpacing = spacing;
            return this;
        }

        public RecyclerViewItemDecoration create() {
            return new RecyclerViewItemDecoration(this);
        }
    }
}
