/*
 * Binds one album row: the album's thumbnail and name, the media-count text, and a background
 * colour chosen by selection. Each setter stores its value, ORs one bit into mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears the bits under the lock and updates only the
 * views whose mask has a set bit. The 0x8 bit, set by invalidateAll from the constructor, is in
 * every mask, so the first pass writes all views.
 */
package com.github.bravinia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.github.bravinia.BR;
import com.github.bravinia.R;

import adapters.ImageBindingAdapter;
import model.Album;

/** bindings: 0 root (background by isSelected), 1 ivImage, 2 tvName, 3 tvCount, 4 viewImage. */
public class MnIpItemAlbumBindingImpl extends MnIpItemAlbumBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // view_image has an id but no expression, so it is found by its id and lands in slot 4 of
        // the five-slot bindings array.
        sViewsWithIds.put(R.id.view_image, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public MnIpItemAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MnIpItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the superclass in its parameter order, not in slot order, so slot 3 is
        // passed before slot 2.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2],
                (FrameLayout) bindings[4]);
        this.ivImage.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing, because 0x8 alone already selects every block in
            // executeBindings.
            mDirtyFlags = 0x8L;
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
        // Unknown ids return false and change nothing; a null value for the selection id fails
        // when it is unboxed to boolean.
        if (BR.album == variableId) setAlbum((Album) variable);
        else if (BR.isSelected == variableId) setIsSelected((boolean) variable);
        else if (BR.mediaCountText == variableId) setMediaCountText((String) variable);
        else return false;
        return true;
    }

    @Override
    public void setAlbum(@Nullable Album Album) {
        this.mAlbum = Album;
        markDirty(0x1L, BR.album);
    }
    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        markDirty(0x2L, BR.isSelected);
    }
    @Override
    public void setMediaCountText(@Nullable String MediaCountText) {
        this.mMediaCountText = MediaCountText;
        markDirty(0x4L, BR.mediaCountText);
    }

    /**
     * Each setter comes through here, and the bit is ORed under the lock, so bits from several
     * setters add up until the next pass.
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
            // Reading and clearing in one locked step means a setter that runs during the pass
            // sets its bit again for a later pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Album album = mAlbum;
        // Mask 0x9 means album or all. For example, after only setAlbum, 0x1 & 0x9 = 0x1, so the
        // image and the name are rewritten; a null album gives both of them null.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageBindingAdapter.loadImage(this.ivImage, album != null ? album.getThumbnailUri() : null);
            this.tvName.setText(album != null ? album.getName() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa means isSelected or all. The colour is read from the resource on each pass,
            // so a selected row gets the album-selected colour and any other row gets white.
            this.mboundView0.setBackgroundColor(getColorFromResource(mboundView0,
                    mIsSelected ? R.color.mn_ip_album_selected : android.R.color.white));
        }
        // Mask 0xc means mediaCountText or all, and the text is set as given, null included.
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvCount.setText(mMediaCountText);
        }
    }
    // dirty flags: 0x1 album, 0x2 isSelected, 0x4 mediaCountText, 0x8 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
