/*
 * Gives typed access to the slideshow layout's views. The inflate overloads create the view tree
 * and pass its root to bind, which can also be called on a root the caller inflated itself. bind
 * searches for eleven child ids in a fixed order; the first one not found ends the search and
 * becomes the named subject of a NullPointerException. When all are found, the views are stored in
 * fields that never change afterwards. getRoot returns the FrameLayout root that the searches were
 * run beneath.
 */
package com.pj.portraitaiartist.oldpainting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pj.portraitaiartist.oldpainting.R;
import com.pj.portraitaiartist.oldpainting.view.RoundedView;

public final class FragmentSlideshowBinding implements ViewBinding {
  /**
   * The layout root. bind casts the incoming view to FrameLayout with no check, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSeekbarLeft;

  @NonNull
  public final ImageView ivSeekbarRight;

  @NonNull
  public final ImageView ivSlide;

  @NonNull
  public final LinearLayout llToolbar;

  /**
   * A FrameLayout found beneath the root. This is a separate view from rootView, even though it
   * has the same type.
   */
  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundedView roundedView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentSlideshowBinding(@NonNull FrameLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageView ivBack, @NonNull ImageView ivSeekbarLeft,
      @NonNull ImageView ivSeekbarRight, @NonNull ImageView ivSlide, @NonNull LinearLayout llToolbar,
      @NonNull FrameLayout loadingLayout, @NonNull ProgressBar progressBar,
      @NonNull RoundedView roundedView, @NonNull SeekBar seekBar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.ivSeekbarLeft = ivSeekbarLeft;
    this.ivSeekbarRight = ivSeekbarRight;
    this.ivSlide = ivSlide;
    this.llToolbar = llToolbar;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.roundedView = roundedView;
    this.seekBar = seekBar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root carries no container
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // inflater returns the layout root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_slideshow, parent, false);
    // attachToParent true assumes parent is non-null, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideshowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Every step stores the id before looking it up, so if a lookup fails, the id still names
      // the failed view for the message after the block. With eleven lookups, a missing btn_next
      // is reported even if ten others are also absent, since the break skips the rest.
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rounded_view;
      // Found by id like the standard widgets. The layout must declare this entry with the
      // RoundedView type for the assignment to hold.
      RoundedView roundedView = ViewBindings.findChildViewById(rootView, id);
      if (roundedView == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Only reached once all eleven views were found.
      return new FragmentSlideshowBinding((FrameLayout) rootView, btnNext, ivBack, ivSeekbarLeft,
          ivSeekbarRight, ivSlide, llToolbar, loadingLayout, progressBar, roundedView, seekBar,
          toolbarTitle);
    }
    // The integer id becomes a readable package:type/entry name, so the exception tells which
    // layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
