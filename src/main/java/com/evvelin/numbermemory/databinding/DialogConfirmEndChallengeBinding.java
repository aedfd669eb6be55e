/*
 * Binds the dialog_confirm_end_challenge layout, whose four required children are all TextViews.
 * inflate creates the tree and hands its root to bind. bind resolves bottomTv, confirmTv,
 * continueTv and topTv by id in that order and either builds the binding or throws with the first
 * missing id's resource name.
 */
package com.evvelin.numbermemory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvelin.numbermemory.R;

public final class DialogConfirmEndChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView continueTv;

  @NonNull
  public final TextView topTv;

  /**
   * Private; bind is the only caller and passes four views already checked non-null.
   */
  private DialogConfirmEndChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomTv, @NonNull TextView confirmTv, @NonNull TextView continueTv,
      @NonNull TextView topTv) {
    this.rootView = rootView;
    this.bottomTv = bottomTv;
    this.confirmTv = confirmTv;
    this.continueTv = continueTv;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmEndChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmEndChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params; if attachToParent is true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_confirm_end_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmEndChallengeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id set to that view: with bottomTv and confirmTv found and
    // continueTv absent, the message names continueTv and topTv is not looked up.
    missingId: {
      id = R.id.bottomTv;
      TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.continueTv;
      TextView continueTv = ViewBindings.findChildViewById(rootView, id);
      if (continueTv == null) {
        break missingId;
      }

      id = R.id.topTv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      return new DialogConfirmEndChallengeBinding((ConstraintLayout) rootView, bottomTv, confirmTv,
          continueTv, topTv);
    }
    // Reached only via a break, so id is the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
