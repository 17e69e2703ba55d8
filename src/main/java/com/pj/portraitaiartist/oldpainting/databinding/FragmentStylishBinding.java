/*
 * Gives typed access to the stylish layout's views, including a nested group handled by its own
 * binding class. The inflate methods build the tree and pass its root to bind, which a caller may
 * also invoke on a tree it inflated itself. bind looks up eight ids in order and throws on the
 * first one missing. For the nested group it finds the container view and delegates its children
 * to LayoutMixProgressBinding.bind before continuing. getRoot returns the FrameLayout the lookups
 * searched.
 */
package com.pj.portraitaiartist.oldpainting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pj.portraitaiartist.oldpainting.R;
import com.pj.portraitaiartist.oldpainting.view.RoundedView;

public final class FragmentStylishBinding implements ViewBinding {
  /**
   * The layout root. bind casts it to FrameLayout unchecked, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnMix;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFromGallery;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ConstraintLayout mainContentLayout;

  @NonNull
  public final LayoutMixProgressBinding mixProgressLayout;

  @NonNull
  public final RoundedView roundedView;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentStylishBinding(@NonNull FrameLayout rootView, @NonNull TextView btnMix,
      @NonNull ImageView ivBack, @NonNull ImageView ivFromGallery, @NonNull LinearLayout llToolbar,
      @NonNull ConstraintLayout mainContentLayout, @NonNull LayoutMixProgressBinding mixProgressLayout,
      @NonNull RoundedView roundedView, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnMix = btnMix;
    this.ivBack = ivBack;
    this.ivFromGallery = ivFromGallery;
    this.llToolbar = llToolbar;
    this.mainContentLayout = mainContentLayout;
    this.mixProgressLayout = mixProgressLayout;
    this.roundedView = roundedView;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStylishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStylishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params while
    // still returning the layout root for bind.
    View root = inflater.inflate(R.layout.fragment_stylish, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStylishBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_mix;
      TextView btnMix = ViewBindings.findChildViewById(rootView, id);
      if (btnMix == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_from_gallery;
      ImageView ivFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivFromGallery == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.main_content_layout;
      ConstraintLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      // The container is fetched as a plain View because only its binding is stored, not the view
      // itself.
      id = R.id.mix_progress_layout;
      View mixProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (mixProgressLayout == null) {
        break missingId;
      }
      // Runs before rounded_view is checked, so if the nested layout lacks one of its children,
      // its own exception reports that child and this method's later lookups never run. The nested
      // bind also casts the container to LinearLayout.
      LayoutMixProgressBinding binding_mixProgressLayout = LayoutMixProgressBinding.bind(mixProgressLayout);

      id = R.id.rounded_view;
      RoundedView roundedView = ViewBindings.findChildViewById(rootView, id);
      if (roundedView == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded here, and the nested binding has already validated its two
      // children.
      return new FragmentStylishBinding((FrameLayout) rootView, btnMix, ivBack, ivFromGallery,
          llToolbar, mainContentLayout, binding_mixProgressLayout, roundedView, toolbarTitle);
    }
    // Turns the failing id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
