package com.github.bravinia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.github.bravinia.BR;
import com.github.bravinia.R;
import com.github.bravinia.builder.type.ButtonGravity;

import model.Album;

/**
 * bindings: 0 drawerLayout, 1 toolbar, 2 viewSelectedAlbumDropDown, 3 the list frame,
 * 4 rvAlbumDropDown, 5 viewBottom, 6..9 the included layouts, 10..13 by id.
 */
public class MnIpActivityImagePickerBindingImpl extends MnIpActivityImagePickerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 14 binding slots, the same count passed to mapBindings. Each included layout
        // is registered under the slot of its parent view (1, 2, 3, 5) with its own slot 6..9.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[] {"mn_ip_layout_done_button"}, new int[] {6},
                new int[] {R.layout.mn_ip_layout_done_button});
        sIncludes.setIncludes(2, new String[] {"mn_ip_layout_selected_album_drop_down"}, new int[] {7},
                new int[] {R.layout.mn_ip_layout_selected_album_drop_down});
        sIncludes.setIncludes(3, new String[] {"mn_ip_layout_image_picker_content"}, new int[] {8},
                new int[] {R.layout.mn_ip_layout_image_picker_content});
        // The done-button layout is included twice, in the toolbar (6) and in the bottom bar (9).
        // Both copies get identical values in executeBindings.
        sIncludes.setIncludes(5, new String[] {"mn_ip_layout_done_button"}, new int[] {9},
                new int[] {R.layout.mn_ip_layout_done_button});
        sViewsWithIds = new SparseIntArray();
        // Views found only by id, with no expressions, take slots 10..13.
        sViewsWithIds.put(R.id.top_banner_container, 10);
        sViewsWithIds.put(R.id.view_selected_album, 11);
        sViewsWithIds.put(R.id.bottom_banner_container, 12);
        sViewsWithIds.put(R.id.rv_album, 13);
    }

    public MnIpActivityImagePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MnIpActivityImagePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts go by slot, but the argument order must follow the superclass constructor, not
        // the slot numbers; for example, bindings[12] (the bottom banner) comes first.
        super(bindingComponent, root, 0, (LinearLayout) bindings[12], (DrawerLayout) bindings[0],
                (MnIpLayoutImagePickerContentBinding) bindings[8], (MnIpLayoutSelectedAlbumDropDownBinding) bindings[7],
                (RecyclerView) bindings[13], (RecyclerView) bindings[4], (Toolbar) bindings[1],
                (LinearLayout) bindings[10], (ConstraintLayout) bindings[5], (MnIpLayoutDoneButtonBinding) bindings[9],
                (MnIpLayoutDoneButtonBinding) bindings[6], (LinearLayout) bindings[11], (FrameLayout) bindings[2]);
        // The tags on bound views serve only to locate them during mapping; they are cleared
        // afterwards, so these views end with null tags.
        this.drawerLayout.setTag(null);
        this.toolbar.setTag(null);
        this.viewSelectedAlbumDropDown.setTag(null);
        ((View) bindings[3]).setTag(null);
        this.rvAlbumDropDown.setTag(null);
        this.viewBottom.setTag(null);
        // Each included binding is registered as a child of this one, so its rebinds are driven
        // from here.
        setContainedBinding(this.viewDoneTop);
        setContainedBinding(this.layoutSelectedAlbumDropDown);
        setContainedBinding(this.layoutContent);
        setContainedBinding(this.viewDoneBottom);
        setRootTag(root);
        // This marks everything dirty and schedules the first pass. Until the setters run, fields
        // are null or false, so both done buttons start hidden.
        invalidateAll();
    }

    private ViewDataBinding[] included() {
        return new ViewDataBinding[] {viewDoneTop, layoutSelectedAlbumDropDown, layoutContent, viewDoneBottom};
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 alone matches every mask in executeBindings, so the next pass rewrites all
            // views.
            mDirtyFlags = 0x100L;
        }
        // Included layouts keep their own flags, so they must be invalidated too.
        for (ViewDataBinding binding : included()) binding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Local flags are read under the lock; the children are checked afterwards, outside
            // it.
            if (mDirtyFlags != 0) return true;
        }
        for (ViewDataBinding binding : included()) if (binding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare. The boolean setters unbox, so
        // passing null for one of them throws.
        if (BR.buttonBackground == variableId) setButtonBackground((Integer) variable);
        else if (BR.buttonDrawableOnly == variableId) setButtonDrawableOnly((boolean) variable);
        else if (BR.buttonGravity == variableId) setButtonGravity((ButtonGravity) variable);
        else if (BR.buttonText == variableId) setButtonText((String) variable);
        else if (BR.buttonTextColor == variableId) setButtonTextColor((Integer) variable);
        else if (BR.imageCountFormat == variableId) setImageCountFormat((String) variable);
        else if (BR.isAlbumOpened == variableId) setIsAlbumOpened((boolean) variable);
        else if (BR.selectedAlbum == variableId) setSelectedAlbum((Album) variable);
        else if (BR.showButton == variableId) setShowButton((boolean) variable);
        else return false;
        return true;
    }

    @Override
    public void setButtonBackground(@Nullable Integer ButtonBackground) {
        this.mButtonBackground = ButtonBackground;
        markDirty(0x1L, BR.buttonBackground);
    }
    @Override
    public void setButtonDrawableOnly(boolean ButtonDrawableOnly) {
        this.mButtonDrawableOnly = ButtonDrawableOnly;
        markDirty(0x2L, BR.buttonDrawableOnly);
    }
    @Override
    public void setButtonGravity(@Nullable ButtonGravity ButtonGravity) {
        this.mButtonGravity = ButtonGravity;
        markDirty(0x4L, BR.buttonGravity);
    }
    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        markDirty(0x8L, BR.buttonText);
    }
    @Override
    public void setButtonTextColor(@Nullable Integer ButtonTextColor) {
        this.mButtonTextColor = ButtonTextColor;
        markDirty(0x10L, BR.buttonTextColor);
    }
    @Override
    public void setImageCountFormat(@Nullable String ImageCountFormat) {
        // No expression of the layout reads it.
        this.mImageCountFormat = ImageCountFormat;
    }
    @Override
    public void setIsAlbumOpened(boolean IsAlbumOpened) {
        this.mIsAlbumOpened = IsAlbumOpened;
        markDirty(0x20L, BR.isAlbumOpened);
    }
    @Override
    public void setSelectedAlbum(@Nullable Album SelectedAlbum) {
        this.mSelectedAlbum = SelectedAlbum;
        markDirty(0x40L, BR.selectedAlbum);
    }
    @Override
    public void setShowButton(boolean ShowButton) {
        this.mShowButton = ShowButton;
        markDirty(0x80L, BR.showButton);
    }

    /**
     * The flag is set under the lock before the notify and schedule. Several setters in a row
     * collapse into one pass, because flags accumulate until executeBindings clears them.
     */
    private void markDirty(long flag, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layouts observe the same lifecycle owner as this one.
        for (ViewDataBinding binding : included()) binding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are taken and cleared in one locked step, so a setter that runs during the
            // pass is kept for the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x11b covers background, drawableOnly, text, textColor or all.
        if ((dirtyFlags & 0x11bL) != 0) {
            for (MnIpLayoutDoneButtonBinding done : new MnIpLayoutDoneButtonBinding[] {viewDoneTop, viewDoneBottom}) {
                done.setBackground(mButtonBackground);
                done.setButtonDrawableOnly(mButtonDrawableOnly);
                done.setText(mButtonText);
                done.setTextColor(mButtonTextColor);
            }
        }
        // 0x184 covers showButton, gravity or all. At most one button shows, and with a null
        // gravity neither does; the bottom bar hides as a whole with its button.
        if ((dirtyFlags & 0x184L) != 0) {
            this.viewDoneTop.getRoot().setVisibility(mShowButton && mButtonGravity == ButtonGravity.TOP ? View.VISIBLE : View.GONE);
            this.viewBottom.setVisibility(mShowButton && mButtonGravity == ButtonGravity.BOTTOM ? View.VISIBLE : View.GONE);
        }
        // 0x120 covers isAlbumOpened or all. The drop-down header and the album list follow the
        // same flag.
        if ((dirtyFlags & 0x120L) != 0) {
            this.layoutSelectedAlbumDropDown.setIsOpened(mIsAlbumOpened);
            this.rvAlbumDropDown.setVisibility(mIsAlbumOpened ? View.VISIBLE : View.GONE);
        }
        // 0x140 covers selectedAlbum or all.
        if ((dirtyFlags & 0x140L) != 0) {
            this.layoutSelectedAlbumDropDown.setSelectedAlbum(mSelectedAlbum);
        }
        // The children run after their variables are set above, so they draw this pass's values.
        for (ViewDataBinding binding : included()) executeBindingsOn(binding);
    }
    // dirty flags: 0x1 buttonBackground, 0x2 buttonDrawableOnly, 0x4 buttonGravity, 0x8 buttonText,
    // 0x10 buttonTextColor, 0x20 isAlbumOpened, 0x40 selectedAlbum, 0x80 showButton, 0x100 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
