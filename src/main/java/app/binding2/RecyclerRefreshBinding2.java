/*
 * Concrete binding for a layout whose root is a SmartRefreshLayout around one RecyclerView. It
 * maps both views into a two-slot array and passes them to FamilyTrendBinding. No variables are
 * bound, so rebinding only sets and clears a dirty flag.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class RecyclerRefreshBinding2 extends FamilyTrendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the RecyclerView is found by id; slot 0 is the root, located by its binding tag.
        sViewsWithIds.put(R.id.recycler, 1);
    }

    private long dirtyFlags = -1L;

    public RecyclerRefreshBinding2(@Nullable DataBindingComponent BINDING_COMPONENT, @NonNull View root) {
        this(BINDING_COMPONENT, root, ViewDataBinding.mapBindings(BINDING_COMPONENT, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerRefreshBinding2(DataBindingComponent BINDING_COMPONENT, View root, Object[] bindings) {
        super(BINDING_COMPONENT, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                );
        // refreshLayout is inherited. Clearing its tag removes the marker that mapBindings used to
        // find the root.
        this.refreshLayout.setTag(null);

        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules executeBindings, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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

}
