package com.evvelin.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * A FrameLayout that hands the window insets to every child, not only to the first one that
 * consumes them, so each stacked fragment can apply them itself.
 */
public class WindowInsetsFrameLayout extends FrameLayout {

  public WindowInsetsFrameLayout(Context context) {
    super(context);
  }

  public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public WindowInsetsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).dispatchApplyWindowInsets(new WindowInsets(insets));
    }
    return insets;
  }

  @Override
  public void onViewAdded(View child) {
    super.onViewAdded(child);
    // A fragment added later gets the insets too.
    requestApplyInsets();
  }
}
