/*
 * Abstract binding for the scroller layout. It exposes five views, two ImageViews, a TextView and
 * two FrameLayouts, as final fields that the constructor sets once. It has no bindable variables,
 * so callers use it only to reach those views. Static bind and inflate overloads fill in
 * DataBindingUtil's default component and reach ViewDataBinding with
 * R.layout.mn_ip_layout_scroller, casting the result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.bravinia.R;

public abstract class MnIpLayoutScrollerBinding extends ViewDataBinding {

    /**
     * The view fields are final and marked NonNull; the concrete subclass passes them in after
     * mapping the layout.
     */
    @NonNull

    public final ImageView ivScrollerBg;

    @NonNull

    public final ImageView ivScrollerIndicator;

    @NonNull

    public final TextView tvBubble;

    @NonNull

    public final FrameLayout viewBubble;

    @NonNull

    public final FrameLayout viewScroller;

    /**
     * This constructor is called by the binding inflation methods.
     *
     * @param bindingComponent The binding component.
     * @param root The view containing the bindings.
     * @param localFieldCount The number of manually-set binding fields, not including automatically-set binding fields.
     * @param ivScrollerBg
     * @param ivScrollerIndicator
     * @param tvBubble
     * @param viewBubble
     * @param viewScroller
     */
    protected MnIpLayoutScrollerBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivScrollerBg, ImageView ivScrollerIndicator, TextView tvBubble, FrameLayout viewBubble, FrameLayout viewScroller) {
        // The superclass constructor runs first; the five views are then stored in the order the
        // constructor receives them.
        super(bindingComponent, root, localFieldCount);
        this.ivScrollerBg = ivScrollerBg;
        this.ivScrollerIndicator = ivScrollerIndicator;
        this.tvBubble = tvBubble;
        this.viewBubble = viewBubble;
        this.viewScroller = viewScroller;
    }

    public static MnIpLayoutScrollerBinding bind(@NonNull View root) {
        // Uses DataBindingUtil's default component, then goes through the deprecated overload.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MnIpLayoutScrollerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MnIpLayoutScrollerBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast assumes the binding that ViewDataBinding creates for this layout id is this
        // class or a subclass.
        return (MnIpLayoutScrollerBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.mn_ip_layout_scroller);
    }

    @Deprecated
    @NonNull
    public static MnIpLayoutScrollerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object bindingComponent) {
        // The parent supplies layout params; attachToParent decides whether the root is also added
        // to it.
        return (MnIpLayoutScrollerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mn_ip_layout_scroller,
                parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static MnIpLayoutScrollerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MnIpLayoutScrollerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the inflated root view comes back detached.
        return (MnIpLayoutScrollerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mn_ip_layout_scroller,
                null, false, bindingComponent);
    }

}
