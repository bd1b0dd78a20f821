/*
 * Builds the concrete live-stream item binding by collecting the layout's views into an array by
 * id and handing them to the abstract parent. The layout has no variables or observed fields, so
 * setVariable, onFieldChange and executeBindings touch no views. The only state is the dirty-flag
 * word: invalidateAll sets it to 1, executeBindings clears it to 0, and hasPendingBindings reports
 * whether it is non-zero.
 */
package com.lorvofen.feature.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.feature.live.R;

public class ItemChatRoomLiveStreamBindingImpl extends ItemChatRoomLiveStreamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array, using slots 1 to 3. Slot 0 stays
        // free for the root, which is read into mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_stream_screen, 1);
        sViewsWithIds.put(R.id.image_stream_screen_border, 2);
        sViewsWithIds.put(R.id.image_stream_name, 3);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public ItemChatRoomLiveStreamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus three id-mapped children, one for each index 0 to 3
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemChatRoomLiveStreamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so the name text is slot
        // 3, the screen image slot 1 and its border slot 2.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (ShapeableImageView) bindings[1], (AppCompatImageView) bindings[2]
        );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // The root's own tag is cleared first, and then setRootTag records this binding on the
        // root view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag, which makes hasPendingBindings false until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
