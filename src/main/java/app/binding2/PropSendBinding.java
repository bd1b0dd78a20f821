/*
 * A data-binding implementation that reuses the views declared by BasePropBinding and binds no
 * variables. The constructor maps the inflated tree into six slots, hands five to the base class
 * and keeps slot 0 as the root, then marks everything dirty. executeBindings only clears the dirty
 * flags, so a rebind leaves the views as the layout set them.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class PropSendBinding extends BasePropBinding {
    
    private static final IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 map view ids to positions in the array built by mapBindings; slot 0, read
        // below as the root, is not listed here.
        sViewsWithIds.put(R.id.prop_cost, 1);
        sViewsWithIds.put(R.id.send, 2);
        sViewsWithIds.put(R.id.detail, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.group_prop_send, 5);
    }
    
    private final ConstraintLayout root;
    
    private long mDirtyFlags = -1L;
    
    public PropSendBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    
    private PropSendBinding(DataBindingComponent bindingComponent, View root, 
            Object[] bindings) {
        // The base constructor's parameter order differs from the slot order: detail (3),
        // group_prop_send (5), prop_cost (1), recycler (4), send (2).
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
