/*
 * Binds the album drop-down head: the selected album's name goes in the label, and the arrow is
 * turned 180 degrees while the list is opened. The two setters each set one bit in mDirtyFlags and
 * ask for a rebind. The binding pass takes and clears the bits under the lock and runs only the
 * matching blocks. The 0x4 bit from invalidateAll is in both masks, so the first pass writes both
 * views.
 */
package com.github.bravinia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.github.bravinia.BR;

import model.Album;

/** bindings: 0 root, 1 the album name, 2 the arrow (turned while the list is open). */
public class MnIpLayoutSelectedAlbumDropDownBindingImpl extends MnIpLayoutSelectedAlbumDropDownBinding {
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public MnIpLayoutSelectedAlbumDropDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, the root, the label and the arrow, all found by binding tag, with no id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private MnIpLayoutSelectedAlbumDropDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root itself; its tag is cleared like the others.
        this.mboundView0 = (LinearLayout) bindings[0];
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
            // 0x4 alone selects both blocks, so the pending bits are overwritten instead of ORed.
            mDirtyFlags = 0x4L;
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
        // A null value for isOpened fails when unboxed; unknown ids return false and change
        // nothing.
        if (BR.isOpened == variableId) setIsOpened((boolean) variable);
        else if (BR.selectedAlbum == variableId) setSelectedAlbum((Album) variable);
        else return false;
        return true;
    }

    @Override
    public void setIsOpened(boolean IsOpened) {
        this.mIsOpened = IsOpened;
        markDirty(0x1L, BR.isOpened);
    }
    @Override
    public void setSelectedAlbum(@Nullable Album SelectedAlbum) {
        this.mSelectedAlbum = SelectedAlbum;
        markDirty(0x2L, BR.selectedAlbum);
    }

    /**
     * Bits are ORed under the lock, so opening the list and changing the album before one pass
     * update both views in that pass.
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
            // Reading and clearing together lets a setter that runs during the pass set its bit
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x5 means isOpened or all. The rotation is absolute, so setting true twice still
        // gives 180 degrees, and false gives 0.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setRotation(mIsOpened ? 180f : 0f);
        }
        // Mask 0x6 means selectedAlbum or all, and a null album sets null text on the label.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setText(mSelectedAlbum != null ? mSelectedAlbum.getName() : null);
        }
    }
    // dirty flags: 0x1 isOpened, 0x2 selectedAlbum, 0x4 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
