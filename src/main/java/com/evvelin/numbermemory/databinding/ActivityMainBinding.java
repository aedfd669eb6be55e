/*
 * Binds the activity_main layout, exposing two LinearLayouts, two TextViews and a
 * WindowInsetsFrameLayout as final fields. inflate builds the tree from the layout and passes its
 * root to bind. bind resolves each child by id and either constructs the binding with all five
 * views or throws naming the first id not found, so a caller never holds a binding with a null
 * field.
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

import com.evvelin.common.WindowInsetsFrameLayout;
import com.evvelin.numbermemory.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * botLL and bottomLL are two distinct ids, each looked up on its own in bind.
   */
  @NonNull
  public final LinearLayout botLL;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final WindowInsetsFrameLayout container;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final TextView mineTv;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout botLL,
      @NonNull LinearLayout bottomLL, @NonNull WindowInsetsFrameLayout container,
      @NonNull TextView homeTv, @NonNull TextView mineTv) {
    this.rootView = rootView;
    this.botLL = botLL;
    this.bottomLL = bottomLL;
    this.container = container;
    this.homeTv = homeTv;
    this.mineTv = mineTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent alone decides the addView below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run botLL, bottomLL, container, homeTv, mineTv; the first null skips the constructor
    // call with id still set to that view's id.
    missingId: {
      id = R.id.botLL;
      LinearLayout botLL = ViewBindings.findChildViewById(rootView, id);
      if (botLL == null) {
        break missingId;
      }

      id = R.id.bottomLL;
      LinearLayout bottomLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.container;
      // The result is assigned as a WindowInsetsFrameLayout, so the view with id container must be
      // of that class.
      WindowInsetsFrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.homeTv;
      TextView homeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.mineTv;
      TextView mineTv = ViewBindings.findChildViewById(rootView, id);
      if (mineTv == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, botLL, bottomLL, container,
          homeTv, mineTv);
    }
    // Reached only through a break; converts the saved int id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
