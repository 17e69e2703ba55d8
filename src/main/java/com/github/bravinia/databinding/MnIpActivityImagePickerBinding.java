/*
 * Abstract binding for the image picker activity layout. It exposes final references to that
 * layout's views and to the nested bindings for its content area, album drop-down and top and
 * bottom done buttons. Nine bindable properties are stored in protected m-prefixed fields:
 * subclasses implement the setters, and the getters here only read the fields back. Instances come
 * from the static inflate and bind methods, which all resolve to
 * R.layout.mn_ip_activity_image_picker.
 */
package com.github.bravinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.bravinia.R;
import com.github.bravinia.builder.type.ButtonGravity;

import model.Album;

public abstract class MnIpActivityImagePickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBannerContainer;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * This and layoutSelectedAlbumDropDown are binding objects for included layouts rather than
   * plain views, so their own views and properties are reached through them.
   */
  @NonNull
  public final MnIpLayoutImagePickerContentBinding layoutContent;

  @NonNull
  public final MnIpLayoutSelectedAlbumDropDownBinding layoutSelectedAlbumDropDown;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvAlbumDropDown;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topBannerContainer;

  @NonNull
  public final ConstraintLayout viewBottom;

  /**
   * The top and bottom done slots share one binding type, so the same done-button layout is used
   * in both places and each is driven independently.
   */
  @NonNull
  public final MnIpLayoutDoneButtonBinding viewDoneBottom;

  @NonNull
  public final MnIpLayoutDoneButtonBinding viewDoneTop;

  @NonNull
  public final LinearLayout viewSelectedAlbum;

  @NonNull
  public final FrameLayout viewSelectedAlbumDropDown;

  /**
   * Object-typed properties start as null and boolean ones as false until their setter is called.
   */
  @Bindable
  protected Integer mButtonBackground;

  @Bindable
  protected boolean mButtonDrawableOnly;

  @Bindable
  protected ButtonGravity mButtonGravity;

  @Bindable
  protected String mButtonText;

  @Bindable
  protected Integer mButtonTextColor;

  @Bindable
  protected String mImageCountFormat;

  @Bindable
  protected boolean mIsAlbumOpened;

  @Bindable
  protected Album mSelectedAlbum;

  @Bindable
  protected boolean mShowButton;

  /**
   * Only stores the view and nested-binding references it is given, after passing the component,
   * root and field count to ViewDataBinding.
   */
  protected MnIpActivityImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBannerContainer, DrawerLayout drawerLayout,
      MnIpLayoutImagePickerContentBinding layoutContent,
      MnIpLayoutSelectedAlbumDropDownBinding layoutSelectedAlbumDropDown,
      RecyclerView rvAlbum, RecyclerView rvAlbumDropDown, Toolbar toolbar,
      LinearLayout topBannerContainer, ConstraintLayout viewBottom,
      MnIpLayoutDoneButtonBinding viewDoneBottom, MnIpLayoutDoneButtonBinding viewDoneTop,
      LinearLayout viewSelectedAlbum, FrameLayout viewSelectedAlbumDropDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBannerContainer = bottomBannerContainer;
    this.drawerLayout = drawerLayout;
    this.layoutContent = layoutContent;
    this.layoutSelectedAlbumDropDown = layoutSelectedAlbumDropDown;
    this.rvAlbum = rvAlbum;
    this.rvAlbumDropDown = rvAlbumDropDown;
    this.toolbar = toolbar;
    this.topBannerContainer = topBannerContainer;
    this.viewBottom = viewBottom;
    this.viewDoneBottom = viewDoneBottom;
    this.viewDoneTop = viewDoneTop;
    this.viewSelectedAlbum = viewSelectedAlbum;
    this.viewSelectedAlbumDropDown = viewSelectedAlbumDropDown;
  }

  /**
   * Storing each value and refreshing the views is left to the subclass. A getter called before
   * its setter returns null or false.
   */
  public abstract void setButtonBackground(@Nullable Integer buttonBackground);

  public abstract void setButtonDrawableOnly(boolean buttonDrawableOnly);

  public abstract void setButtonGravity(@Nullable ButtonGravity buttonGravity);

  public abstract void setButtonText(@Nullable String buttonText);

  public abstract void setButtonTextColor(@Nullable Integer buttonTextColor);

  public abstract void setImageCountFormat(@Nullable String imageCountFormat);

  public abstract void setIsAlbumOpened(boolean isAlbumOpened);

  public abstract void setSelectedAlbum(@Nullable Album selectedAlbum);

  public abstract void setShowButton(boolean showButton);

  @Nullable
  public Integer getButtonBackground() {
    return mButtonBackground;
  }

  public boolean getButtonDrawableOnly() {
    return mButtonDrawableOnly;
  }

  @Nullable
  public ButtonGravity getButtonGravity() {
    return mButtonGravity;
  }

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  @Nullable
  public Integer getButtonTextColor() {
    return mButtonTextColor;
  }

  @Nullable
  public String getImageCountFormat() {
    return mImageCountFormat;
  }

  public boolean getIsAlbumOpened() {
    return mIsAlbumOpened;
  }

  @Nullable
  public Album getSelectedAlbum() {
    return mSelectedAlbum;
  }

  public boolean getShowButton() {
    return mShowButton;
  }

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  @NonNull
  public static MnIpActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object. It inflates this class's fixed layout id under root,
   * attaching it only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static MnIpActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MnIpActivityImagePickerBinding>inflateInternal(inflater, R.layout.mn_ip_activity_image_picker, root, attachToRoot, component);
  }

  @NonNull
  public static MnIpActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the root-less overload below, the result is inflated with a null parent and
    // attachToRoot false, so the caller must add the root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MnIpActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MnIpActivityImagePickerBinding>inflateInternal(inflater, R.layout.mn_ip_activity_image_picker, null, false, component);
  }

  /**
   * Expects a view already inflated from this layout. The result of the inherited lookup is cast
   * to this type.
   */
  public static MnIpActivityImagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MnIpActivityImagePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MnIpActivityImagePickerBinding)bind(component, view, R.layout.mn_ip_activity_image_picker);
  }
}
