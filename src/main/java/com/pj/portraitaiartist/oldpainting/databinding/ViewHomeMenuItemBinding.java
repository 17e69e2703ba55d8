/*
 * Binds the view_home_menu_item layout's action icon, image, description and title into a holder
 * whose root is the container the layout was inflated into, not a view of its own. inflate adds
 * the layout's views directly to the given parent and then binds that parent, so bind searches the
 * parent for the four IDs. A view passed directly to bind must likewise be the container that
 * holds them.
 */
package com.pj.portraitaiartist.oldpainting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pj.portraitaiartist.oldpainting.R;

import java.util.Objects;

public final class ViewHomeMenuItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivHomeMenuAction;

  @NonNull
  public final ImageView ivHomeMenuImage;

  @NonNull
  public final TextView tvHomeMenuDesc;

  @NonNull
  public final TextView tvHomeMenuTitle;

  private ViewHomeMenuItemBinding(@NonNull View rootView, @NonNull ImageView ivHomeMenuAction,
      @NonNull ImageView ivHomeMenuImage, @NonNull TextView tvHomeMenuDesc,
      @NonNull TextView tvHomeMenuTitle) {
    this.rootView = rootView;
    this.ivHomeMenuAction = ivHomeMenuAction;
    this.ivHomeMenuImage = ivHomeMenuImage;
    this.tvHomeMenuDesc = tvHomeMenuDesc;
    this.tvHomeMenuTitle = tvHomeMenuTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with a NullPointerException whose message is "parent", before
    // any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the layout's views join parent's existing
    // children, and parent, not a new view, becomes the binding root.
    inflater.inflate(R.layout.view_home_menu_item, parent);
    return ViewHomeMenuItemBinding.bind(parent);
  }

  @NonNull
  public static ViewHomeMenuItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_home_menu_action;
      ImageView ivHomeMenuAction = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMenuAction == null) {
        break missingId;
      }

      id = R.id.iv_home_menu_image;
      ImageView ivHomeMenuImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMenuImage == null) {
        break missingId;
      }

      id = R.id.tv_home_menu_desc;
      TextView tvHomeMenuDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMenuDesc == null) {
        break missingId;
      }

      id = R.id.tv_home_menu_title;
      TextView tvHomeMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMenuTitle == null) {
        break missingId;
      }

      return new ViewHomeMenuItemBinding(rootView, ivHomeMenuAction, ivHomeMenuImage,
          tvHomeMenuDesc, tvHomeMenuTitle);
    }
    // With four lookups, id names the first absent view in the order action icon, image,
    // description, title. For example, if the action icon and the title are both missing, only the
    // action icon is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
