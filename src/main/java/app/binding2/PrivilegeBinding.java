/*
 * Concrete data binding for the privilege screen: viewsWithIds assigns each view ID a slot,
 * mapBindings fills a 26-slot array from the root's tree, and the private constructor casts those
 * slots into the superclass fields. The layout has no variables or observables, so binding state
 * is only the dirtyFlags word: invalidateAll marks it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ruffian.library.widget.RConstraintLayout;
import com.tordaza.wagas.R;

public class PrivilegeBinding extends PrivilegeBaseBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Maps resource ID to array slot; slots start at 1 because slot 0 holds the layout's root
     * element, which is why mapBindings is sized 26 for 25 IDs.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, every bit set, so a binding counts as pending until the first executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.constraintLayout, 1);
        viewsWithIds.put(R.id.mIvTitleBg, 2);
        viewsWithIds.put(R.id.mIvTitleClose, 3);
        viewsWithIds.put(R.id.privilegeTitle, 4);
        viewsWithIds.put(R.id.content, 5);
        viewsWithIds.put(R.id.content1, 6);
        viewsWithIds.put(R.id.content2, 7);
        viewsWithIds.put(R.id.mRlRow2, 8);
        viewsWithIds.put(R.id.tv6, 9);
        viewsWithIds.put(R.id.tv7, 10);
        viewsWithIds.put(R.id.tv8, 11);
        viewsWithIds.put(R.id.tv9, 12);
        viewsWithIds.put(R.id.tv10, 13);
        viewsWithIds.put(R.id.mRlRow1, 14);
        viewsWithIds.put(R.id.table1, 15);
        viewsWithIds.put(R.id.imageViewMSG, 16);
        viewsWithIds.put(R.id.imageView1, 17);
        viewsWithIds.put(R.id.imageView2, 18);
        viewsWithIds.put(R.id.imageView20, 19);
        viewsWithIds.put(R.id.imageView8, 20);
        viewsWithIds.put(R.id.tv1, 21);
        viewsWithIds.put(R.id.tv2, 22);
        viewsWithIds.put(R.id.tv3, 23);
        viewsWithIds.put(R.id.tv4, 24);
        viewsWithIds.put(R.id.tv5, 25);
    }

    public PrivilegeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includes, viewsWithIds));
    }

    private PrivilegeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: e.g. bindings[13]
        // (tv10) sits between bindings[21] (tv1) and bindings[22] (tv2).
        super(bindingComponent, root, 0, (RConstraintLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19],
                (TextView) bindings[20], (TextView) bindings[16], (ConstraintLayout) bindings[0], (ImageView) bindings[2],
                (ImageView) bindings[3], (RelativeLayout) bindings[14], (RelativeLayout) bindings[8], (TextView) bindings[4],
                (TableLayout) bindings[15], (TextView) bindings[21], (TextView) bindings[13], (TextView) bindings[22],
                (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[11], (TextView) bindings[12]);
        // Clears the tag on the root element before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable ID and ignores the value, since no binding expression reads one.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; with no expressions there is nothing to push into the views.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
