/*
 * Concrete data binding for a layout with a toolbar and a fragment container. It fills
 * ActivityHomeBroadcastBinding from one mapBindings scan into a three-slot array. Slot 0 is the
 * ConstraintLayout root, which is kept privately here. The dirty-flag methods only set and clear
 * one bit because no variables are bound.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.base.widget.CommonToolbar;
import com.tordaza.wagas.R;

public class FragmentToolbarBinding extends ActivityHomeBroadcastBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        FragmentToolbarBinding.sViewsWithIds.put(R.id.toolbar, 1);
        FragmentToolbarBinding.sViewsWithIds.put(R.id.fragment, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public FragmentToolbarBinding(final DataBindingComponent bindingComponent, final View root) {
        // There are three slots: the root in slot 0, and the toolbar and fragment container in
        // slots 1 and 2 as listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, FragmentToolbarBinding.sIncludes, FragmentToolbarBinding.sViewsWithIds));
    }

    private FragmentToolbarBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The container is passed before the toolbar, the reverse of their slot order.
        super(bindingComponent, root, 0, (FrameLayout)bindings[2], (CommonToolbar)bindings[1]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)bindings[0]).setTag((Object)null);
        // Registers this binding on the root. invalidateAll then marks one pending bit and asks
        // for a rebind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts any variable id without keeping the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
