/*
 * An item decoration whose getItemOffsets gives every item the same margins, splitting each
 * spacing value into two halves. When built with a colour, onDraw fills those margins by painting
 * the gap between each visible child's decorated bounds and its own bounds. No adapter position is
 * consulted, so items at the edges also get half a space against the list border.
 */
package com.zenbelix.shoppingmall.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between RecyclerView items for linear and grid layouts. Every item gets half the
 * horizontal space on its left and right and half the vertical space above and below, so two
 * neighbours end up the full space apart. With a colour, the spaces are painted in it.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int leftRight;
    private final int topBottom;
    /**
     * Null unless the colour constructor was used; onDraw then draws nothing.
     */
    private Paint paint;

    /**
     * @param leftRight horizontal space between items, in pixels
     * @param topBottom vertical space between items, in pixels
     */
    public SpacesItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    /**
     * @param color colour (ARGB) painted into the spaces
     */
    public SpacesItemDecoration(int leftRight, int topBottom, int color) {
        this(leftRight, topBottom);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = leftRight / 2;
        // The right side takes the remainder, so an odd space is not lost to integer division. For
        // example, leftRight 5 gives left 2 and right 3, so two neighbours are 3 + 2 = 5 apart;
        // topBottom is split the same way.
        outRect.right = leftRight - leftRight / 2;
        outRect.top = topBottom / 2;
        outRect.bottom = topBottom - topBottom / 2;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (paint == null) {
            return;
        }
        // Decorated bounds come from the layout manager, so without one there is nothing to
        // measure against.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // Only attached children are visited, so only the spaces of laid-out items are painted.
        // ItemDecoration.onDraw runs before the items draw, so the bands sit beneath them.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = layoutManager.getDecoratedLeft(child);
            int top = layoutManager.getDecoratedTop(child);
            int right = layoutManager.getDecoratedRight(child);
            int bottom = layoutManager.getDecoratedBottom(child);
            // The four bands between the decorated bounds and the item itself.
            c.drawRect(left, top, right, child.getTop(), paint);
            c.drawRect(left, child.getBottom(), right, bottom, paint);
            c.drawRect(left, child.getTop(), child.getLeft(), child.getBottom(), paint);
            c.drawRect(child.getRight(), child.getTop(), right, child.getBottom(), paint);
        }
    }
}
