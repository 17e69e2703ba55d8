/*
 * Gives typed access to the two views of the mix-progress layout. It can inflate that layout
 * itself, but the stylish binding also calls bind on an embedded copy found inside its own tree.
 * bind checks both children in order and throws, naming the first one missing. getRoot returns the
 * LinearLayout the lookups ran under.
 */
package com.pj.portraitaiartist.oldpainting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pj.portraitaiartist.oldpainting.R;

public final class LayoutMixProgressBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout without checking, so a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar mixProgressBar;

  @NonNull
  public final LinearLayout nativeContainer;

  private LayoutMixProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar mixProgressBar, @NonNull LinearLayout nativeContainer) {
    this.rootView = rootView;
    this.mixProgressBar = mixProgressBar;
    this.nativeContainer = nativeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMixProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMixProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params and attaching by hand keeps the inflater's result the
    // layout root that bind requires.
    View root = inflater.inflate(R.layout.layout_mix_progress, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMixProgressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // If mix_progress_bar is missing, id keeps its value and native_container is never searched.
      id = R.id.mix_progress_bar;
      ProgressBar mixProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mixProgressBar == null) {
        break missingId;
      }

      id = R.id.native_container;
      LinearLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      return new LayoutMixProgressBinding((LinearLayout) rootView, mixProgressBar, nativeContainer);
    }
    // The id's full resource name goes into the message. When this is reached from the stylish
    // binding, the exception passes up through that caller unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
