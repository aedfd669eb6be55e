/*
 * Binds the dialog_contact_service layout, exposing three TextViews and the infoLL LinearLayout as
 * final fields. Either inflate overload builds the tree and calls bind. bind looks up cancelTv,
 * contactQQTv, infoLL and openQQTv in that order and returns a binding only when all four exist;
 * otherwise it throws naming the first missing id.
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

public final class DialogContactServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView contactQQTv;

  /**
   * infoLL is the only LinearLayout here; bind assigns its lookup as a LinearLayout, so the view
   * with that id must be one.
   */
  @NonNull
  public final LinearLayout infoLL;

  @NonNull
  public final TextView openQQTv;

  private DialogContactServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView contactQQTv, @NonNull LinearLayout infoLL,
      @NonNull TextView openQQTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.contactQQTv = contactQQTv;
    this.infoLL = infoLL;
    this.openQQTv = openQQTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_contact_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break carries the first missing id out of the block:
    // with cancelTv found and contactQQTv absent, id is R.id.contactQQTv.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.contactQQTv;
      TextView contactQQTv = ViewBindings.findChildViewById(rootView, id);
      if (contactQQTv == null) {
        break missingId;
      }

      id = R.id.infoLL;
      LinearLayout infoLL = ViewBindings.findChildViewById(rootView, id);
      if (infoLL == null) {
        break missingId;
      }

      id = R.id.openQQTv;
      TextView openQQTv = ViewBindings.findChildViewById(rootView, id);
      if (openQQTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new DialogContactServiceBinding((ConstraintLayout) rootView, cancelTv, contactQQTv,
          infoLL, openQQTv);
    }
    // Resource ids resolve to names like "com.evvelin.numbermemory:id/infoLL".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
