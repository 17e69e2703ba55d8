/*
 * Binds the views of the fragment_parents_photo layout, whose top view is a FrameLayout, to typed
 * fields. inflate builds the tree and passes its root to bind. bind finds each of the eight
 * required children by id in declaration order, then either stores them through the private
 * constructor or throws with the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pj.portraitaiartist.oldpainting.R;

public final class FragmentParentsPhotoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the View given to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fatherLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFather;

  @NonNull
  public final ImageView ivMother;

  /**
   * Each layout's ids are typed separately, so llToolbar here is a LinearLayout even though the
   * future-baby share layout's llToolbar is a FrameLayout.
   */
  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final FrameLayout motherLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentParentsPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fatherLayout, @NonNull ImageView ivBack, @NonNull ImageView ivFather,
      @NonNull ImageView ivMother, @NonNull LinearLayout llToolbar,
      @NonNull FrameLayout motherLayout, @NonNull TextView textView3,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.fatherLayout = fatherLayout;
    this.ivBack = ivBack;
    this.ivFather = ivFather;
    this.ivMother = ivMother;
    this.llToolbar = llToolbar;
    this.motherLayout = motherLayout;
    this.textView3 = textView3;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentsPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentsPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the root itself; attaching, when asked for,
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_parents_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentsPhotoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id left at the view that was missing.
    missingId: {
      id = R.id.fatherLayout;
      FrameLayout fatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (fatherLayout == null) {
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

      id = R.id.ivMother;
      ImageView ivMother = ViewBindings.findChildViewById(rootView, id);
      if (ivMother == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.motherLayout;
      FrameLayout motherLayout = ViewBindings.findChildViewById(rootView, id);
      if (motherLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout last, after every child was found.
      return new FragmentParentsPhotoBinding((FrameLayout) rootView, fatherLayout, ivBack, ivFather,
          ivMother, llToolbar, motherLayout, textView3, toolbarTitle);
    }
    // For example, if fatherLayout, ivBack and ivFather are found but ivMother is not, the message
    // names the ivMother id, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
