/*
 * Binds a group info layout to GroupInfoBaseBinding without any bound variables; the layout has an
 * avatar ImageView and two TextViews for the name and member text. mapBindings fills four slots
 * from the ids in viewIdMap, with slot 0 holding the root ConstraintLayout. The constructor clears
 * the root layout's tag, records this binding on root through setRootTag, then calls
 * invalidateAll, which sets the dirty flag and asks for a rebind. executeBindings only clears that
 * flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GroupInfoBinding extends GroupInfoBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.tordaza.wagas.R.id.group_avatar, 1);
        viewIdMap.put(com.tordaza.wagas.R.id.group_name, 2);
        viewIdMap.put(com.tordaza.wagas.R.id.group_mem, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public GroupInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is one more than the highest slot in viewIdMap, which leaves room for slot 0
        // plus slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    /**
     * The casts below must follow the slot numbers in viewIdMap: slot 2 is group_name and slot 3 is
     * group_mem, so the base takes them in that order.
     */
    private GroupInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
