/*
 * Declares the binding for one grid image: three views and five bindable values (media uri,
 * selection state, selection number, zoom flag and select type). Subclasses implement the setters
 * and turn them into view updates, while inflate and bind create the binding from the media-grid
 * layout. Of the five values, only media has a getter here.
 */
package com.github.bravinia.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.bravinia.R;
import com.github.bravinia.builder.type.SelectType;

/** Binding for one image of the media grid: the image, its selection number and its zoom button. */
public abstract class MnIpItemGalleryMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvSelectedNumber;

  @NonNull
  public final TextView tvZoom;

  @Bindable
  protected Uri mMedia;

  @Bindable
  protected boolean mIsSelected;

  /**
   * Holds the shown selection number; it is turned into text as it stands, so 0 would be shown as
   * "0".
   */
  @Bindable
  protected int mSelectedNumber;

  @Bindable
  protected boolean mShowZoom;

  @Bindable
  protected SelectType mSelectType;

  /**
   * The views come from the subclass after layout mapping; the fields are final, so each binding
   * keeps the same views for its whole life.
   */
  protected MnIpItemGalleryMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvSelectedNumber, TextView tvZoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvSelectedNumber = tvSelectedNumber;
    this.tvZoom = tvZoom;
  }

  /**
   * The setters are abstract; each implementation stores the value and marks its own part of the
   * layout dirty.
   */
  public abstract void setMedia(@Nullable Uri media);

  @Nullable
  public Uri getMedia() {
    return mMedia;
  }

  public abstract void setIsSelected(boolean isSelected);

  public abstract void setSelectedNumber(int selectedNumber);

  public abstract void setShowZoom(boolean showZoom);

  public abstract void setSelectType(@Nullable SelectType selectType);

  @NonNull
  public static MnIpItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the media-grid layout and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MnIpItemGalleryMediaBinding>inflateInternal(inflater, R.layout.mn_ip_item_gallery_media, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MnIpItemGalleryMediaBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return (MnIpItemGalleryMediaBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mn_ip_item_gallery_media);
  }
}
