/*
 * Clips the image's drawing to a rounded rectangle the size of the view. setRadius stores the
 * radius and requests a redraw, and onDraw builds the clip before the usual image drawing.
 */
package com.evvelin.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片: the image is clipped to a rectangle with rounded corners of the given radius.
 */
public class RoundCornerImageView extends AppCompatImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundCornerImageView(Context context) {
        super(context);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * invalidate makes the new radius take effect on the next draw.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At radius 0, the field's default, no clip is set and the image draws as a plain
        // rectangle.
        if (radius > 0) {
            path.reset();
            // The rectangle is rebuilt from the current size on every draw, so a resize needs no
            // extra hook. path and rect are reused fields, so drawing allocates nothing.
            rect.set(0, 0, getWidth(), getHeight());
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
            // The clip has to be set before super.onDraw so that it cuts the image pixels.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
