/*
 * Binds the views of the fragment_future_baby_share layout to typed, non-null fields so callers
 * reach each view without repeated id lookups. Instances come only from inflate or bind. inflate
 * builds the view tree from the layout and hands its root to bind. bind looks up each required
 * child by id in a fixed order, then either passes them all to the private constructor or throws
 * naming the first id it could not find. The instance holds nothing beyond these references, and
 * getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.pj.portraitaiartist.oldpainting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pj.portraitaiartist.oldpainting.R;

/**
 * Each public field is set once in the constructor, and bind refuses to build an instance when a
 * view is missing, so every field is non-null for the instance's whole life.
 */
public final class FragmentFutureBabyShareBinding implements ViewBinding {
  /**
   * The top of the inflated tree, exposed only through getRoot; it is the same View that bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomActionsLayout;

  @NonNull
  public final View downloadSeperator;

  @NonNull
  public final ImageView ivBaby;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFather;

  @NonNull
  public final ImageView ivFbookShare;

  @NonNull
  public final ImageView ivInstaShare;

  @NonNull
  public final ImageView ivMother;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivTwitShare;

  @NonNull
  public final ImageView ivWappShare;

  @NonNull
  public final ImageView ivWatermark;

  @NonNull
  public final FrameLayout llToolbar;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final LinearLayout shareButtonsLayout;

  @NonNull
  public final Space spLottieTop;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvOtherShare;

  @NonNull
  public final TextView tvTapToRemove;

  @NonNull
  public final View watermarkDemoOverlay;

  @NonNull
  public final LottieAnimationView watermarkLottie;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor just stores them.
   */
  private FragmentFutureBabyShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomActionsLayout, @NonNull View downloadSeperator,
      @NonNull ImageView ivBaby, @NonNull ImageView ivBack, @NonNull ImageView ivFather,
      @NonNull ImageView ivFbookShare, @NonNull ImageView ivInstaShare,
      @NonNull ImageView ivMother, @NonNull ImageView ivRefresh, @NonNull ImageView ivTwitShare,
      @NonNull ImageView ivWappShare, @NonNull ImageView ivWatermark,
      @NonNull FrameLayout llToolbar, @NonNull FrameLayout photoContainer,
      @NonNull LinearLayout shareButtonsLayout, @NonNull Space spLottieTop,
      @NonNull TextView tvDownload, @NonNull TextView tvOtherShare, @NonNull TextView tvTapToRemove,
      @NonNull View watermarkDemoOverlay, @NonNull LottieAnimationView watermarkLottie) {
    this.rootView = rootView;
    this.bottomActionsLayout = bottomActionsLayout;
    this.downloadSeperator = downloadSeperator;
    this.ivBaby = ivBaby;
    this.ivBack = ivBack;
    this.ivFather = ivFather;
    this.ivFbookShare = ivFbookShare;
    this.ivInstaShare = ivInstaShare;
    this.ivMother = ivMother;
    this.ivRefresh = ivRefresh;
    this.ivTwitShare = ivTwitShare;
    this.ivWappShare = ivWappShare;
    this.ivWatermark = ivWatermark;
    this.llToolbar = llToolbar;
    this.photoContainer = photoContainer;
    this.shareButtonsLayout = shareButtonsLayout;
    this.spLottieTop = spLottieTop;
    this.tvDownload = tvDownload;
    this.tvOtherShare = tvOtherShare;
    this.tvTapToRemove = tvTapToRemove;
    this.watermarkDemoOverlay = watermarkDemoOverlay;
    this.watermarkLottie = watermarkLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * and the root is attached nowhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentFutureBabyShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFutureBabyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // that match the parent type. Attaching by hand below means bind sees the layout's root, not
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_future_baby_share, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFutureBabyShareBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break out of this labeled block skips the return and reaches the error path with id still
    // holding the id that failed; reaching the return means every view was found.
    missingId: {
      id = R.id.bottomActionsLayout;
      // findChildViewById searches below rootView, and its result is assigned to the declared type
      // without a check, so a view with this id but another class fails with ClassCastException
      // instead of the missing-view error.
      ConstraintLayout bottomActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionsLayout == null) {
        break missingId;
      }

      id = R.id.downloadSeperator;
      View downloadSeperator = ViewBindings.findChildViewById(rootView, id);
      if (downloadSeperator == null) {
        break missingId;
      }

      id = R.id.ivBaby;
      ImageView ivBaby = ViewBindings.findChildViewById(rootView, id);
      if (ivBaby == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFather;
      ImageView ivFather = ViewBindings.findChildViewById(rootView, id);
      if (ivFather == null) {
        break missingId;
      }

      id = R.id.ivFbookShare;
      ImageView ivFbookShare = ViewBindings.findChildViewById(rootView, id);
      if (ivFbookShare == null) {
        break missingId;
      }

      id = R.id.ivInstaShare;
      ImageView ivInstaShare = ViewBindings.findChildViewById(rootView, id);
      if (ivInstaShare == null) {
        break missingId;
      }

      id = R.id.ivMother;
      ImageView ivMother = ViewBindings.findChildViewById(rootView, id);
      if (ivMother == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ivTwitShare;
      ImageView ivTwitShare = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitShare == null) {
        break missingId;
      }

      id = R.id.ivWappShare;
      ImageView ivWappShare = ViewBindings.findChildViewById(rootView, id);
      if (ivWappShare == null) {
        break missingId;
      }

      id = R.id.ivWatermark;
      ImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      FrameLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.photoContainer;
      FrameLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.shareButtonsLayout;
      LinearLayout shareButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonsLayout == null) {
        break missingId;
      }

      id = R.id.spLottieTop;
      Space spLottieTop = ViewBindings.findChildViewById(rootView, id);
      if (spLottieTop == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvOtherShare;
      TextView tvOtherShare = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherShare == null) {
        break missingId;
      }

      id = R.id.tvTapToRemove;
      TextView tvTapToRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToRemove == null) {
        break missingId;
      }

      id = R.id.watermarkDemoOverlay;
      View watermarkDemoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (watermarkDemoOverlay == null) {
        break missingId;
      }

      id = R.id.watermarkLottie;
      LottieAnimationView watermarkLottie = ViewBindings.findChildViewById(rootView, id);
      if (watermarkLottie == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a layout whose top view is another type
      // throws ClassCastException after all children were found.
      return new FragmentFutureBabyShareBinding((ConstraintLayout) rootView, bottomActionsLayout,
          downloadSeperator, ivBaby, ivBack, ivFather, ivFbookShare, ivInstaShare, ivMother,
          ivRefresh, ivTwitShare, ivWappShare, ivWatermark, llToolbar, photoContainer,
          shareButtonsLayout, spLottieTop, tvDownload, tvOtherShare, tvTapToRemove,
          watermarkDemoOverlay, watermarkLottie);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, if
    // bottomActionsLayout and downloadSeperator are found but ivBaby is not, id is still
    // R.id.ivBaby and the message ends with id/ivBaby.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id, in the order checked above, is reported even when several views
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
