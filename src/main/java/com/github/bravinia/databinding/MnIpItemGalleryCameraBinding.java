/*
 * Declares the camera tile's binding, which has no variables and no fields. inflate and bind
 * create it from the camera layout through the default binding component.
 */
package com.github.bravinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.bravinia.R;

/** Binding for the camera tile of the media grid; it has no variables and no id'd views. */
public abstract class MnIpItemGalleryCameraBinding extends ViewDataBinding {
  protected MnIpItemGalleryCameraBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MnIpItemGalleryCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the camera layout and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MnIpItemGalleryCameraBinding>inflateInternal(inflater, R.layout.mn_ip_item_gallery_camera, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MnIpItemGalleryCameraBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout; the cast is to the abstract type,
    // so callers never see the concrete subclass.
    return (MnIpItemGalleryCameraBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mn_ip_item_gallery_camera);
  }
}
