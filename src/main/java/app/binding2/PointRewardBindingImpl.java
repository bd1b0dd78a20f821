/*
 * Binds dialog_medal_desc, whose views are found by resource id rather than by tag. A dirty flag
 * lets the data binding cycle run once. The constructor calls invalidateAll, which sets the flag
 * and requests a rebind; executeBindings then clears the flag without touching any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tordaza.wagas.R;

/** Data-binding implementation of dialog_medal_desc; it has no variables. */
public class PointRewardBindingImpl extends MedalDescBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills: iv_close goes to 1 and
     * the four level texts to 2-5. Slot 0 is the root, which gives 6 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_level1, 2);
        sViewsWithIds.put(R.id.tv_level2, 3);
        sViewsWithIds.put(R.id.tv_level3, 4);
        sViewsWithIds.put(R.id.tv_level4, 5);
    }
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 1 before
     * any binding runs; 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public PointRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes the id map as the last argument so that views are matched by id; no includes are
        // given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PointRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2],
            (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs executeBindings and
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags across threads; requestRebind is called after the lock is
        // released.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, or from a call to invalidateAll, until executeBindings has
            // run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; the layout has no expressions, so no view is written here.
            mDirtyFlags = 0;
        }
    }
}
