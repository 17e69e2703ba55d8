/*
 * Gives typed access to the splash layout's root and its spinner image, built either by inflating
 * activity_initial or by binding a view already inflated. Both inflate paths end in bind, which
 * looks the spinner up by ID and fails at once if it is absent, so a binding never holds a null
 * view.
 */
package com.pj.portraitaiartist.oldpainting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pj.portraitaiartist.oldpainting.R;

/**
 * Binding for activity_initial, the splash: a FrameLayout holding the spinner.
 */
public final class ActivityInitialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSpinner;

  private ActivityInitialBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSpinner) {
    this.rootView = rootView;
    this.ivSpinner = ivSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the returned root is the
    // inflated layout and not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_initial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitialBinding bind(@NonNull View rootView) {
    int id = R.id.iv_spinner;
    ImageView ivSpinner = ViewBindings.findChildViewById(rootView, id);
    if (ivSpinner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must itself be a FrameLayout, or this cast throws ClassCastException.
    return new ActivityInitialBinding((FrameLayout) rootView, ivSpinner);
  }
}
