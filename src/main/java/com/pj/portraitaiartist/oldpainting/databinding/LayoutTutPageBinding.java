/*
 * Gives typed access to the views of the layout_tut_page layout, whose root is a ConstraintLayout.
 * The inflate overloads build the tree and hand its root to bind, and bind can also be called on a
 * tree a caller inflated on its own. bind looks up six child ids in a fixed order; the first one
 * not found stops the lookups and is named in a thrown NullPointerException. When all six are
 * found, the fields keep those views for the life of the instance.
 */
package com.pj.portraitaiartist.oldpainting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pj.portraitaiartist.oldpainting.R;
import com.pj.portraitaiartist.oldpainting.view.RoundedView;

public final class LayoutTutPageBinding implements ViewBinding {
  /**
   * Unlike the fragment layouts, this root is a ConstraintLayout. bind casts to that type with no
   * check, so any other root throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSeekbarLeft;

  @NonNull
  public final ImageView ivSeekbarRight;

  @NonNull
  public final ImageView ivSlide;

  @NonNull
  public final TextView pageDescription;

  @NonNull
  public final RoundedView roundedView;

  @NonNull
  public final SeekBar seekBar;

  private LayoutTutPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSeekbarLeft, @NonNull ImageView ivSeekbarRight,
      @NonNull ImageView ivSlide, @NonNull TextView pageDescription,
      @NonNull RoundedView roundedView, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.ivSeekbarLeft = ivSeekbarLeft;
    this.ivSeekbarRight = ivSeekbarRight;
    this.ivSlide = ivSlide;
    this.pageDescription = pageDescription;
    this.roundedView = roundedView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTutPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays unattached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below so that bind always
    // gets the layout root, never the parent.
    View root = inflater.inflate(R.layout.layout_tut_page, parent, false);
    // Calls addView on parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTutPageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so the value held at a break is always the view
      // that failed. For example, a missing page_description leaves id as R.id.page_description,
      // and rounded_view and seek_bar are never searched.
      id = R.id.iv_seekbar_left;
      ImageView ivSeekbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSeekbarLeft == null) {
        break missingId;
      }

      id = R.id.iv_seekbar_right;
      ImageView ivSeekbarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSeekbarRight == null) {
        break missingId;
      }

      id = R.id.iv_slide;
      ImageView ivSlide = ViewBindings.findChildViewById(rootView, id);
      if (ivSlide == null) {
        break missingId;
      }

      id = R.id.page_description;
      TextView pageDescription = ViewBindings.findChildViewById(rootView, id);
      if (pageDescription == null) {
        break missingId;
      }

      id = R.id.rounded_view;
      RoundedView roundedView = ViewBindings.findChildViewById(rootView, id);
      if (roundedView == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Reached only after all six lookups found their views.
      return new LayoutTutPageBinding((ConstraintLayout) rootView, ivSeekbarLeft, ivSeekbarRight,
          ivSlide, pageDescription, roundedView, seekBar);
    }
    // getResourceName gives the package:type/entry form of the failing id for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
