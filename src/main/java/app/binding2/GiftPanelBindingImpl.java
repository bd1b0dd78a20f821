/*
 * Binds a constraint-layout root that holds a gift list, a frame and an empty-state image, casting
 * each slot that mapBindings fills to the type the parent constructor expects. Slot numbers come
 * from the static ID table, with the root in slot 0. State is a single dirty-flag long under the
 * object's lock: invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and
 * executeBindings clears it without evaluating any expression.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class GiftPanelBindingImpl extends ChatRoomGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // The array passed to mapBindings has 4 entries: the root in slot 0 plus these three IDs;
        // each number here must match a cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gift_recycler, 1);
        sViewsWithIds.put(R.id.frame, 2);
        sViewsWithIds.put(R.id.image_empty, 3);
    }

    public GiftPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GiftPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the frame from slot 2
        // comes before the recycler from slot 1, and the root from slot 0 goes last as the
        // container.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.lorvofen.liaoba.common.widget.SpeedRecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root is held by the parent's giftContainer field, so its tag is cleared through that
        // field rather than a local one.
        this.giftContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag is all hasPendingBindings checks.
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
        // No variables are declared, so true is returned for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
