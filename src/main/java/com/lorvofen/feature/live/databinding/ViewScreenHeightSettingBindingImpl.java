/*
 * Concrete binding for view_screen_height_setting that collects the views into an indexed array
 * and hands them to the superclass. It then runs the dirty-flag cycle, which here has nothing to
 * evaluate. invalidateAll sets the flag and requests a rebind, executeBindings later clears it,
 * and hasPendingBindings reports whether it is set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.feature.live.R;

public class ViewScreenHeightSettingBindingImpl extends ViewScreenHeightSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array; slot 0 is the root, so the four IDs take
        // slots 1 to 4 and the array needs five entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.propExpire, 1);
        sViewsWithIds.put(R.id.mIvScreen, 2);
        sViewsWithIds.put(R.id.mTvOk, 3);
        sViewsWithIds.put(R.id.mRvHeight, 4);
    }

    public ViewScreenHeightSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a five-slot array using the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewScreenHeightSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by the numbers in the table, for example mRvHeight from slot 4 because
        // its ID was put with 4; zero observable fields are tracked.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.giftBody.setTag(null);
        // Stores this binding on the root view after the root's own tag was cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, as the layout has no variables; this replaces the
                // all-bits-set value mDirtyFlags starts with.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; the layout has no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
