/*
 * Binds a list item whose root is a ConstraintLayout holding one gift image that is found by view
 * id. It has no variables or observed fields, so rebinding only clears the dirty state. The public
 * constructor maps the inflated tree into a two-slot array, and the private one passes slot 1 to
 * the parent and keeps slot 0 as the root.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tordaza.wagas.R;

public class CpRankListItemBinding extends CpRankListItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdsIndex;
    private long dirtyFlags;
    private final ConstraintLayout root;


    static {
        includes = null;
        viewIdsIndex = new SparseIntArray();
        // The gift image is located by its id and stored in slot 1, because slot 0 is reserved for
        // the tagged root.
        viewIdsIndex.put(R.id.mIvGift, 1);
    }

    public CpRankListItemBinding(DataBindingComponent DataBindingComponent, View view) {
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 2, includes, viewIdsIndex));
    }

    private CpRankListItemBinding(DataBindingComponent DataBindingComponent, View view, Object[] bindings) {
        super(DataBindingComponent, view, 0, (ShapeableImageView) bindings[1]);
        this.dirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        // Clears the tag used while mapping, and setRootTag then stores this binding on the view
        // so it can be found from the view later.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
