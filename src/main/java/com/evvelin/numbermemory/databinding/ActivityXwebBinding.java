/*
 * Binds the activity_xweb layout, exposing the backIv ImageView, titleTv TextView, topRL
 * RelativeLayout and an XWebView as final fields. inflate creates the tree and passes its root to
 * bind. bind finds the four views by id in order and returns a binding only if all exist,
 * otherwise throwing with the first missing id's resource name.
 */
package com.evvelin.numbermemory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvelin.common.XWebView;
import com.evvelin.numbermemory.R;

public final class ActivityXwebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topRL;

  /**
   * XWebView is a view class from com.evvelin.common; bind's typed assignment needs the view at
   * R.id.xWebView to be one.
   */
  @NonNull
  public final XWebView xWebView;

  private ActivityXwebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView titleTv, @NonNull RelativeLayout topRL, @NonNull XWebView xWebView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.titleTv = titleTv;
    this.topRL = topRL;
    this.xWebView = xWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXwebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; a true attachToParent needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_xweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXwebBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view; for example, backIv and titleTv
    // found but topRL absent leaves id as R.id.topRL, and xWebView is never looked up.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topRL;
      RelativeLayout topRL = ViewBindings.findChildViewById(rootView, id);
      if (topRL == null) {
        break missingId;
      }

      id = R.id.xWebView;
      XWebView xWebView = ViewBindings.findChildViewById(rootView, id);
      if (xWebView == null) {
        break missingId;
      }

      return new ActivityXwebBinding((ConstraintLayout) rootView, backIv, titleTv, topRL, xWebView);
    }
    // Only a break reaches this line, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
