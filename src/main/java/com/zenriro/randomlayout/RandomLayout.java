/*
 * Places each number as a fixed-size square at a random spot. setData rebuilds the children and
 * empties the stored spots. onLayout computes fresh spots only when their count differs from the
 * child count, so ordinary relayouts keep the numbers in place. onSizeChanged also empties the
 * spots, which forces a new placement after a resize.
 */
package com.zenriro.randomlayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Shows each number of setData on icon_number_bg at a random spot inside this layout; the spots
 * do not overlap while there is room for them.
 */
public class RandomLayout extends ViewGroup {
    /**
     * The number of random tries per child before an overlapping spot is accepted. This bounds
     * layout time when free room runs out.
     */
    private static final int MAX_TRIES = 200;
    private final Random random = new Random();
    private final List<Rect> spots = new ArrayList<>();
    /**
     * 56dp converted to pixels. Every child is measured and placed as a square of this side.
     */
    private final int itemSize;

    public RandomLayout(Context context) {
        this(context, null);
    }

    public RandomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                getResources().getDisplayMetrics());
    }

    /** Replaces the shown numbers; their spots are chosen at the next layout. */
    public void setData(List<String> list) {
        removeAllViews();
        spots.clear();
        for (String number : list) {
            TextView tv = new TextView(getContext());
            tv.setBackgroundResource(R.mipmap.icon_number_bg);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            tv.setText(number);
            addView(tv);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are forced to exactly itemSize on both axes, whatever their text. Their
        // measured size therefore matches the spots computed from itemSize.
        int spec = MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        // The layout takes the size its parent offers, or its suggested minimum when unspecified,
        // never a size derived from the children.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        spots.clear();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // After setData or a resize the spot list is empty, so a new placement is made here. An
        // empty list with no children matches at 0, so nothing is placed.
        if (spots.size() != getChildCount()) placeChildren(r - l, b - t);
        for (int i = 0; i < getChildCount(); i++) {
            Rect spot = spots.get(i);
            getChildAt(i).layout(spot.left, spot.top, spot.right, spot.bottom);
        }
    }

    private void placeChildren(int width, int height) {
        spots.clear();
        // Clamping to 0 keeps nextInt's bound positive when the layout is narrower than one item.
        // For example, width 500 with itemSize 168 allows x from 0 to 332.
        int maxX = Math.max(0, width - itemSize);
        int maxY = Math.max(0, height - itemSize);
        for (int i = 0; i < getChildCount(); i++) {
            Rect spot = new Rect();
            // The last try is kept even if it overlaps, when the layout is too small for all.
            for (int tries = 0; tries < MAX_TRIES; tries++) {
                // nextInt excludes its bound, so adding 1 lets x reach maxX, where the square ends
                // exactly at the right edge.
                int x = random.nextInt(maxX + 1);
                int y = random.nextInt(maxY + 1);
                spot.set(x, y, x + itemSize, y + itemSize);
                if (isFree(spot)) break;
            }
            spots.add(spot);
        }
    }

    private boolean isFree(Rect spot) {
        for (Rect other : spots) {
            // Rect.intersects needs a positive overlap, so squares that only touch along an edge
            // count as free.
            if (Rect.intersects(spot, other)) return false;
        }
        return true;
    }
}
