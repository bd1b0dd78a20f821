/*
 * Data-binding implementation for a dialog layout with a ConstraintLayout root that binds no
 * variables. It maps nine ids into slots 1–9 of a ten-element array: a rule icon, close and title
 * views, a description edit field, a duration title, minus and plus icons, a time text and a
 * create button text. The constructor hands those views to the superclass in its own parameter
 * order, tags the root and requests a first pass. The dirty-flag cycle runs as usual:
 * invalidateAll sets it, hasPendingBindings reads it, executeBindings clears it.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.lib.widget.textview.StrokedTextView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public class ViewCharmCalculationCreateDialogBinding extends CharmCalculationCreateDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot values index the mapBindings result, with slot 0 kept for the root; nine ids therefore
     * need an array of 10.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.icon_rule, 1);
        viewIdMap.put(R.id.mIvClose, 2);
        viewIdMap.put(R.id.ivTitle, 3);
        viewIdMap.put(R.id.edit_desc, 4);
        viewIdMap.put(R.id.tvDurationTitle, 5);
        viewIdMap.put(R.id.ivLess, 6);
        viewIdMap.put(R.id.ivAdd, 7);
        viewIdMap.put(R.id.tvTime, 8);
        viewIdMap.put(R.id.tvCreate, 9);
    }

    /**
     * Every bit set at construction, so the binding is pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    private ViewCharmCalculationCreateDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Argument order is 4, 1, 7, 6, 3, 2, 9, 5, 8. For example, the first argument is
        // edit_desc cast to REditText, the third is ivAdd and the fourth is ivLess. Each cast must
        // match the layout's view type or construction throws ClassCastException.
        super(component, root, 0
                , (REditText)bindings[4]
                , (ImageView)bindings[1]
                , (ImageView)bindings[7]
                , (ImageView)bindings[6]
                , (StrokedTextView)bindings[3]
                , (ImageView)bindings[2]
                , (RTextView)bindings[9]
                , (TextView)bindings[5]
                , (RTextView)bindings[8]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root so that setRootTag can store this binding on the view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all assignments so the requested rebind never sees unset fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 0x1 is used; any non-zero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private final ConstraintLayout rootLayout;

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
        // Returns true for every id without storing the value; the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never mark this binding dirty.
        return false;
    }

    public ViewCharmCalculationCreateDialogBinding(DataBindingComponent component, View root) {
        // 10 is the root slot plus the nine mapped ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, includedLayouts, viewIdMap));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Without expressions, the pass just clears the flags so that hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
}
