/*
 * Binds the dialog_win_rule layout: a ConstraintLayout root plus five children, held in final
 * fields. These are the TextViews cancelTv, contentTv, knowTv and topTitleTv and the LinearLayout
 * contentLL. inflate creates the view tree and bind resolves every child by id in a fixed order,
 * either building the object from all five or throwing for the first absent id.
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

public final class DialogWinRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView knowTv;

  @NonNull
  public final TextView topTitleTv;

  private DialogWinRuleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
      @NonNull LinearLayout contentLL, @NonNull TextView contentTv, @NonNull TextView knowTv,
      @NonNull TextView topTitleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.contentLL = contentLL;
    this.contentTv = contentTv;
    this.knowTv = knowTv;
    this.topTitleTv = topTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWinRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWinRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here only through the boolean keeps the returned root the inflated view, whatever
    // parent is passed.
    View root = inflater.inflate(R.layout.dialog_win_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWinRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical id order, cancelTv through topTitleTv, so when several ids are
    // absent only the first in that order is reported.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.contentLL;
      // The found view is cast to LinearLayout by the assignment. A view with this id of another
      // class throws ClassCastException, while an absent one leads to the NullPointerException
      // below.
      LinearLayout contentLL = ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.knowTv;
      TextView knowTv = ViewBindings.findChildViewById(rootView, id);
      if (knowTv == null) {
        break missingId;
      }

      id = R.id.topTitleTv;
      TextView topTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (topTitleTv == null) {
        break missingId;
      }

      // All five children are non-null at this point, matching the NonNull annotations on the
      // fields.
      return new DialogWinRuleBinding((ConstraintLayout) rootView, cancelTv, contentLL, contentTv,
          knowTv, topTitleTv);
    }
    // For example, a layout lacking knowTv and topTitleTv breaks at knowTv, so the message names
    // knowTv only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
