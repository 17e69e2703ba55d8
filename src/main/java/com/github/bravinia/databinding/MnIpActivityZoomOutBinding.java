/*
 * Declares the typed binding for the mn_ip_activity_zoom_out layout and exposes its
 * GestureImageView as ivMedia. Each inflate overload without a component argument passes
 * DataBindingUtil's default component to the matching overload that takes one. That overload hands
 * the layout id to ViewDataBinding.inflateInternal. The bind overloads follow the same path for a
 * view that is already inflated. A concrete subclass supplies the view reference through the
 * protected constructor.
 */
package com.github.bravinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.github.bravinia.R;

public abstract class MnIpActivityZoomOutBinding extends ViewDataBinding {
  @NonNull
  public final GestureImageView ivMedia;

  protected MnIpActivityZoomOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GestureImageView ivMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    // ivMedia is final and set once here, so callers reach the image view without looking it up by
    // id.
    this.ivMedia = ivMedia;
  }

  @NonNull
  public static MnIpActivityZoomOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MnIpActivityZoomOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not attached to any view group,
    // and no parent-derived layout parameters are applied to it.
    return ViewDataBinding.<MnIpActivityZoomOutBinding>inflateInternal(inflater, R.layout.mn_ip_activity_zoom_out, null, false, component);
  }

  @NonNull
  public static MnIpActivityZoomOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MnIpActivityZoomOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MnIpActivityZoomOutBinding>inflateInternal(inflater, R.layout.mn_ip_activity_zoom_out, root, attachToRoot, component);
  }

  public static MnIpActivityZoomOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MnIpActivityZoomOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from mn_ip_activity_zoom_out, which is why
    // that layout id is passed to bind.
    return (MnIpActivityZoomOutBinding)bind(component, view, R.layout.mn_ip_activity_zoom_out);
  }
}
