/*
 * Declares the binding for one image of the selected-media strip, with the image view and its
 * clear button as public fields. One bindable uri has an abstract setter for the subclass to
 * implement, and inflate and bind create the binding from the selected-media layout.
 */
package com.github.bravinia.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.bravinia.R;

/** Binding for one image of the selected-media strip and its clear button. */
public abstract class MnIpItemSelectedMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivImage;

  /**
   * Protected, so the subclass sets it in setUri and reads it in its binding pass; nothing in this
   * class reads it.
   */
  @Bindable
  protected Uri mUri;

  /**
   * Both views are handed in by the subclass after mapping, and ivClear is exposed only as a view,
   * with no value bound to it here.
   */
  protected MnIpItemSelectedMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClear, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.ivImage = ivImage;
  }

  /**
   * Only the uri is bindable, so ivClear keeps whatever the layout gives it.
   */
  public abstract void setUri(@Nullable Uri uri);

  @NonNull
  public static MnIpItemSelectedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the selected-media layout and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MnIpItemSelectedMediaBinding>inflateInternal(inflater, R.layout.mn_ip_item_selected_media, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MnIpItemSelectedMediaBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from the selected-media layout.
    return (MnIpItemSelectedMediaBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mn_ip_item_selected_media);
  }
}
