/*
 * Builds the concrete gift-list binding by collecting the row's ten views into an array by id and
 * passing them to the abstract parent in its parameter order. Unlike some other bindings, the root
 * is not kept in a private field; it is exposed as giftBody. The layout binds no variables, so the
 * only state is the dirty-flag word: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it under the same lock.
 */
package com.lorvofen.feature.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.feature.live.R;

public class ItemGiftBoxListBindingImpl extends ItemGiftBoxListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Child views take slots 1 to 9. Slot 0 is the root, which has no entry here.
        sViewsWithIds.put(R.id.gift_content, 1);
        sViewsWithIds.put(R.id.gift_price, 2);
        sViewsWithIds.put(R.id.gift_name, 3);
        sViewsWithIds.put(R.id.gift_photo, 4);
        sViewsWithIds.put(R.id.is_effect, 5);
        sViewsWithIds.put(R.id.is_special, 6);
        sViewsWithIds.put(R.id.mIvCheck, 7);
        sViewsWithIds.put(R.id.propNumber, 8);
        sViewsWithIds.put(R.id.propExpire, 9);
    }

    public ItemGiftBoxListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemGiftBoxListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's, not the slots'. For example, giftName is slot 3 but comes
        // before giftPrice in slot 2, and propExpire in slot 9 comes before propNumber in slot 8.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (TextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (TextView) bindings[9], (TextView) bindings[8]
        );
        // The root's tag is cleared before setRootTag attaches this binding to it.
        this.giftBody.setTag(null);
        setRootTag(root);
        // Starts out dirty, so a rebind runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags to 1 and then requesting a rebind lets executeBindings run on the
            // next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag counts as pending. The field starts with all bits set and is reset
            // to 1 by the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view updates are needed, so clearing the flags is the whole bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
