/*
 * Binds the activity_my_wallet layout, giving typed access to eleven child views: image views,
 * text views, linear and relative layouts, a TabLayout and a ViewPager2. Callers get a binding
 * from inflate, which creates the tree and delegates to bind, or call bind directly on a tree they
 * already hold. bind fetches the views one at a time and returns a binding only when all eleven
 * are found; otherwise it throws naming the first missing id. getRoot returns the ConstraintLayout
 * that bind received.
 */
package com.evvelin.numbermemory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evvelin.numbermemory.R;

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout balanceLL;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView canWinTv;

  @NonNull
  public final ImageView ruleIv;

  /**
   * Nothing in this class links tabLayout to vp; both are only looked up by id.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout topLL;

  @NonNull
  public final RelativeLayout topRL;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final TextView winTv;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityMyWalletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull LinearLayout balanceLL, @NonNull TextView balanceTv, @NonNull ImageView bgIv,
      @NonNull TextView canWinTv, @NonNull ImageView ruleIv, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout topLL, @NonNull RelativeLayout topRL, @NonNull ViewPager2 vp,
      @NonNull TextView winTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.balanceLL = balanceLL;
    this.balanceTv = balanceTv;
    this.bgIv = bgIv;
    this.canWinTv = canWinTv;
    this.ruleIv = ruleIv;
    this.tabLayout = tabLayout;
    this.topLL = topLL;
    this.topRL = topRL;
    this.vp = vp;
    this.winTv = winTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the next step adds root to
    // parent itself, which then must not be null.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a null result breaks to the throw with id naming
    // that view; with backIv through canWinTv found and ruleIv absent, the message names ruleIv
    // and the five views after it are not looked up.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.balanceLL;
      LinearLayout balanceLL = ViewBindings.findChildViewById(rootView, id);
      if (balanceLL == null) {
        break missingId;
      }

      id = R.id.balanceTv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.canWinTv;
      TextView canWinTv = ViewBindings.findChildViewById(rootView, id);
      if (canWinTv == null) {
        break missingId;
      }

      id = R.id.ruleIv;
      ImageView ruleIv = ViewBindings.findChildViewById(rootView, id);
      if (ruleIv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The views at tabLayout and vp must be a Material TabLayout and an AndroidX ViewPager2 for
      // these typed assignments to hold.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topLL;
      LinearLayout topLL = ViewBindings.findChildViewById(rootView, id);
      if (topLL == null) {
        break missingId;
      }

      id = R.id.topRL;
      RelativeLayout topRL = ViewBindings.findChildViewById(rootView, id);
      if (topRL == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.winTv;
      TextView winTv = ViewBindings.findChildViewById(rootView, id);
      if (winTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the layout's root must be a
      // ConstraintLayout for the cast.
      return new ActivityMyWalletBinding((ConstraintLayout) rootView, backIv, balanceLL, balanceTv,
          bgIv, canWinTv, ruleIv, tabLayout, topLL, topRL, vp, winTv);
    }
    // getResourceName turns the int id into "package:type/entry", for example
    // "com.evvelin.numbermemory:id/vp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
