/*
 * Binds the image picker's content area. Its only expression is the visibility of the
 * selected-media container, which is shown when the select type is MULTI and the items list has at
 * least one uri. The two setters set their bits and ask for a rebind, but the binding pass reads
 * no bits: it clears them and recomputes the visibility every time. The two lists and the fast
 * scroller are only mapped views for other code to drive.
 */
package com.github.bravinia.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.github.bravinia.BR;
import com.github.bravinia.R;
import com.github.bravinia.base.FastScroller;
import com.github.bravinia.builder.type.SelectType;

import java.util.List;

/** bindings: 0 root, 1 viewSelectedMedia (shown for MULTI with items), 2..4 by id. */
public class MnIpLayoutImagePickerContentBindingImpl extends MnIpLayoutImagePickerContentBinding {
    /**
     * These three views have ids but no expressions, so they are mapped by id to slots 2 to 4;
     * slot 1 is the only view with a binding tag besides the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_selected_media, 2);
        sViewsWithIds.put(R.id.rv_media, 3);
        sViewsWithIds.put(R.id.fast_scroller, 4);
    }

    public MnIpLayoutImagePickerContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the bound container and the three views from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MnIpLayoutImagePickerContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views from slot 4 down to slot 1, which is the reverse of slot
        // order.
        super(bindingComponent, root, 0, (FastScroller) bindings[4], (RecyclerView) bindings[3],
                (RecyclerView) bindings[2], (FrameLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.viewSelectedMedia.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 marks everything; since the pass ignores the bits, any nonzero value would give
            // the same result.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The items cast is unchecked, so a list of another element type gets through here; only
        // isEmpty is called on it.
        if (BR.items == variableId) setItems((List<Uri>) variable);
        else if (BR.selectType == variableId) setSelectType((SelectType) variable);
        else return false;
        return true;
    }

    @Override
    public void setItems(@Nullable List<Uri> Items) {
        this.mItems = Items;
        markDirty(0x1L, BR.items);
    }
    @Override
    public void setSelectType(@Nullable SelectType SelectType) {
        this.mSelectType = SelectType;
        markDirty(0x2L, BR.selectType);
    }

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
        // The flags are cleared but not read, so each pass recomputes the visibility, whatever
        // changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // For example, MULTI with one uri shows the container, while MULTI with an empty or null
        // list, or any other select type, hides it. Changing the list in place does not trigger a
        // pass unless setItems or invalidateAll is called.
        boolean show = mSelectType == SelectType.MULTI && mItems != null && !mItems.isEmpty();
        this.viewSelectedMedia.setVisibility(show ? View.VISIBLE : View.GONE);
    }
    // dirty flags: 0x1 items, 0x2 selectType, 0x4 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
