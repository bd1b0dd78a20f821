/*
 * Binds a layout under a LinearLayout root. It holds a ring area (a ConstraintLayout container, an
 * SVGAImageView and a text view), an info area (a LinearLayout and three text views) and a wear
 * button. These eight views are passed to the CoupleHouseRingDialogBinding constructor. Views are
 * looked up by id into a nine-slot array. With no variables or expressions, the bind cycle only
 * sets and clears one dirty bit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class WearItemBinding extends CoupleHouseRingDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Entries take slots 1 to 8 in the order listed; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.layout_ring, 1);
        sViewsWithIds.put(R.id.image_ring, 2);
        sViewsWithIds.put(R.id.text_ring, 3);
        sViewsWithIds.put(R.id.layout_info, 4);
        sViewsWithIds.put(R.id.text_info, 5);
        sViewsWithIds.put(R.id.text_info_point, 6);
        sViewsWithIds.put(R.id.text_info_owner_num, 7);
        sViewsWithIds.put(R.id.btn_wear, 8);
    }

    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public WearItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WearItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: btn_wear (8),
        // image_ring (2), layout_info (4), layout_ring (1), text_info (5), text_info_owner_num
        // (7), text_info_point (6), text_ring (3). The four TextViews share a type, so misplacing
        // one would compile and bind the wrong view.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[8], (com.opensource.svgaplayer.SVGAImageView) bindings[2], (android.widget.LinearLayout) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit to 1, so a pass is pending until executeBindings runs.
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
        boolean variableSet = true;
        // Accepts any variable id and reports it as set, storing nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock that hasPendingBindings reads, which then reports false.
            mDirtyFlags = 0;
        }
    }
}
