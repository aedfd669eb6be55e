// Stand-in for com.github.mmin18.widget.RealtimeBlurView (RealtimeBlurView library, served by no
// registry here). The real view blurs what lies behind it; this plain view draws nothing itself,
// only the background its layout gives it.
package com.github.mmin18.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
