/*
 * Builds the concrete screen-height setting item by collecting its two views into an array and
 * passing them to the abstract parent. There are no variables or observed fields, so binding only
 * tracks a dirty flag: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.lorvofen.feature.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.feature.live.R;

public class ItemScreenHeightSettingBindingImpl extends ItemScreenHeightSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the name text needs an id entry, in slot 1. The root takes slot 0.
        sViewsWithIds.put(R.id.mTvName, 1);
    }

    public ItemScreenHeightSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemScreenHeightSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes mItemRoot and slot 1 becomes mTvName.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]
        );
        // The root's tag is cleared before setRootTag stores this binding on the root.
        this.mItemRoot.setTag(null);
        setRootTag(root);
        // The binding starts out pending so that the first rebind pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing 1 under the lock and then requesting a rebind makes executeBindings run.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending just means the flag word is non-zero.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bind step only resets the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
