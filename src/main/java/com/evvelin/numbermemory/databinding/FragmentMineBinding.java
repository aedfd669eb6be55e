/*
 * Binds the fragment_mine layout, whose root is a ConstraintLayout, to seven final fields. These
 * are a RoundedImageView, an ImageView, a TextView and four LinearLayouts. inflate creates the
 * view tree and passes its root to bind. bind looks up each id below the root in alphabetical
 * order, avatarIv through walletLL. It returns a binding only when all seven are found and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.evvelin.numbermemory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvelin.numbermemory.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot, so the fragment can hand this view to the framework while using
   * the fields for its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatarIv;

  @NonNull
  public final LinearLayout logoffLL;

  @NonNull
  public final LinearLayout logoutLL;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final LinearLayout serviceLL;

  @NonNull
  public final LinearLayout walletLL;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has produced
   * a non-null view of the declared class.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatarIv, @NonNull LinearLayout logoffLL,
      @NonNull LinearLayout logoutLL, @NonNull ImageView nextIv, @NonNull TextView nicknameTv,
      @NonNull LinearLayout serviceLL, @NonNull LinearLayout walletLL) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.logoffLL = logoffLL;
    this.logoutLL = logoutLL;
    this.nextIv = nextIv;
    this.nicknameTv = nicknameTv;
    this.serviceLL = serviceLL;
    this.walletLL = walletLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root is only sized against the parent. The attach step below
    // adds it afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks here, leaving id at the failed id for the message below.
    missingId: {
      id = R.id.avatarIv;
      // The assignment casts to RoundedImageView, so a plain ImageView with id avatarIv throws
      // ClassCastException rather than taking the missing-view path.
      RoundedImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.logoffLL;
      LinearLayout logoffLL = ViewBindings.findChildViewById(rootView, id);
      if (logoffLL == null) {
        break missingId;
      }

      id = R.id.logoutLL;
      LinearLayout logoutLL = ViewBindings.findChildViewById(rootView, id);
      if (logoutLL == null) {
        break missingId;
      }

      id = R.id.nextIv;
      ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.nicknameTv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.serviceLL;
      LinearLayout serviceLL = ViewBindings.findChildViewById(rootView, id);
      if (serviceLL == null) {
        break missingId;
      }

      id = R.id.walletLL;
      LinearLayout walletLL = ViewBindings.findChildViewById(rootView, id);
      if (walletLL == null) {
        break missingId;
      }

      // The root given to bind must be a ConstraintLayout for this cast to succeed.
      return new FragmentMineBinding((ConstraintLayout) rootView, avatarIv, logoffLL, logoutLL,
          nextIv, nicknameTv, serviceLL, walletLL);
    }
    // If logoffLL and walletLL are both absent, the break happens at logoffLL. The message is then
    // built from its "package:id/logoffLL" resource name and walletLL is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
