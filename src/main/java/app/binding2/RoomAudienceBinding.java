/*
 * A concrete data-binding implementation for a room item layout of nine views. Its constructor
 * maps the view tree into a nine-slot array and passes every slot to the superclass constructor. A
 * single dirty-flag word, guarded by synchronizing on this, tracks pending work. invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is non-zero. There are no variables or observed fields, so the flags change only through
 * these methods.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class RoomAudienceBinding extends ItemChatroomZenmeroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Assigns each id its slot in the mapped array. Slot 0 is reserved for the root, and ids fill
     * slots 1 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.rclNameArea, 2);
        sViewsWithIds.put(R.id.ivCircle, 3);
        sViewsWithIds.put(R.id.ivWave, 4);
        sViewsWithIds.put(R.id.tvRoomName, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
        sViewsWithIds.put(R.id.flAudienceContainer, 7);
        sViewsWithIds.put(R.id.tvNum, 8);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public RoomAudienceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 equals the root plus the eight ids mapped in the static block, so each slot
        // index 0 to 8 is valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RoomAudienceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, slot
        // 7, flAudienceContainer, is passed second right after the root, and slot 5, tvRoomName,
        // is passed last.
        super(bindingComponent, root, 0
            , (com.lorvofen.lib.widget.ratioview.RatioConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (com.ruffian.library.widget.RImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root view's tag once mapping has finished. setRootTag then ties this binding
        // to the root so it can be looked up from that view.
        this.ratioRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; it writes no values to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 1 under the lock, then calls requestRebind outside it.
                // hasPendingBindings stays true until executeBindings clears the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag means a rebind is still pending. Reading under the lock matches how
            // the flag is written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed-field change marks this binding dirty.
        return false;
    }

}
