/*
 * Binds the done button: a background colour on the root, text and a text colour on the label, and
 * a flag that shows either the label or the icon. The four setters each set one bit in mDirtyFlags
 * and ask for a rebind. The binding pass takes and clears the bits under the lock and applies only
 * the blocks whose mask holds a set bit, so changing only the text does not touch the colours. The
 * 0x10 bit from invalidateAll is in all four masks.
 */
package com.github.bravinia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.github.bravinia.BR;

/** bindings: 0 root (background colour), 1 the text, 2 the drawable-only icon. */
public class MnIpLayoutDoneButtonBindingImpl extends MnIpLayoutDoneButtonBinding {
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public MnIpLayoutDoneButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, the root, the label and the icon, all found by binding tag, so no id map is
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private MnIpLayoutDoneButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The three views are kept privately, so other code can change them only through the
        // bindable values.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone selects every block, so this overwrites the pending bits instead of ORing
            // into them.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A null value for buttonDrawableOnly fails when unboxed, but background and textColor
        // take null as boxed Integers; unknown ids return false.
        if (BR.background == variableId) setBackground((Integer) variable);
        else if (BR.buttonDrawableOnly == variableId) setButtonDrawableOnly((boolean) variable);
        else if (BR.text == variableId) setText((String) variable);
        else if (BR.textColor == variableId) setTextColor((Integer) variable);
        else return false;
        return true;
    }

    @Override
    public void setBackground(@Nullable Integer Background) {
        this.mBackground = Background;
        markDirty(0x1L, BR.background);
    }
    @Override
    public void setButtonDrawableOnly(boolean ButtonDrawableOnly) {
        this.mButtonDrawableOnly = ButtonDrawableOnly;
        markDirty(0x2L, BR.buttonDrawableOnly);
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        markDirty(0x4L, BR.text);
    }
    @Override
    public void setTextColor(@Nullable Integer TextColor) {
        this.mTextColor = TextColor;
        markDirty(0x8L, BR.textColor);
    }

    /**
     * The OR under the lock lets several setters before one pass add up; the pass clears them
     * together.
     */
    private void markDirty(long flag, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x11 means background or all. safeUnbox turns a null colour into 0, which is a
        // fully transparent colour.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView0.setBackgroundColor(safeUnbox(mBackground));
        }
        // Mask 0x12 means buttonDrawableOnly or all; the two views are always set together, so
        // exactly one of them is visible after the pass.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView1.setVisibility(mButtonDrawableOnly ? View.GONE : View.VISIBLE);
            this.mboundView2.setVisibility(mButtonDrawableOnly ? View.VISIBLE : View.GONE);
        }
        // Mask 0x14 means text or all, and the label gets the text even while it is gone, so it is
        // already right when shown.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView1.setText(mText);
        }
        // Mask 0x18 means textColor or all; like the background, a null colour becomes 0.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView1.setTextColor(safeUnbox(mTextColor));
        }
    }
    // dirty flags: 0x1 background, 0x2 buttonDrawableOnly, 0x4 text, 0x8 textColor, 0x10 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
