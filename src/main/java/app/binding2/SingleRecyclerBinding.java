/*
 * Binds a layout whose only view is a RecyclerView at the root, handed to the parent as
 * countryList. With no id table, mapBindings fills one slot, the root, and the constructor passes
 * it on, clears its layout tag and schedules a first rebind. There are no variables or
 * expressions, so executeBindings only clears the pending flag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SingleRecyclerBinding extends ActivityCountryStateSelectBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No child view needs an id lookup, so the table is null and only the tagged root is
        // mapped.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public SingleRecyclerBinding(DataBindingComponent sys, View view) {
        // 1 is the slot count, holding just the root RecyclerView.
        this(sys, view, androidx.databinding.ViewDataBinding.mapBindings(sys, view, 1, sIncludes, sViewsWithIds));
    }
    private SingleRecyclerBinding(DataBindingComponent sys, View root, Object[] bindings) {
        super(sys, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // The recycler is the root, so this clears the root's layout tag before setRootTag records
        // the binding on it.
        this.countryList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1L with the single bit, so hasPendingBindings is true
                // until executeBindings clears it.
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
    public boolean setVariable(int variableId, Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
