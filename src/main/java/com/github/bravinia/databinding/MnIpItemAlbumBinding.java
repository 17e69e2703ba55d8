/*
 * Declares the typed binding for the mn_ip_item_album layout. It holds the layout's image view,
 * two text views and image container, plus three bindable values: an Album, a selected state and a
 * media-count text. The getters read the protected fields directly, while the setters are
 * abstract, so a subclass decides how a new value is stored and pushed to the views. The static
 * inflate and bind overloads that take no component use DataBindingUtil's default one and delegate
 * to the overload that passes the layout id.
 */
package com.github.bravinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.bravinia.R;

import model.Album;

public abstract class MnIpItemAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FrameLayout viewImage;

  /**
   * Null until setAlbum stores a value, so getAlbum can return null.
   */
  @Bindable
  protected Album mAlbum;

  /**
   * False by the Java default until setIsSelected stores a value.
   */
  @Bindable
  protected boolean mIsSelected;

  /**
   * Null until setMediaCountText stores a value.
   */
  @Bindable
  protected String mMediaCountText;

  protected MnIpItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvCount, TextView tvName, FrameLayout viewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.viewImage = viewImage;
  }

  /**
   * An implementation has to write mAlbum, since getAlbum only reads that field; the same holds
   * for the other two setters and their fields.
   */
  public abstract void setAlbum(@Nullable Album album);

  @Nullable
  public Album getAlbum() {
    return mAlbum;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setMediaCountText(@Nullable String mediaCountText);

  @Nullable
  public String getMediaCountText() {
    return mMediaCountText;
  }

  @NonNull
  public static MnIpItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MnIpItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item root gets no parent-derived layout parameters and is
    // not attached.
    return ViewDataBinding.<MnIpItemAlbumBinding>inflateInternal(inflater, R.layout.mn_ip_item_album, null, false, component);
  }

  @NonNull
  public static MnIpItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MnIpItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MnIpItemAlbumBinding>inflateInternal(inflater, R.layout.mn_ip_item_album, root, attachToRoot, component);
  }

  public static MnIpItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MnIpItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from mn_ip_item_album, the layout id given to bind.
    return (MnIpItemAlbumBinding)bind(component, view, R.layout.mn_ip_item_album);
  }
}
