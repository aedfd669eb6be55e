/*
 * Binds the layout_stripe_progress_bar layout to typed fields. inflate builds the view tree, and
 * bind finds the bottom ImageView and the RoundCornerImageView cover by id under the
 * RelativeLayout root, so callers reach both children without doing their own lookups. The
 * one-argument inflate passes no parent and does not attach.
 */
package com.evvelin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvelin.common.R;
import com.evvelin.common.RoundCornerImageView;

public final class LayoutStripeProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pBotIv;

  @NonNull
  public final RoundCornerImageView pCoverIv;

  private LayoutStripeProgressBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pBotIv, @NonNull RoundCornerImageView pCoverIv) {
    this.rootView = rootView;
    this.pBotIv = pBotIv;
    this.pCoverIv = pCoverIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStripeProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStripeProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply the layout params; the root
    // is then added by hand, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_stripe_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStripeProgressBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If a lookup fails, control breaks out of this labeled block with id still holding the
    // missing view's id, and that id is turned into its resource name for the exception. A root
    // that is not a RelativeLayout fails on the cast instead.
    missingId: {
      id = R.id.p_bot_iv;
      ImageView pBotIv = ViewBindings.findChildViewById(rootView, id);
      if (pBotIv == null) {
        break missingId;
      }

      id = R.id.p_cover_iv;
      RoundCornerImageView pCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (pCoverIv == null) {
        break missingId;
      }

      return new LayoutStripeProgressBarBinding((RelativeLayout) rootView, pBotIv, pCoverIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
