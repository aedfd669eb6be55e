/*
 * Binds the fragment_home layout, whose root is a NestedScrollView, to 31 final fields. These
 * cover image views, text views, linear and constraint layouts, two RecyclerViews, a
 * RoundedImageView, a StripeProgressBar and two plain Views. inflate builds the view tree from the
 * layout and passes its root to bind. bind resolves every field by id in alphabetical order and
 * only constructs the object once all 31 are found. Otherwise it throws for the first id missing
 * in that order, so callers can rely on every field being non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evvelin.common.StripeProgressBar;
import com.evvelin.numbermemory.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; callers reach children through the public fields
   * instead.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView againIv;

  @NonNull
  public final ImageView answerBgIv;

  @NonNull
  public final ImageView answerBigEndIv;

  @NonNull
  public final ConstraintLayout answerCon;

  @NonNull
  public final TextView answerCountTv;

  @NonNull
  public final ImageView answerEndIv;

  /**
   * Typed as the RoundedImageView library class, so the view with id avatarIv must be that class
   * or a subclass of it.
   */
  @NonNull
  public final RoundedImageView avatarIv;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView bottomNoticeTv;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView endIv;

  @NonNull
  public final LinearLayout errorLL;

  @NonNull
  public final LinearLayout infoLL;

  /**
   * Only the RecyclerView instance is bound; no adapter or layout manager is set on inputRcv or
   * numberRcv by this class.
   */
  @NonNull
  public final RecyclerView inputRcv;

  @NonNull
  public final ImageView leftIv;

  /**
   * Declared as plain View, so any view class with id leftView satisfies the lookup; midLine is
   * handled the same way.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final View midLine;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final ImageView noticeBgIv;

  @NonNull
  public final ConstraintLayout noticeCon;

  @NonNull
  public final RecyclerView numberRcv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final LinearLayout randomLL;

  @NonNull
  public final ImageView rightIv;

  /**
   * Typed as StripeProgressBar from the common package, so the lookup for spb succeeds only if the
   * layout uses that class.
   */
  @NonNull
  public final StripeProgressBar spb;

  @NonNull
  public final ImageView startIv;

  @NonNull
  public final LinearLayout topLL;

  @NonNull
  public final TextView topNoticeTv;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final ImageView watchesIv;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * Its parameter order matches the alphabetical order of the fields and lookups.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView againIv,
      @NonNull ImageView answerBgIv, @NonNull ImageView answerBigEndIv,
      @NonNull ConstraintLayout answerCon, @NonNull TextView answerCountTv,
      @NonNull ImageView answerEndIv, @NonNull RoundedImageView avatarIv,
      @NonNull TextView balanceTv, @NonNull TextView bottomNoticeTv, @NonNull TextView bottomTv,
      @NonNull TextView countTv, @NonNull ImageView endIv, @NonNull LinearLayout errorLL,
      @NonNull LinearLayout infoLL, @NonNull RecyclerView inputRcv, @NonNull ImageView leftIv,
      @NonNull View leftView, @NonNull View midLine, @NonNull TextView nicknameTv,
      @NonNull ImageView noticeBgIv, @NonNull ConstraintLayout noticeCon,
      @NonNull RecyclerView numberRcv, @NonNull TextView numberTv, @NonNull LinearLayout randomLL,
      @NonNull ImageView rightIv, @NonNull StripeProgressBar spb, @NonNull ImageView startIv,
      @NonNull LinearLayout topLL, @NonNull TextView topNoticeTv, @NonNull TextView topTv,
      @NonNull ImageView watchesIv) {
    this.rootView = rootView;
    this.againIv = againIv;
    this.answerBgIv = answerBgIv;
    this.answerBigEndIv = answerBigEndIv;
    this.answerCon = answerCon;
    this.answerCountTv = answerCountTv;
    this.answerEndIv = answerEndIv;
    this.avatarIv = avatarIv;
    this.balanceTv = balanceTv;
    this.bottomNoticeTv = bottomNoticeTv;
    this.bottomTv = bottomTv;
    this.countTv = countTv;
    this.endIv = endIv;
    this.errorLL = errorLL;
    this.infoLL = infoLL;
    this.inputRcv = inputRcv;
    this.leftIv = leftIv;
    this.leftView = leftView;
    this.midLine = midLine;
    this.nicknameTv = nicknameTv;
    this.noticeBgIv = noticeBgIv;
    this.noticeCon = noticeCon;
    this.numberRcv = numberRcv;
    this.numberTv = numberTv;
    this.randomLL = randomLL;
    this.rightIv = rightIv;
    this.spb = spb;
    this.startIv = startIv;
    this.topLL = topLL;
    this.topNoticeTv = topNoticeTv;
    this.topTv = topTv;
    this.watchesIv = watchesIv;
  }

  /**
   * Returns the same view that was passed to bind, which for inflate is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a container. The root NestedScrollView then gets no
    // LayoutParams from its layout_ attributes, which suits a caller that adds it itself, such as
    // a fragment returning it from onCreateView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams and the inflater never attaches. Attaching is left
    // to the check below, which calls addView on parent and so needs it non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup that returns null breaks out here with id still set to that lookup. This lets
    // one error path at the end report any of the 31 ids.
    missingId: {
      // The check order is the alphabetical id order. If both answerCon and topTv are absent, the
      // break happens at answerCon and topTv is never looked up.
      id = R.id.againIv;
      ImageView againIv = ViewBindings.findChildViewById(rootView, id);
      if (againIv == null) {
        break missingId;
      }

      id = R.id.answerBgIv;
      ImageView answerBgIv = ViewBindings.findChildViewById(rootView, id);
      if (answerBgIv == null) {
        break missingId;
      }

      id = R.id.answerBigEndIv;
      ImageView answerBigEndIv = ViewBindings.findChildViewById(rootView, id);
      if (answerBigEndIv == null) {
        break missingId;
      }

      id = R.id.answerCon;
      // The generic lookup casts to the declared type. A view with id answerCon that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      ConstraintLayout answerCon = ViewBindings.findChildViewById(rootView, id);
      if (answerCon == null) {
        break missingId;
      }

      id = R.id.answerCountTv;
      TextView answerCountTv = ViewBindings.findChildViewById(rootView, id);
      if (answerCountTv == null) {
        break missingId;
      }

      id = R.id.answerEndIv;
      ImageView answerEndIv = ViewBindings.findChildViewById(rootView, id);
      if (answerEndIv == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      RoundedImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.balanceTv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.bottomNoticeTv;
      TextView bottomNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomNoticeTv == null) {
        break missingId;
      }

      id = R.id.bottomTv;
      TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.endIv;
      ImageView endIv = ViewBindings.findChildViewById(rootView, id);
      if (endIv == null) {
        break missingId;
      }

      id = R.id.errorLL;
      LinearLayout errorLL = ViewBindings.findChildViewById(rootView, id);
      if (errorLL == null) {
        break missingId;
      }

      id = R.id.infoLL;
      // The lookup walks the root's children in order and returns the first match. If two
      // descendants share infoLL, the one in the earlier child subtree is bound.
      LinearLayout infoLL = ViewBindings.findChildViewById(rootView, id);
      if (infoLL == null) {
        break missingId;
      }

      id = R.id.inputRcv;
      RecyclerView inputRcv = ViewBindings.findChildViewById(rootView, id);
      if (inputRcv == null) {
        break missingId;
      }

      id = R.id.leftIv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.leftView;
      // No type check applies beyond View, so only absence can fail this lookup.
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.midLine;
      View midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      id = R.id.nicknameTv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.noticeBgIv;
      ImageView noticeBgIv = ViewBindings.findChildViewById(rootView, id);
      if (noticeBgIv == null) {
        break missingId;
      }

      id = R.id.noticeCon;
      ConstraintLayout noticeCon = ViewBindings.findChildViewById(rootView, id);
      if (noticeCon == null) {
        break missingId;
      }

      id = R.id.numberRcv;
      RecyclerView numberRcv = ViewBindings.findChildViewById(rootView, id);
      if (numberRcv == null) {
        break missingId;
      }

      id = R.id.numberTv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.randomLL;
      LinearLayout randomLL = ViewBindings.findChildViewById(rootView, id);
      if (randomLL == null) {
        break missingId;
      }

      id = R.id.rightIv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.spb;
      // StripeProgressBar comes from the common package; a layout using any other progress view
      // under id spb fails this cast.
      StripeProgressBar spb = ViewBindings.findChildViewById(rootView, id);
      if (spb == null) {
        break missingId;
      }

      id = R.id.startIv;
      ImageView startIv = ViewBindings.findChildViewById(rootView, id);
      if (startIv == null) {
        break missingId;
      }

      id = R.id.topLL;
      LinearLayout topLL = ViewBindings.findChildViewById(rootView, id);
      if (topLL == null) {
        break missingId;
      }

      id = R.id.topNoticeTv;
      TextView topNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (topNoticeTv == null) {
        break missingId;
      }

      id = R.id.topTv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.watchesIv;
      ImageView watchesIv = ViewBindings.findChildViewById(rootView, id);
      if (watchesIv == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a NestedScrollView; a view of another
      // class throws ClassCastException here.
      return new FragmentHomeBinding((NestedScrollView) rootView, againIv, answerBgIv,
          answerBigEndIv, answerCon, answerCountTv, answerEndIv, avatarIv, balanceTv,
          bottomNoticeTv, bottomTv, countTv, endIv, errorLL, infoLL, inputRcv, leftIv, leftView,
          midLine, nicknameTv, noticeBgIv, noticeCon, numberRcv, numberTv, randomLL, rightIv, spb,
          startIv, topLL, topNoticeTv, topTv, watchesIv);
    }
    // getResourceName turns the int id into a "package:id/name" string, so a missing watchesIv is
    // reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the missing id's name and is thrown before any field is
    // set, so no partly filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
