/*
 * Data binding implementation for a layout whose only bound view is its ConstraintLayout root,
 * with no variables and no observed fields. The constructor maps the root into a one-slot array,
 * clears its tag, registers this binding on it and marks everything dirty; executeBindings then
 * only clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RootConstraintBinding extends RootConstraintBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    @NonNull
    private final ConstraintLayout rootLayout;

    // Dirty Flag
    private long dirtyFlags = -1;
    public RootConstraintBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // mapBindings fills slot 0 with the root; the null id map means no other views are
        // collected.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, includedLayouts, viewIdMap));
    }
    private RootConstraintBinding(DataBindingComponent component, View parent, Object[] bindings) {
        super(component, parent, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(parent);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set while storing nothing.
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
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }
    
}
