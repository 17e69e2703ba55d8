/*
 * Binds the views of the mn_admost_gdpr_dialog layout to typed fields. inflate builds the view
 * tree and hands its root to bind, which finds six required children and passes them with the root
 * to the private constructor. An instance is obtained only through inflate or bind, and its fields
 * are set once and never reassigned.
 */
package com.github.beldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.beldarex.R;

public final class MnAdmostGdprDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvNoThanks;

  @NonNull
  public final TextView txtDialog;

  /**
   * Called only from bind, after every child lookup has returned non-null, so the fields can keep
   * their NonNull contract without checks here.
   */
  private MnAdmostGdprDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull TextView textView2, @NonNull TextView textView5,
      @NonNull TextView tvContinue, @NonNull TextView tvNoThanks, @NonNull TextView txtDialog) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.tvContinue = tvContinue;
    this.tvNoThanks = tvNoThanks;
    this.txtDialog = txtDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnAdmostGdprDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnAdmostGdprDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; the view is
    // added by hand below, and attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.mn_admost_gdpr_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnAdmostGdprDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported after the block.
    int id;
    // Each failed lookup breaks out of this block with id still set to the child being sought, so
    // the code after the block knows which one was missing.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_no_thanks;
      TextView tvNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvNoThanks == null) {
        break missingId;
      }

      id = R.id.txt_dialog;
      TextView txtDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtDialog == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type makes
      // bind throw ClassCastException here.
      return new MnAdmostGdprDialogBinding((ConstraintLayout) rootView, imageView2, textView2,
          textView5, tvContinue, tvNoThanks, txtDialog);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
