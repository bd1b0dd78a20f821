/*
 * Binds a layout whose root is a ProgressLinearLayout holding a RecyclerView, and passes both to
 * LiveRecordBinding. The constructor maps views by id, clears the root's tag, stores this binding
 * on the root and marks itself dirty. The remaining methods share mDirtyFlags under the object's
 * lock. A rebind only clears that flag, since no variables exist.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tordaza.wagas.R;

public class ProgressRecyclerBinding extends LiveRecordBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slot 0 holds the root, so with two slots the recycler takes slot 1.
        viewIds.put(R.id.recycler, 1);
    }

    public ProgressRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }
    private ProgressRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself goes to the base as the progress layout, so this class keeps no separate
        // root field.
        super(bindingComponent, root, 0
            , (com.lorvofen.base.widget.progressactivity.ProgressLinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // progressLayout is bindings[0], the root, so this clears the tag used for mapping before
        // setRootTag stores this binding.
        this.progressLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit, then asks the library to schedule executeBindings.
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
        // Reports success for any id without storing a value, since this class holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // Only the flag is reset; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
