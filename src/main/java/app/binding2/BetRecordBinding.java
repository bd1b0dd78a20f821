/*
 * Concrete data binding for a layout whose root is a RatioConstraintLayout. A static table gives
 * eight child view ids fixed slots, and mapBindings fills a nine-slot array with the root in slot
 * 0. The constructor passes the eight child views to the FoodieRecordBinding constructor and keeps
 * the root itself. No variables or observable fields are bound, so a rebind only clears the dirty
 * flag.
 */
package app.binding2;

import android.view.View;

import com.tordaza.wagas.R;

public class BetRecordBinding extends FoodieRecordBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root, so child ids take slots 1 to 8: R.id.tvTitle is slot 1 and
     * R.id.recyclerView is slot 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.llRow, 3);
        sViewsWithIds.put(R.id.tvBetTime, 4);
        sViewsWithIds.put(R.id.tvBetDetails, 5);
        sViewsWithIds.put(R.id.tvRewardDetails, 6);
        sViewsWithIds.put(R.id.vLine, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    private final com.lorvofen.lib.widget.ratioview.RatioConstraintLayout mboundView0;

    public BetRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A size of 9 gives slots 0 to 8, one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BetRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order. For example, slot
        // 2 (ivClose) is the first view argument and slot 1 (tvTitle) is the seventh. The 0 means
        // no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (com.lorvofen.lib.widget.ratioview.RatioConstraintLayout) bindings[0];
        // The root's plain tag is cleared after the root has been mapped into slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, executing the bindings only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
