/*
 * Declares the binding for the album drop-down head, with two bindable values: whether the list is
 * opened and the selected album. Subclasses implement the two setters, and inflate and bind create
 * the binding from the drop-down layout.
 */
package com.github.bravinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.bravinia.R;

import model.Album;

/** Binding for the album drop-down head: the selected album's name and an open/closed arrow. */
public abstract class MnIpLayoutSelectedAlbumDropDownBinding extends ViewDataBinding {
  /**
   * Protected, so the subclass writes it in setIsOpened and reads it in its binding pass; there is
   * no getter.
   */
  @Bindable
  protected boolean mIsOpened;

  /**
   * May be null; a subclass must handle that before reading the album's name.
   */
  @Bindable
  protected Album mSelectedAlbum;

  /**
   * No views are passed up, so the head's views are private to the subclass.
   */
  protected MnIpLayoutSelectedAlbumDropDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the flag and mark only the parts that depend on it as dirty.
   */
  public abstract void setIsOpened(boolean isOpened);

  public abstract void setSelectedAlbum(@Nullable Album selectedAlbum);

  @NonNull
  public static MnIpLayoutSelectedAlbumDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the drop-down layout and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MnIpLayoutSelectedAlbumDropDownBinding>inflateInternal(inflater, R.layout.mn_ip_layout_selected_album_drop_down, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MnIpLayoutSelectedAlbumDropDownBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from the drop-down layout.
    return (MnIpLayoutSelectedAlbumDropDownBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mn_ip_layout_selected_album_drop_down);
  }
}
