/*
 * Concrete binding for fragment_room_live_preview_select. sViewsWithIds gives each of twelve view
 * ids a slot, mapBindings fills a 13-slot array from the inflated tree, and the private
 * constructor passes those slots to the parent in its parameter order. The root is kept separately
 * as a FitsSystemWindowsFrameLayout. A single dirty flag schedules one rebind pass on
 * construction, and with no variables or observable fields each pass only clears that flag.
 */
package com.lorvofen.feature.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.feature.live.R;

public class FragmentRoomLivePreviewSelectBindingImpl extends FragmentRoomLivePreviewSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 12, and slot 0 is left for the root. For example, R.id.btn_start
        // goes to slot 5, which the constructor passes first, as btnStart.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.mIvBack, 3);
        sViewsWithIds.put(R.id.mIvChange, 4);
        sViewsWithIds.put(R.id.btn_start, 5);
        sViewsWithIds.put(R.id.mLlVideoSet, 6);
        sViewsWithIds.put(R.id.mTvCamera, 7);
        sViewsWithIds.put(R.id.mTvMicOn, 8);
        sViewsWithIds.put(R.id.mTvHD, 9);
        sViewsWithIds.put(R.id.mTvFans, 10);
        sViewsWithIds.put(R.id.mTvAgree, 11);
        sViewsWithIds.put(R.id.mLlAdmin, 12);
    }
    // views
    @NonNull
    private final com.lorvofen.feature.live.view.FitsSystemWindowsFrameLayout mboundView0;

    public FragmentRoomLivePreviewSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRoomLivePreviewSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its parameter's type. A view whose id is not found leaves its slot
        // null, and that null becomes the field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (com.lorvofen.feature.live.view.FitsSystemWindowsFrameLayout) bindings[0];
        // The root's tag was needed only by the tree walk and is cleared before setRootTag links
        // this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending pass; one bit is enough since nothing else is
                // tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is discarded and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so false is returned and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only resets the flag, so hasPendingBindings reports false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
