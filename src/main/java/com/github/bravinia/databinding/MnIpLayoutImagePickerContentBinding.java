/*
 * Abstract binding for the image picker content layout. It exposes four views as final fields,
 * filled once from the constructor arguments: the fast scroller, the media and selected-media
 * RecyclerViews, and the selected-media frame. It also holds two bindable values, a Uri list and a
 * SelectType, whose setters a subclass must implement. Static bind and inflate overloads fill in
 * DataBindingUtil's default component and reach ViewDataBinding with
 * R.layout.mn_ip_layout_image_picker_content, casting the result to this type.
 */
package com.github.bravinia.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.bravinia.R;

import java.util.List;

public abstract class MnIpLayoutImagePickerContentBinding extends ViewDataBinding {

    /**
     * View references are final and marked NonNull: they are set once in the constructor from the
     * views the layout mapping found.
     */
    @NonNull

    public final com.github.bravinia.base.FastScroller fastScroller;

    @NonNull

    public final androidx.recyclerview.widget.RecyclerView rvMedia;

    @NonNull

    public final androidx.recyclerview.widget.RecyclerView rvSelectedMedia;

    @NonNull

    public final android.widget.FrameLayout viewSelectedMedia;

    /**
     * Nullable Uri list. getItems returns this same list object, so a caller who changes it also
     * changes what this binding holds.
     */
    @Bindable

    protected List<Uri> mItems;

    /**
     * The selection type is nullable and reads null until setSelectType is called.
     */
    @Bindable
    protected com.github.bravinia.builder.type.SelectType mSelectType;

    /**
     * This constructor is called by the binding inflation methods.
     *
     * @param bindingComponent The binding component.
     * @param root The view containing the bindings.
     * @param localFieldCount The number of manually-set binding fields, not including automatically-set binding fields.
     * @param fastScroller
     * @param rvMedia
     * @param rvSelectedMedia
     * @param viewSelectedMedia
     */
    protected MnIpLayoutImagePickerContentBinding(Object bindingComponent, View root, int localFieldCount, com.github.bravinia.base.FastScroller fastScroller, androidx.recyclerview.widget.RecyclerView rvMedia, androidx.recyclerview.widget.RecyclerView rvSelectedMedia, android.widget.FrameLayout viewSelectedMedia) {
        // The superclass constructor has to run first; the four view fields are then assigned in
        // the constructor's parameter order.
        super(bindingComponent, root, localFieldCount);
        this.fastScroller = fastScroller;
        this.rvMedia = rvMedia;
        this.rvSelectedMedia = rvSelectedMedia;
        this.viewSelectedMedia = viewSelectedMedia;
    }

    public static MnIpLayoutImagePickerContentBinding bind(@NonNull View root) {
        // Uses DataBindingUtil's default component, then goes through the deprecated overload
        // below.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MnIpLayoutImagePickerContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MnIpLayoutImagePickerContentBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast assumes that the binding created for this layout id is this class or a
        // subclass.
        return (MnIpLayoutImagePickerContentBinding) ViewDataBinding.bind(bindingComponent, root,
                R.layout.mn_ip_layout_image_picker_content);
    }

    @Deprecated
    @NonNull
    public static MnIpLayoutImagePickerContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The parent supplies layout params; attachToParent decides whether the root is also added
        // to it.
        return (MnIpLayoutImagePickerContentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.mn_ip_layout_image_picker_content, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static MnIpLayoutImagePickerContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MnIpLayoutImagePickerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the root view comes back detached.
        return (MnIpLayoutImagePickerContentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.mn_ip_layout_image_picker_content, null, false, bindingComponent);
    }

    @Nullable
    public List<Uri> getItems() {
        return this.mItems;
    }

    /**
     * The setter is abstract, so storing the list and refreshing the views are left to the
     * concrete subclass.
     */
    public abstract void setItems(@Nullable List<Uri> items);

    @Nullable
    public com.github.bravinia.builder.type.SelectType getSelectType() {
        return this.mSelectType;
    }

    public abstract void setSelectType(@Nullable com.github.bravinia.builder.type.SelectType selectType);

}
