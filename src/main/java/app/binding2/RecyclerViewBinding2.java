/*
 * Data-binding implementation for a layout that consists of a single list, passed to the
 * superclass as the rankList view. The layout declares no variables and no expressions, so the
 * class keeps only the dirty-flag bookkeeping that the data-binding base expects. The constructor
 * maps one view, clears its tag and requests a rebind; executeBindings just clears the flags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewBinding2 extends FragmentFamilyDiamondRankBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id; the single slot comes from mapBindings without an id table.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public RecyclerViewBinding2(DataBindingComponent dBindingComponent, View view) {
        // One slot: index 0 is the root view, which is the list itself.
        this(dBindingComponent, view, ViewDataBinding.mapBindings(dBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }
    private RecyclerViewBinding2(DataBindingComponent dBindingComponent, View view, Object[] bindings) {
        super(dBindingComponent, view, 0
                , (RecyclerView) bindings[0]
        );
        // The list is also the root, so clearing this tag and setRootTag below act on the same
        // view.
        this.rankList.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports every variable id as set without storing anything, since the layout has no
        // variables to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending state; nothing is bound, so hasPendingBindings reports false
        // afterwards until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
