/*
 * Holds typed references to the views of the fragment_aging layout, so callers reach them through
 * fields instead of repeated id lookups. inflate builds the view tree from that layout and hands
 * its root to bind. bind looks up each required child by id in a fixed order and, only when every
 * one is found, passes them all to the private constructor. The included mix-progress layout is
 * wrapped in its own LayoutMixProgressBinding, and a missing view stops binding with an exception
 * naming its id.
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

public final class FragmentAgingBinding implements ViewBinding {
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

  @NonNull
  public final ImageView ivFromGallery;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ConstraintLayout mainContentLayout;

  /**
   * Holds a nested binding rather than the raw included view, so that layout's children are
   * reached as fields of mixProgressLayout instead of through this class.
   */
  @NonNull
  public final LayoutMixProgressBinding mixProgressLayout;

  @NonNull
  public final RoundedView roundedView;

  @NonNull
  public final RecyclerView rvDestinations;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only through bind, which passes no argument until its lookup has
   * found it non-null.
   */
  private FragmentAgingBinding(@NonNull FrameLayout rootView, @NonNull TextView btnMix,
      @NonNull Space destinationsMidSpace, @NonNull RoundedView destinationsRoundedView,
      @NonNull ImageView ivBack, @NonNull ImageView ivFromGallery, @NonNull LinearLayout llToolbar,
      @NonNull ConstraintLayout mainContentLayout, @NonNull LayoutMixProgressBinding mixProgressLayout,
      @NonNull RoundedView roundedView, @NonNull RecyclerView rvDestinations,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnMix = btnMix;
    this.destinationsMidSpace = destinationsMidSpace;
    this.destinationsRoundedView = destinationsRoundedView;
    this.ivBack = ivBack;
    this.ivFromGallery = ivFromGallery;
    this.llToolbar = llToolbar;
    this.mainContentLayout = mainContentLayout;
    this.mixProgressLayout = mixProgressLayout;
    this.roundedView = roundedView;
    this.rvDestinations = rvDestinations;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the layout root gets no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent still lets the inflater build matching
    // layout params, but the returned view stays the layout root. With true, inflate would return
    // the parent itself, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_aging, parent, false);
    if (attachToParent) {
      // Attaching by hand happens only after inflation; parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    // Because checks run in this order, a layout lacking both btnMix and toolbarTitle would be
    // reported as missing btnMix.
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

      id = R.id.ivFromGallery;
      ImageView ivFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivFromGallery == null) {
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
      // Fetched as a plain View because only its presence is checked at this level; its own
      // children are resolved inside LayoutMixProgressBinding.bind.
      View mixProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (mixProgressLayout == null) {
        break missingId;
      }
      LayoutMixProgressBinding binding_mixProgressLayout = LayoutMixProgressBinding.bind(mixProgressLayout);

      id = R.id.roundedView;
      RoundedView roundedView = ViewBindings.findChildViewById(rootView, id);
      if (roundedView == null) {
        break missingId;
      }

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
      // ClassCastException here even though every child was found.
      return new FragmentAgingBinding((FrameLayout) rootView, btnMix, destinationsMidSpace,
          destinationsRoundedView, ivBack, ivFromGallery, llToolbar, mainContentLayout,
          binding_mixProgressLayout, roundedView, rvDestinations, toolbarTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
