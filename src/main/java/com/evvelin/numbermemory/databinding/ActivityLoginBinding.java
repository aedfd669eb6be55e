/*
 * Binds the activity_login layout to typed, final fields so callers reach its six named child
 * views without looking them up. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each child by id in a fixed order and either returns a fully filled binding
 * or throws naming the first id it could not find. The constructor is private, so every instance
 * comes from bind with all fields non-null.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed ConstraintLayout because bind casts the root it receives to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agreeLL;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final TextView isAgreeTv;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final TextView userTv;

  @NonNull
  public final LinearLayout wxLoginLL;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout agreeLL,
      @NonNull LinearLayout bottomLL, @NonNull TextView isAgreeTv, @NonNull TextView privacyTv,
      @NonNull TextView userTv, @NonNull LinearLayout wxLoginLL) {
    this.rootView = rootView;
    this.agreeLL = agreeLL;
    this.bottomLL = bottomLL;
    this.isAgreeTv = isAgreeTv;
    this.privacyTv = privacyTv;
    this.userTv = userTv;
    this.wxLoginLL = wxLoginLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params and is always told not to attach;
    // attaching happens in the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first id not found: with
    // agreeLL found and bottomLL absent it holds R.id.bottomLL, and the later views are never
    // looked up.
    missingId: {
      id = R.id.agreeLL;
      LinearLayout agreeLL = ViewBindings.findChildViewById(rootView, id);
      if (agreeLL == null) {
        break missingId;
      }

      id = R.id.bottomLL;
      LinearLayout bottomLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.isAgreeTv;
      TextView isAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (isAgreeTv == null) {
        break missingId;
      }

      id = R.id.privacyTv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.userTv;
      TextView userTv = ViewBindings.findChildViewById(rootView, id);
      if (userTv == null) {
        break missingId;
      }

      id = R.id.wxLoginLL;
      LinearLayout wxLoginLL = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginLL == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast needs the layout's root to
      // be a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, agreeLL, bottomLL, isAgreeTv,
          privacyTv, userTv, wxLoginLL);
    }
    // Gives a name such as "com.evvelin.numbermemory:id/agreeLL" when agreeLL is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
