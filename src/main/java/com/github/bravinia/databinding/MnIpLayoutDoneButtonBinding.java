/*
 * Abstract binding for the done-button layout. It holds four bindable values, a background, text,
 * text colour and a drawable-only flag, whose setters a subclass must implement. It also offers
 * static factories that inflate or bind the layout. The shorter overloads pass DataBindingUtil's
 * default component to the deprecated ones, which call ViewDataBinding with
 * R.layout.mn_ip_layout_done_button and cast the result.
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

public abstract class MnIpLayoutDoneButtonBinding extends ViewDataBinding {

    /**
     * Boxed Integer, like mTextColor, so it can be null; the getters return whatever the subclass
     * setter stored.
     */
    @Bindable
    protected Integer mBackground;

    @Bindable
    protected boolean mButtonDrawableOnly;

    @Bindable
    protected String mText;

    @Bindable
    protected Integer mTextColor;

    /**
     * This constructor is called by the binding inflation methods.
     *
     * @param bindingComponent The binding component.
     * @param root The view containing the bindings.
     * @param localFieldCount The number of manually-set binding fields, not including automatically-set binding fields.
     */
    protected MnIpLayoutDoneButtonBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static MnIpLayoutDoneButtonBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MnIpLayoutDoneButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MnIpLayoutDoneButtonBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The layout id decides which binding class ViewDataBinding creates; the cast assumes it
        // is this class or a subclass.
        return (MnIpLayoutDoneButtonBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.mn_ip_layout_done_button);
    }

    @Deprecated
    @NonNull
    public static MnIpLayoutDoneButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object bindingComponent) {
        // The parent supplies layout params, and attachToParent decides whether the root is also
        // added to it.
        return (MnIpLayoutDoneButtonBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.mn_ip_layout_done_button, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static MnIpLayoutDoneButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MnIpLayoutDoneButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the root is returned detached, without a parent's layout
        // params.
        return (MnIpLayoutDoneButtonBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.mn_ip_layout_done_button, null, false, bindingComponent);
    }

    @Nullable
    public Integer getBackground() {
        return this.mBackground;
    }

    /**
     * The setters are abstract, so how a value is stored and when the view refreshes depend on the
     * concrete subclass.
     */
    public abstract void setBackground(@Nullable Integer background);

    @Nullable
    public String getText() {
        return this.mText;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public Integer getTextColor() {
        return this.mTextColor;
    }

    public abstract void setTextColor(@Nullable Integer textColor);

    /**
     * Reads the field directly; it stays false until setButtonDrawableOnly is called.
     */
    public boolean getButtonDrawableOnly() {
        return this.mButtonDrawableOnly;
    }

    public abstract void setButtonDrawableOnly(boolean buttonDrawableOnly);

}
