/*
 * Binds the views of the mn_rate_fragment_rate_dialog layout to typed fields. inflate creates the
 * view tree and passes its root to bind, which finds twenty-one required descendants in a fixed
 * order and hands them with the root to the private constructor. The root is a FrameLayout that
 * holds two ConstraintLayouts, rateLayout and confirmLayout, plus the image and text views the
 * fields name. Any missing view makes bind throw instead of returning a partly filled binding, so
 * every field of a returned instance is non-null.
 */
package com.github.beldarex.databinding;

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

import com.github.beldarex.R;

/**
 * Each public field is final and filled once, so holders of a binding can read the views directly
 * without null checks.
 */
public final class MnRateFragmentRateDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgConfirmImage;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ConstraintLayout confirmLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final ImageView ivTopEmoji;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout rateLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppNameConfirm;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHeaderEmotion;

  @NonNull
  public final TextView tvMainMessage;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvRateNow;

  /**
   * Reached only from bind once all lookups have succeeded; the arguments are in the same order as
   * the fields, and a wrong order would swap views of the same type with no compile error.
   */
  private MnRateFragmentRateDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgConfirmImage, @NonNull ImageView bgImage,
      @NonNull ConstraintLayout confirmLayout, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4, @NonNull ImageView ivIcon5,
      @NonNull ImageView ivTopEmoji, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout rateLayout, @NonNull TextView textView4, @NonNull TextView tvAppName,
      @NonNull TextView tvAppNameConfirm, @NonNull TextView tvConfirm,
      @NonNull TextView tvHeaderEmotion, @NonNull TextView tvMainMessage,
      @NonNull TextView tvNotNow, @NonNull TextView tvRateNow) {
    this.rootView = rootView;
    this.bgConfirmImage = bgConfirmImage;
    this.bgImage = bgImage;
    this.confirmLayout = confirmLayout;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivTopEmoji = ivTopEmoji;
    this.linearLayout = linearLayout;
    this.rateLayout = rateLayout;
    this.textView4 = textView4;
    this.tvAppName = tvAppName;
    this.tvAppNameConfirm = tvAppNameConfirm;
    this.tvConfirm = tvConfirm;
    this.tvHeaderEmotion = tvHeaderEmotion;
    this.tvMainMessage = tvMainMessage;
    this.tvNotNow = tvNotNow;
    this.tvRateNow = tvRateNow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that was passed to bind, which is the view to add to a window or
    // container.
    return rootView;
  }

  @NonNull
  public static MnRateFragmentRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnRateFragmentRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; attaching is done separately below
    // so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.mn_rate_fragment_rate_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnRateFragmentRateDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported after the block.
    int id;
    // Lookups run in the order written and stop at the first null. For example, if both
    // tv_app_name and tvRateNow are absent, only tv_app_name is reported, because its lookup comes
    // first.
    missingId: {
      id = R.id.bg_confirm_image;
      ImageView bgConfirmImage = ViewBindings.findChildViewById(rootView, id);
      if (bgConfirmImage == null) {
        break missingId;
      }

      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.confirm_layout;
      // findChildViewById returns the generic type asked for, so if the view with this id is not a
      // ConstraintLayout, the assignment throws ClassCastException rather than breaking out.
      ConstraintLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.ivIcon4;
      ImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.ivIcon5;
      ImageView ivIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon5 == null) {
        break missingId;
      }

      id = R.id.iv_top_emoji;
      ImageView ivTopEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivTopEmoji == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      // rateLayout and confirmLayout are both required; a layout variant that leaves out either
      // one fails here instead of giving a binding with one of them missing.
      ConstraintLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_name_confirm;
      TextView tvAppNameConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNameConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_header_emotion;
      TextView tvHeaderEmotion = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderEmotion == null) {
        break missingId;
      }

      id = R.id.tv_main_message;
      TextView tvMainMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMessage == null) {
        break missingId;
      }

      id = R.id.tv_not_now;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      // This is the last required view; passing this check means every local below is non-null.
      id = R.id.tvRateNow;
      TextView tvRateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRateNow == null) {
        break missingId;
      }

      // The cast assumes the inflated top element is a FrameLayout, which also matches the return
      // type of getRoot.
      return new MnRateFragmentRateDialogBinding((FrameLayout) rootView, bgConfirmImage, bgImage,
          confirmLayout, imageView3, imageView4, ivIcon1, ivIcon2, ivIcon3, ivIcon4, ivIcon5,
          ivTopEmoji, linearLayout, rateLayout, textView4, tvAppName, tvAppNameConfirm, tvConfirm,
          tvHeaderEmotion, tvMainMessage, tvNotNow, tvRateNow);
    }
    // id holds the id whose lookup broke out of the block, and getResourceName turns it into the
    // readable name put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
