/*
 * Gives RecyclerView items spacing in one of two modes: a single value for the left, right and
 * bottom edges, or four separate edge values. With showFirst false, the item at position 0 also
 * loses its top gap.
 */
package com.jalvabex.work.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int top;
    private int bottom;
    private int right;
    private int left;
    /**
     * Defaults to true, so the single-space constructor never clears the first item's top gap.
     */
    private boolean showFirst = true;


    public SpacesItemDecoration(int space) {
        this.space = space;
    }


    public SpacesItemDecoration(int left, int top, int right, int bottom,boolean showFirst) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.showFirst = showFirst;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //情况判断一：未使用四边设置
        if (space == 0) {
            // Four-edge mode applies only while space is 0, so a space of 0 passed to the first
            // constructor also lands here, with all four edges at 0.
            outRect.left = left;
            outRect.right = right;
            outRect.bottom = bottom;
            outRect.top = top;
        } else {
            // Top is not assigned in this branch, so uniform spacing adds no top offset.
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
        }

        // showFirst 为 false 时，第一个 item 不留顶部间距
        if (!showFirst) {
            // Only the item at position 0 has its top zeroed; every other item keeps the top value
            // set above.
            int pos = parent.getChildPosition(view);
            if (pos == 0) {
                outRect.top = 0;
            }
        }
    }
}
