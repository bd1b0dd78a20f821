/*
 * Builds the settings binding by mapping the layout root and nineteen id'd views into slots 0 to
 * 19 in a single tree walk. Each slot is then cast to its field type in the superclass
 * constructor. Rebinding is tracked with one dirty flag guarded by the instance lock. The layout
 * has no variables or observables, so the bind pass clears that flag and changes no view.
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
public class FragmentDialogLiveSettingBindingImpl extends FragmentDialogLiveSettingBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers are the contract with the private constructor's casts: slot 4 must hold
        // a SwitchCompat, slot 11 an ImageView, and so on.
        sViewsWithIds.put(R.id.arrow3, 1);
        sViewsWithIds.put(R.id.arrow4, 2);
        sViewsWithIds.put(R.id.arrow5, 3);
        sViewsWithIds.put(R.id.btnEffect, 4);
        sViewsWithIds.put(R.id.btnScreen, 5);
        // Slots 6 to 10 hold the line views, which are cast only to View.
        sViewsWithIds.put(R.id.line3, 6);
        sViewsWithIds.put(R.id.line5, 7);
        sViewsWithIds.put(R.id.line9, 8);
        sViewsWithIds.put(R.id.line10, 9);
        sViewsWithIds.put(R.id.line11, 10);
        sViewsWithIds.put(R.id.mIvClose, 11);
        sViewsWithIds.put(R.id.mTvAnnounce, 12);
        sViewsWithIds.put(R.id.mTvAnnounceDes, 13);
        sViewsWithIds.put(R.id.mTvBlockList, 14);
        sViewsWithIds.put(R.id.mTvGiftBox, 15);
        sViewsWithIds.put(R.id.mTvScreen, 16);
        sViewsWithIds.put(R.id.mTvScreenHeight, 17);
        sViewsWithIds.put(R.id.mTvScreenHigh, 18);
        sViewsWithIds.put(R.id.mTvStreamSetting, 19);
    }

    public FragmentDialogLiveSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: slot 0 for the root plus nineteen mapped views. Adding an id to
        // sViewsWithIds means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private FragmentDialogLiveSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and asks the runtime to schedule executeBindings, so
        // hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under the instance lock, so
        // hasPendingBindings and executeBindings see a consistent value.
        synchronized(this) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 1 before
     * construction finishes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
