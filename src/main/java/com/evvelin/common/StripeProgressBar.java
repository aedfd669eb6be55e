/*
 * Shows progress as the width of a cover image lying over a background image. The constructor
 * reads the images, max and the cover radius from attributes. setMax, setProgress and each size
 * change all go through updateCover, which sets the cover width from the current width, progress
 * and max.
 */
package com.evvelin.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evvelin.common.databinding.LayoutStripeProgressBarBinding;

/**
 * 条纹进度条: the cover image (p_cover_iv) is drawn over the background (p_bot_iv) across
 * progress/max of the width.
 */
public class StripeProgressBar extends FrameLayout implements IProgress {
    private final LayoutStripeProgressBarBinding binding;
    private int max;
    private int progress;

    public StripeProgressBar(Context context) {
        // With null attrs every attribute falls back to its default, so max starts at 100 and the
        // cover radius at 0.
        this(context, null);
    }

    public StripeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching inflates the layout's views as children of this frame, and the binding fields
        // point at them before any attribute is applied.
        binding = LayoutStripeProgressBarBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StripeProgressBar);
        Drawable background = a.getDrawable(R.styleable.StripeProgressBar_progress_background);
        if (background != null) binding.pBotIv.setImageDrawable(background);
        Drawable image = a.getDrawable(R.styleable.StripeProgressBar_progress_image);
        if (image != null) binding.pCoverIv.setImageDrawable(image);
        max = a.getInt(R.styleable.StripeProgressBar_progress_max, 100);
        binding.pCoverIv.setRadius(a.getDimension(R.styleable.StripeProgressBar_progress_radius, 0f));
        // The TypedArray is released here and must not be read afterwards.
        a.recycle();
    }

    @Override
    public void setMax(int maxVaule) {
        max = maxVaule;
        updateCover();
    }

    public int getMax() {
        return max;
    }

    @Override
    public void setProgress(int progress) {
        // Before the first layout, getWidth is 0, so the cover stays 0 wide until onSizeChanged
        // recomputes it.
        this.progress = progress;
        updateCover();
    }

    @Override
    public int getProgress() {
        return progress;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The cover width depends on this width; resized after the running layout pass.
        post(this::updateCover);
    }

    private void updateCover() {
        ViewGroup.LayoutParams lp = binding.pCoverIv.getLayoutParams();
        // The width is view width × min(progress, max) / max, computed as a long so the product
        // cannot overflow an int. Width 300, progress 40 and max 100 give 120. A progress of 150
        // clamps to the full 300. A max of 0 or less gives 0 and avoids dividing by zero.
        lp.width = max > 0 ? (int) ((long) getWidth() * Math.min(progress, max) / max) : 0;
        binding.pCoverIv.setLayoutParams(lp);
    }
}
