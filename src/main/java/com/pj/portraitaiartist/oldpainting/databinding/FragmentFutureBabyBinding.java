/*
 * Holds typed references to the views of the fragment_future_baby layout. That layout has two
 * image slots, ivFather and ivMother, where the aging screen has a single gallery image, and it
 * has no separate roundedView. inflate builds the view tree from the layout and hands its root to
 * bind. bind finds each required child by id in a fixed order and constructs an instance only when
 * all are present. The included mix-progress layout is wrapped in its own binding, and a missing
 * view ends binding with an exception naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pj.portraitaiartist.oldpainting.R;
import com.pj.portraitaiartist.oldpainting.view.RoundedView;

public final class FragmentFutureBabyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnMix;

  @NonNull
  public final Space destinationsMidSpace;

  @NonNull
  public final RoundedView destinationsRoundedView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Both parent image views are required: bind fails if either iv_father or iv_mother is absent,
   * checking the father first.
   */
  @NonNull
  public final ImageView ivFather;

  @NonNull
  public final ImageView ivMother;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ConstraintLayout mainContentLayout;

  /**
   * A nested binding over the included view, so that layout's children are read as fields of
   * mixProgressLayout.
   */
  @NonNull
  public final LayoutMixProgressBinding mixProgressLayout;

  @NonNull
  public final RecyclerView rvDestinations;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only through bind, which passes no argument until its lookup has
   * found it.
   */
  private FragmentFutureBabyBinding(@NonNull FrameLayout rootView, @NonNull TextView btnMix,
      @NonNull Space destinationsMidSpace, @NonNull RoundedView destinationsRoundedView,
      @NonNull ImageView ivBack, @NonNull ImageView ivFather, @NonNull ImageView ivMother,
      @NonNull LinearLayout llToolbar, @NonNull ConstraintLayout mainContentLayout,
      @NonNull LayoutMixProgressBinding mixProgressLayout, @NonNull RecyclerView rvDestinations,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnMix = btnMix;
    this.destinationsMidSpace = destinationsMidSpace;
    this.destinationsRoundedView = destinationsRoundedView;
    this.ivBack = ivBack;
    this.ivFather = ivFather;
    this.ivMother = ivMother;
    this.llToolbar = llToolbar;
    this.mainContentLayout = mainContentLayout;
    this.mixProgressLayout = mixProgressLayout;
    this.rvDestinations = rvDestinations;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFutureBabyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so no layout params are derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFutureBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not the parent; a
    // non-null parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.fragment_future_baby, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; adding happens only after
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFutureBabyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it holds the failing id. With both
    // iv_mother and toolbarTitle absent, the message names iv_mother, since it is checked earlier.
    missingId: {
      id = R.id.btnMix;
      TextView btnMix = ViewBindings.findChildViewById(rootView, id);
      if (btnMix == null) {
        break missingId;
      }

      id = R.id.destinationsMidSpace;
      Space destinationsMidSpace = ViewBindings.findChildViewById(rootView, id);
      if (destinationsMidSpace == null) {
        break missingId;
      }

      id = R.id.destinationsRoundedView;
      RoundedView destinationsRoundedView = ViewBindings.findChildViewById(rootView, id);
      if (destinationsRoundedView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_father;
      ImageView ivFather = ViewBindings.findChildViewById(rootView, id);
      if (ivFather == null) {
        break missingId;
      }

      id = R.id.iv_mother;
      ImageView ivMother = ViewBindings.findChildViewById(rootView, id);
      if (ivMother == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.mainContentLayout;
      ConstraintLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.mixProgressLayout;
      // Fetched as a plain View because only its presence is checked here;
      // LayoutMixProgressBinding.bind resolves its children.
      View mixProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (mixProgressLayout == null) {
        break missingId;
      }
      LayoutMixProgressBinding binding_mixProgressLayout = LayoutMixProgressBinding.bind(mixProgressLayout);

      id = R.id.rvDestinations;
      RecyclerView rvDestinations = ViewBindings.findChildViewById(rootView, id);
      if (rvDestinations == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new FragmentFutureBabyBinding((FrameLayout) rootView, btnMix, destinationsMidSpace,
          destinationsRoundedView, ivBack, ivFather, ivMother, llToolbar, mainContentLayout,
          binding_mixProgressLayout, rvDestinations, toolbarTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
