/*
 * Binds the dialog_logoff_account layout, exposing cancelTv, confirmTv and the infoLL LinearLayout
 * as final fields. inflate builds the tree and passes its root to bind. bind finds the three views
 * by id in that order and returns a binding only if all are present, else throws naming the first
 * missing id.
 */
package com.evvelin.numbermemory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvelin.numbermemory.R;

public final class DialogLogoffAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout infoLL;

  /**
   * Private, so bind is the only way to get an instance, and it passes only non-null views.
   */
  private DialogLogoffAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv, @NonNull LinearLayout infoLL) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.infoLL = infoLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoffAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; a true attachToParent requires it to be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.dialog_logoff_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoffAccountBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up; if confirmTv is absent after cancelTv was found, the
    // break leaves id as R.id.confirmTv and infoLL is skipped.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.infoLL;
      LinearLayout infoLL = ViewBindings.findChildViewById(rootView, id);
      if (infoLL == null) {
        break missingId;
      }

      return new DialogLogoffAccountBinding((ConstraintLayout) rootView, cancelTv, confirmTv,
          infoLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name from the
    // line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
