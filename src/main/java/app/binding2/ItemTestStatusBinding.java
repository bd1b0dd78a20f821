/*
 * Binds the network-test status item with no variables. Five views found by id are handed to the
 * NetworkTestBinding base, and the root ConstraintLayout stays here. The rebind cycle only sets
 * and clears one dirty bit and never updates a view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class ItemTestStatusBinding extends NetworkTestBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids to slots 1 to 5. Slot 0 is the root, which is why mapBindings gets 6 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.img_status, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.btn_test, 5);
    }

    private final ConstraintLayout rootLayout;
    /**
     * All bits are set at creation, then narrowed to 1 by invalidateAll in the constructor. Either
     * way, hasPendingBindings stays true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public ItemTestStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemTestStatusBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 5 (btn_test) comes
        // first and slot 1 (tv_content) fourth. The 0 reserves no observer slots.
        super(bindingComponent, root, 0
                , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (com.lorvofen.liaoba.view.common.wedget.CircleProgressBar) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observer slots exist, so no field change can cause a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted, the value is dropped, and true is returned.
        return true;
    }
}
