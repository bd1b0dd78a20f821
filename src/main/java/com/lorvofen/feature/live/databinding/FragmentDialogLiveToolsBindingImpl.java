/*
 * Data-binding implementation for the live tools dialog. A static table gives each id'd view a
 * slot in the array that mapBindings fills. The private constructor passes slots 1 to 11 to the
 * superclass as typed views, clears the root's tag and marks the binding dirty. The overrides
 * share one dirty-bit field: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.lorvofen.feature.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.feature.live.R;

/** Concrete binding. The layout has no variables, so binding only clears the dirty flag. */
public class FragmentDialogLiveToolsBindingImpl extends FragmentDialogLiveToolsBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the mapBindings array, starting at 1 because the
        // constructor treats slot 0 as the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIvCam, 1);
        sViewsWithIds.put(R.id.mIvClassify, 2);
        sViewsWithIds.put(R.id.mIvMic, 3);
        sViewsWithIds.put(R.id.mLlCamera, 4);
        sViewsWithIds.put(R.id.mLlClassify, 5);
        sViewsWithIds.put(R.id.mLlMic, 6);
        sViewsWithIds.put(R.id.mLlMusic, 7);
        sViewsWithIds.put(R.id.mLlOpenCam, 8);
        sViewsWithIds.put(R.id.mLlSetting, 9);
        sViewsWithIds.put(R.id.mLlShare, 10);
        sViewsWithIds.put(R.id.mTvClassify, 11);
    }

    public FragmentDialogLiveToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root slot plus the 11 ids in the table. The null means the
        // layout has no include layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentDialogLiveToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields the binding watches. There are none, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and asks for a rebind, so the first binding pass runs and
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 alone stands for the whole layout, since there are no variables to give their
            // own bits.
            mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to bit 0, and
     * executeBindings sets it back to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
