/*
 * Binds the dialog_challenge_success layout, exposing a RealtimeBlurView and three ImageViews as
 * final fields. inflate builds the tree and passes its root to bind. bind looks up the four views
 * by id in order, returning a complete binding or throwing with the first missing id's name.
 */
package com.evvelin.numbermemory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.evvelin.numbermemory.R;

public final class DialogChallengeSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RealtimeBlurView comes from the com.github.mmin18 widget library; the view at R.id.blurView
   * must be of that class.
   */
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final ImageView boxIv;

  @NonNull
  public final ImageView openIv;

  @NonNull
  public final ImageView topIv;

  private DialogChallengeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurView, @NonNull ImageView boxIv, @NonNull ImageView openIv,
      @NonNull ImageView topIv) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.boxIv = boxIv;
    this.openIv = openIv;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and returns the root detached, so placing it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; with attachToParent true, parent must be non-null
    // for the addView that follows.
    View root = inflater.inflate(R.layout.dialog_challenge_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so whichever of blurView, boxIv, openIv, topIv is first
    // null decides the reported name; the views after it are skipped.
    missingId: {
      id = R.id.blurView;
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.boxIv;
      ImageView boxIv = ViewBindings.findChildViewById(rootView, id);
      if (boxIv == null) {
        break missingId;
      }

      id = R.id.openIv;
      ImageView openIv = ViewBindings.findChildViewById(rootView, id);
      if (openIv == null) {
        break missingId;
      }

      id = R.id.topIv;
      ImageView topIv = ViewBindings.findChildViewById(rootView, id);
      if (topIv == null) {
        break missingId;
      }

      // Only reached with all four views found; the cast needs the root view passed in to be a
      // ConstraintLayout.
      return new DialogChallengeSuccessBinding((ConstraintLayout) rootView, blurView, boxIv, openIv,
          topIv);
    }
    // Gives a name such as "com.evvelin.numbermemory:id/blurView" if blurView is the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
