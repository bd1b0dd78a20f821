/*
 * Builds the concrete message-input binding by mapping its views into an array and passing the
 * button and input to the abstract parent. The root container is kept in the private mboundView0.
 * No variables or observed fields exist, so the only state is a dirty-flag word that invalidateAll
 * sets, executeBindings clears and hasPendingBindings reads, each under a lock on this.
 */
package com.lorvofen.feature.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.feature.live.R;
import com.lorvofen.feature.live.message.input.MySpanEditTextView;

public class LayoutMessageInputViewBindingImpl extends LayoutMessageInputViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The input takes slot 1 and the button slot 2. Slot 0 is the root.
        sViewsWithIds.put(R.id.message_input, 1);
        sViewsWithIds.put(R.id.btn_send, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutMessageInputViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus two id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutMessageInputViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the button before the input, so slot 2 is passed ahead of slot 1.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[2], (MySpanEditTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared here, and then setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 1 under the lock, then requesting a rebind, schedules executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag value means a bind is still due.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no rebind is ever requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire bind step.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
