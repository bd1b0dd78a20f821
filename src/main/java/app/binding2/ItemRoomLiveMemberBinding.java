/*
 * Binds a live-room member row that embeds an included user layout and holds an index frame, an
 * index text and a gold text. Besides keeping its own dirty bits, it treats the included binding
 * as local field 0. It forwards invalidation, pending checks, the lifecycle owner and execution to
 * the avatar child so both stay in step.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tordaza.wagas.R;

public class ItemRoomLiveMemberBinding extends RoomLiveMemberItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdsIndex;
    private long dirtyFlags;
    private final ConstraintLayout root;


    static {
        // Uses five slots: slot 0 is the root, whose include of view_user_common fills slot 1, and
        // slots 2 to 4 are found by id.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"view_user_common"}, new int[]{1}, new int[]{R.layout.view_user_common});
        viewIdsIndex = new SparseIntArray();
        viewIdsIndex.put(R.id.frame_index, 2);
        viewIdsIndex.put(R.id.text_index, 3);
        viewIdsIndex.put(R.id.text_gold, 4);
    }

    public ItemRoomLiveMemberBinding(DataBindingComponent DataBindingComponent, View view) {
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 5, includes, viewIdsIndex));
    }

    private ItemRoomLiveMemberBinding(DataBindingComponent DataBindingComponent, View view, Object[] bindings) {
        // The 1 declares one local field, which onFieldChange handles as the user common binding.
        super(DataBindingComponent, view, 1, (FrameLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (UserCommonBinding) bindings[1]);
        this.dirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Marks this binding as the container of the avatar child binding.
        setContainedBinding(this.avatar);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidating the child as well means a full rebind also rebinds the included layout.
        this.avatar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after the lock is released, and pending work in either binding
        // counts.
        if (this.avatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onUserCommonChanged((UserCommonBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onUserCommonChanged(UserCommonBinding userCommonBinding, int fieldId) {
        // Only fieldId 0 marks this binding dirty. Bit 1 sits beside bit 2 from invalidateAll, so
        // after both the flags are 3.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.avatar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Own flags are cleared first, then the child's pending bindings run.
        executeBindingsOn(this.avatar);
    }
}
