/*
 * Gives typed access to the single-photo layout's views. Either inflate method feeds its result to
 * bind, or a caller can pass an already inflated root to bind. bind resolves nine child ids in a
 * fixed order, stops at the first one missing and throws with its resource name. Otherwise it
 * wraps the root and the nine views in an instance that never changes afterwards, so every field
 * is non-null once construction returns. getRoot returns the FrameLayout the lookups searched.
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

public final class FragmentSinglePhotoBinding implements ViewBinding {
  /**
   * The layout root. It must really be a FrameLayout, because bind casts it without a check and a
   * different root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCurlyArrow;

  @NonNull
  public final ImageView ivDoubleArrow;

  @NonNull
  public final ImageView ivMenuSpec;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentSinglePhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAddPhoto,
      @NonNull ImageView ivBack, @NonNull ImageView ivCurlyArrow, @NonNull ImageView ivDoubleArrow,
      @NonNull ImageView ivMenuSpec, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llToolbar, @NonNull TextView textView3, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.ivAddPhoto = ivAddPhoto;
    this.ivBack = ivBack;
    this.ivCurlyArrow = ivCurlyArrow;
    this.ivDoubleArrow = ivDoubleArrow;
    this.ivMenuSpec = ivMenuSpec;
    this.linearLayout = linearLayout;
    this.llToolbar = llToolbar;
    this.textView3 = textView3;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSinglePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSinglePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while refusing to attach lets the parent supply layout params. Adding the
    // view by hand afterwards keeps the inflater's return value as the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_single_photo, parent, false);
    // A true attachToParent with a null parent fails on the addView call, so callers must pass
    // both together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSinglePhotoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The order of these steps decides which id is reported when several views are absent. Only
      // the first failure is named, because the break skips every later lookup.
      id = R.id.iv_add_photo;
      ImageView ivAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_curly_arrow;
      ImageView ivCurlyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCurlyArrow == null) {
        break missingId;
      }

      id = R.id.iv_double_arrow;
      ImageView ivDoubleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubleArrow == null) {
        break missingId;
      }

      id = R.id.iv_menu_spec;
      ImageView ivMenuSpec = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuSpec == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded by this point, so every argument is non-null.
      return new FragmentSinglePhotoBinding((FrameLayout) rootView, ivAddPhoto, ivBack,
          ivCurlyArrow, ivDoubleArrow, ivMenuSpec, linearLayout, llToolbar, textView3,
          toolbarTitle);
    }
    // The message carries the full resource name for the id that caused the break, for example the
    // entry for iv_add_photo if that was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
