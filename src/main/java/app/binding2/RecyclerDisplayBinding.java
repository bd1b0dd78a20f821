/*
 * Gives a layout with two RecyclerViews inside a NestedScrollView root a concrete data binding
 * with no variables or expressions. The constructor maps the view tree into an array indexed by
 * sViewsWithIds and passes both lists to AbstractRecyclerDisplayBinding. A dirty flag tracks
 * whether a rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings
 * only clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

public class RecyclerDisplayBinding extends AbstractRecyclerDisplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The two lists take slots 1 and 2. Slot 0 holds the NestedScrollView root.
        sViewsWithIds.put(R.id.mRecyclerDisplay, 1);
        sViewsWithIds.put(R.id.mRecyclerNotDisplay, 2);
    }

    // views
    @NonNull
    private final NestedScrollView scrollRoot;
    // dirty flag
    private long mDirtyFlags = -1;

    public RecyclerDisplayBinding(@Nullable DataBindingComponent root, @NonNull View view) {
        // The array size is 3: the root plus the two lists.
        this(root, view, mapBindings(root, view, 3, includes, sViewsWithIds));
    }

    private RecyclerDisplayBinding(DataBindingComponent root, View view, Object[] bindings) {
        // Slot 1 becomes the parent constructor's first RecyclerView and slot 2 the second.
        // Swapping the map values would swap the two lists.
        super(root, view, 0
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.scrollRoot = (NestedScrollView) bindings[0];
        // Clears the tag that mapping left on the root. setRootTag then tags the view with this
        // binding.
        this.scrollRoot.setTag(null);
        setRootTag(view);
        // Leaves a rebind pending from the start, so the first pass of pending bindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 counts as pending as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    /**
     * Executes pending binder.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work done; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
