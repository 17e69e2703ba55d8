/*
 * Binds the views of the fragment_home layout, whose top view is a ScrollView, to typed fields for
 * the home menu. inflate builds the tree and hands its root to bind. bind checks each required
 * child by id in a fixed order, then either builds the instance or throws naming the first missing
 * id.
 */
package com.pj.portraitaiartist.oldpainting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pj.portraitaiartist.oldpainting.R;
import com.pj.portraitaiartist.oldpainting.view.HomeMenuItem;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The same object as rootView: bind takes it from the root itself instead of searching for it by
   * id.
   */
  @NonNull
  public final ScrollView homeMenuScroll;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final HomeMenuItem menuItemAging;

  @NonNull
  public final HomeMenuItem menuItemCelebrity;

  @NonNull
  public final HomeMenuItem menuItemFutureBaby;

  @NonNull
  public final HomeMenuItem menuItemOldPainting;

  @NonNull
  public final HomeMenuItem menuItemPainting;

  @NonNull
  public final HomeMenuItem menuItemStylish;

  @NonNull
  public final ImageView menuSettings;

  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull ScrollView homeMenuScroll,
      @NonNull ImageView ivPremium, @NonNull HomeMenuItem menuItemAging,
      @NonNull HomeMenuItem menuItemCelebrity, @NonNull HomeMenuItem menuItemFutureBaby,
      @NonNull HomeMenuItem menuItemOldPainting, @NonNull HomeMenuItem menuItemPainting,
      @NonNull HomeMenuItem menuItemStylish, @NonNull ImageView menuSettings) {
    this.rootView = rootView;
    this.homeMenuScroll = homeMenuScroll;
    this.ivPremium = ivPremium;
    this.menuItemAging = menuItemAging;
    this.menuItemCelebrity = menuItemCelebrity;
    this.menuItemFutureBaby = menuItemFutureBaby;
    this.menuItemOldPainting = menuItemOldPainting;
    this.menuItemPainting = menuItemPainting;
    this.menuItemStylish = menuItemStylish;
    this.menuSettings = menuSettings;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind receives the inflated root rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById searches only the root's
      // children and their descendants, never the root itself. This cast runs before any lookup,
      // so a root that is not a ScrollView fails with ClassCastException before any missing-id
      // check.
      ScrollView homeMenuScroll = (ScrollView) rootView;

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.menuItemAging;
      // The found view is assigned as HomeMenuItem without a check, so a different class under
      // this id fails with ClassCastException instead of the missing-view error.
      HomeMenuItem menuItemAging = ViewBindings.findChildViewById(rootView, id);
      if (menuItemAging == null) {
        break missingId;
      }

      id = R.id.menuItemCelebrity;
      HomeMenuItem menuItemCelebrity = ViewBindings.findChildViewById(rootView, id);
      if (menuItemCelebrity == null) {
        break missingId;
      }

      id = R.id.menuItemFutureBaby;
      HomeMenuItem menuItemFutureBaby = ViewBindings.findChildViewById(rootView, id);
      if (menuItemFutureBaby == null) {
        break missingId;
      }

      id = R.id.menuItemOldPainting;
      HomeMenuItem menuItemOldPainting = ViewBindings.findChildViewById(rootView, id);
      if (menuItemOldPainting == null) {
        break missingId;
      }

      id = R.id.menuItemPainting;
      HomeMenuItem menuItemPainting = ViewBindings.findChildViewById(rootView, id);
      if (menuItemPainting == null) {
        break missingId;
      }

      id = R.id.menuItemStylish;
      HomeMenuItem menuItemStylish = ViewBindings.findChildViewById(rootView, id);
      if (menuItemStylish == null) {
        break missingId;
      }

      id = R.id.menuSettings;
      ImageView menuSettings = ViewBindings.findChildViewById(rootView, id);
      if (menuSettings == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ScrollView) rootView, homeMenuScroll, ivPremium,
          menuItemAging, menuItemCelebrity, menuItemFutureBaby, menuItemOldPainting,
          menuItemPainting, menuItemStylish, menuSettings);
    }
    // For example, if ivPremium is found but menuItemAging is not, id still holds
    // R.id.menuItemAging, and its resource name ends in id/menuItemAging.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
