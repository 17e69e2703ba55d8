/*
 * Binds the four required child views of the fragment_reset_progress_dialog layout, under a
 * FrameLayout root, to typed fields. inflate builds the tree and hands its root to bind. bind
 * finds ivCancel, ivConfirm, textView2 and textView4 in that order and throws naming the first one
 * that is absent.
 */
package com.pj.portraitaiartist.oldpainting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pj.portraitaiartist.oldpainting.R;

public final class FragmentResetProgressDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  private FragmentResetProgressDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ImageView ivConfirm, @NonNull TextView textView2,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params; attaching is done
    // separately so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_reset_progress_dialog, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetProgressDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root is then cast to
      // FrameLayout.
      return new FragmentResetProgressDialogBinding((FrameLayout) rootView, ivCancel, ivConfirm,
          textView2, textView4);
    }
    // getResourceName renders the failing id as package:type/entry; for example, if ivConfirm is
    // absent, the name ends in id/ivConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
