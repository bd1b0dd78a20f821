/*
 * Data binding for a dialog layout with no variables: it only gathers its views and two included
 * layouts. The public constructor has mapBindings fill a seven-slot array, slot 0 for the root and
 * slots 1 to 6 from sViewsWithIds, and the private constructor hands those slots to the parent.
 * mDirtyFlags tracks whether a rebind is pending; invalidateAll sets it and executeBindings clears
 * it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.tordaza.wagas.R;

public class GaldeToDialogBinding extends GameDuckDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the included layouts view_create and
     * view_join take slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_create, 1);
        sViewsWithIds.put(R.id.view_join, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.rule, 4);
        sViewsWithIds.put(R.id.dismiss, 5);
        sViewsWithIds.put(R.id.rank, 6);
    }

    private final RConstraintLayout mboundView0;
    /**
     * Set to -1 by its initializer and then to 1 by invalidateAll in the constructor; either way
     * nonzero, so hasPendingBindings reports true until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public GaldeToDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GaldeToDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; slots 1 and 2 are wrapped
        // by their own bind methods and become null when those views are absent.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (bindings[1] != null) ? GameDuckStartDialogBinding.bind((View) bindings[1]) : null
                , (bindings[2] != null) ? RoomJoinViewBinding.bind((View) bindings[2]) : null
        );
        this.mboundView0 = (RConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is accepted and the value ignored.
        return true;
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
}
