/*
 * Computes item offsets only. The last item can be skipped, a fixed four-sided inset applies when
 * one is given, and otherwise the layout manager picks the rule. Linear lists get edge before the
 * first item and, when edge is positive, after the last, with space after every other item; grids
 * and other managers get space on the right and bottom of every item.
 */
package com.weltatec.zf.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表间距（px）。横向列表加在条目右边，纵向列表加在条目下边，网格和流式布局两边都加。
 * isLastDecoration 为 false 时最后一项不加。type 是各页面传入的列表编号，间距不随它变化。
 */
public class MyProfitDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int edge;
    /**
     * Non-null only for the fixed-inset constructor, which then overrides edge and space.
     */
    private final int[] fixed;
    private final boolean isLastDecoration;

    public MyProfitDecoration(int space, boolean isLastDecoration) {
        this(space, isLastDecoration, 0);
    }

    public MyProfitDecoration(int space, boolean isLastDecoration, int type) {
        this(0, space, isLastDecoration, type);
    }

    /**
     * @param edge  第一项之前、最后一项之后的外边距
     * @param space 条目之间的间距
     */
    public MyProfitDecoration(int edge, int space, boolean isLastDecoration, int type) {
        this.edge = edge;
        this.space = space;
        this.fixed = null;
        this.isLastDecoration = isLastDecoration;
    }

    /**
     * 每一项四周固定的间距
     */
    public MyProfitDecoration(int left, int top, int right, int bottom, boolean isLastDecoration, int type) {
        this.edge = 0;
        this.space = 0;
        this.fixed = new int[]{left, top, right, bottom};
        this.isLastDecoration = isLastDecoration;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean isLast = position == state.getItemCount() - 1;
        // Returning leaves the offsets at zero, since RecyclerView clears the rect before each
        // call.
        if (isLast && !isLastDecoration) {
            return;
        }
        if (fixed != null) {
            outRect.set(fixed[0], fixed[1], fixed[2], fixed[3]);
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so it is excluded here to send grids to
        // the last branch.
        boolean linear = manager instanceof LinearLayoutManager && !(manager instanceof GridLayoutManager);
        if (linear && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.left = position == 0 ? edge : 0;
            // With edge 16, space 8 and three items: left 16/0/0 and right 8/8/16. With edge 0 the
            // last item gets space like the others.
            outRect.right = isLast && edge > 0 ? edge : space;
        } else if (linear) {
            outRect.top = position == 0 ? edge : 0;
            outRect.bottom = isLast && edge > 0 ? edge : space;
        } else {
            outRect.right = space;
            outRect.bottom = space;
        }
    }
}
