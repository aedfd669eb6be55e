/*
 * Passes a click on to onNoDoubleClick only if more than a second has passed since the last
 * accepted click; otherwise it shows a toast.
 */
package com.evvelin.common.utils;

import android.view.View;

import com.hjq.toast.ToastUtils;

import java.util.Calendar;

/** 阻止两次点击太快的点击事件. */
public abstract class NoDoubleClickListener implements View.OnClickListener {

  public static final int MIN_CLICK_DELAY_TIME = 1000;
  private long lastClickTime = 0;

  @Override
  public void onClick(View v) {
    long currentTime = Calendar.getInstance().getTimeInMillis();
    // Rejected clicks leave lastClickTime unchanged. The first click always passes, because
    // lastClickTime starts at 0.
    if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
      lastClickTime = currentTime;
      onNoDoubleClick(v);
    }else {
      ToastUtils.show("您点的太快了");
    }
  }

  protected abstract void onNoDoubleClick(View v);
}
