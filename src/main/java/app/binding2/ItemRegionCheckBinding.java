/*
 * A concrete data-binding implementation for a layout with a ConstraintLayout root, one text view
 * and one image view. Its constructor maps the view tree into a three-slot array, passes two of
 * the slots to the superclass constructor, and stores slot 0 as the root. State is a single
 * dirty-flag word guarded by synchronizing on this. invalidateAll marks it dirty and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class ItemRegionCheckBinding extends ItemLiveRoomRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root; tvRegion
     * goes to slot 1 and ivCheck to slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvRegion, 1);
        sViewsWithIds.put(R.id.ivCheck, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public ItemRegionCheckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the array size and covers the root plus the two mapped ids. A mapped id
        // numbered 3 or higher would not fit this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRegionCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives 0 local fields, then slot 2, the image view, before slot 1, the
        // text view. The order matches its parameter list rather than the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then stores this binding on the root
        // view so it can be retrieved from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; it writes nothing to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 1, so hasPendingBindings returns true until
                // executeBindings runs. requestRebind runs outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is pending. The check happens under the same lock
            // used by the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so a change in an observed field does not mark this binding dirty.
        return false;
    }

}
