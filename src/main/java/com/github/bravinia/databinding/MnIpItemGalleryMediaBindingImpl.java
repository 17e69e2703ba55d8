/*
 * Binds one grid image: it loads the media uri into the image, shows the selection number and
 * shows or hides the zoom button. Each of the five setters sets its own bit in mDirtyFlags and
 * asks for a rebind. The binding pass takes and clears the bits under the lock and runs only the
 * blocks whose mask holds a set bit. The 0x20 bit from invalidateAll is in all three masks, so the
 * first pass writes every view.
 */
package com.github.bravinia.databinding;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.github.bravinia.BR;
import com.github.bravinia.builder.type.SelectType;

import adapters.ImageBindingAdapter;

/** bindings: 0 root, 1 ivImage (loadImage(media)), 2 tvSelectedNumber, 3 tvZoom. */
public class MnIpItemGalleryMediaBindingImpl extends MnIpItemGalleryMediaBinding {
    @NonNull
    private final FrameLayout mboundView0;

    public MnIpItemGalleryMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and three views with expressions. No id map is needed because every
        // view is found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private MnIpItemGalleryMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 go to the superclass in the same order as its view parameters.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.ivImage.setTag(null);
        this.tvSelectedNumber.setTag(null);
        this.tvZoom.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone selects every block, so the pending bits can be overwritten here instead
            // of ORed.
            mDirtyFlags = 0x20L;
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
        // Null values for the boolean and int ids fail when they are unboxed; unknown ids return
        // false and change nothing.
        if (BR.media == variableId) setMedia((Uri) variable);
        else if (BR.isSelected == variableId) setIsSelected((boolean) variable);
        else if (BR.selectedNumber == variableId) setSelectedNumber((int) variable);
        else if (BR.showZoom == variableId) setShowZoom((boolean) variable);
        else if (BR.selectType == variableId) setSelectType((SelectType) variable);
        else return false;
        return true;
    }

    @Override
    public void setMedia(@Nullable Uri Media) {
        this.mMedia = Media;
        markDirty(0x1L, BR.media);
    }
    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        markDirty(0x2L, BR.isSelected);
    }
    @Override
    public void setSelectedNumber(int SelectedNumber) {
        this.mSelectedNumber = SelectedNumber;
        markDirty(0x4L, BR.selectedNumber);
    }
    @Override
    public void setShowZoom(boolean ShowZoom) {
        this.mShowZoom = ShowZoom;
        markDirty(0x8L, BR.showZoom);
    }
    @Override
    public void setSelectType(@Nullable SelectType SelectType) {
        this.mSelectType = SelectType;
        markDirty(0x10L, BR.selectType);
    }

    /**
     * Bits are ORed under the lock, so several setters called before one pass are all applied in
     * that pass.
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
        // Mask 0x21 means media or all, so changing only the number or the zoom flag does not
        // reload the image.
        if ((dirtyFlags & 0x21L) != 0) {
            ImageBindingAdapter.loadImage(this.ivImage, mMedia);
        }
        // Mask 0x36 means isSelected, selectedNumber, selectType or all, because the number's
        // visibility needs all three. For example, isSelected true, selectType MULTI and number 3
        // show "3"; with any other select type, or when not selected, the number is set but
        // hidden.
        if ((dirtyFlags & 0x36L) != 0) {
            this.tvSelectedNumber.setText(String.valueOf(mSelectedNumber));
            this.tvSelectedNumber.setVisibility(mIsSelected && mSelectType == SelectType.MULTI ? View.VISIBLE : View.GONE);
        }
        // Mask 0x28 means showZoom or all, and the zoom button is removed from layout when
        // showZoom is false, not just hidden.
        if ((dirtyFlags & 0x28L) != 0) {
            this.tvZoom.setVisibility(mShowZoom ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flags: 0x1 media, 0x2 isSelected, 0x4 selectedNumber, 0x8 showZoom, 0x10 selectType, 0x20 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
