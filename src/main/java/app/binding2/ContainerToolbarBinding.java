/*
 * Binds a LinearLayout root holding a CommonToolbar and a FrameLayout container, passing both
 * views to RoomRecentBinding. Its dirty flag follows a fixed cycle: invalidateAll sets it,
 * executeBindings clears it without changing any view, and hasPendingBindings reports true while
 * it is non-zero.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class ContainerToolbarBinding extends RoomRecentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.mContainer, 2);
    }

    private final LinearLayout llRoot;

    public ContainerToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two mapped ids plus the root in slot 0 give the array size of 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContainerToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container from slot 2 goes before the toolbar from slot 1 to match the superclass
        // constructor.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (com.lorvofen.base.widget.CommonToolbar) bindings[1]
        );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root, then setRootTag stores this binding on
        // root so the view can later be mapped back to it.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
