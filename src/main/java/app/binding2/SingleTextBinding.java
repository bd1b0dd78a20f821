/*
 * A data-binding implementation for a layout made of a single TextView, used as a
 * UserBattleRecordEmptyViewBinding with no variables or observable fields. mapBindings returns one
 * slot holding the root, which is the TextView itself, and executeBindings only clears the dirty
 * flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding extends UserBattleRecordEmptyViewBinding {
    
    private static final IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;
    
    private final TextView textView;
    
    /**
     * Starts at -1 so the binding counts as pending until executeBindings zeroes it; invalidateAll
     * resets it to 1.
     */
    private long mDirtyFlags = -1L;
    
    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    
    private SingleTextBinding(DataBindingComponent bindingComponent, View root, 
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textView = (TextView)bindings[0];
        // textView and root are the same view, so its tag is cleared here and then set again by
        // setRootTag.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // Accepts every variable id and stores nothing, so setting any variable has no effect on
        // the view.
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
}
