/*
 * Data-binding implementation for a reward-record item layout that binds no variables and
 * evaluates no expressions. The public constructor maps four ids into slots 1–4 of a five-element
 * array and hands those views to the superclass. A dirty-flag word drives the data-binding
 * lifecycle: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it. Access to the flags is synchronized on the instance.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class ItemRewardRecordListBinding2 extends ItemRewardRecordListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to array slots for mapBindings; slot 0 is reserved for the root, which is why
     * the array size is 5.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.type, 1);
        viewIdMap.put(R.id.time, 2);
        viewIdMap.put(R.id.money, 3);
        viewIdMap.put(R.id.gold, 4);
    }

    /**
     * -1L starts with every bit set, so the object reports pending bindings until its first
     * binding pass. The constructor narrows this to 0x1 straight away.
     */
    private long mDirtyFlags = -1L;

    private ItemRewardRecordListBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Views go to the superclass in slot order 4, 3, 2, 1, that is gold, money, time, type.
        // The order must match the superclass parameter list, or views are handed to the wrong
        // fields.
        super(component, root, 0
                , (TextView)bindings[4]
                , (TextView)bindings[3]
                , (TextView)bindings[2]
                , (TextView)bindings[1]
        );
        rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag the root carried in the layout, then setRootTag stores this binding on
        // the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that a rebind is requested only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the single flag meaning a binding pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private final RelativeLayout rootLayout;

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
        // No variables are declared; this returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so no change
        // ever triggers a rebind.
        return false;
    }

    public ItemRewardRecordListBinding2(DataBindingComponent component, View root) {
        // 5 is the slot count: the root plus the four mapped ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includedLayouts, viewIdMap));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a binding pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
