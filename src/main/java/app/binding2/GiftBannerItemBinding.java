/*
 * Gives the gift banner item layout a concrete data binding that has no variables or expressions.
 * The constructor maps the inflated tree into an array indexed by sViewsWithIds and passes the
 * three child views to AbstractGiftBannerBinding. A dirty flag records whether a rebind is
 * pending: invalidateAll sets it and schedules a rebind, and executeBindings only clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class GiftBannerItemBinding extends AbstractGiftBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is the root, so the mapped
     * slots start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gift_icon, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1;

    public GiftBannerItemBinding(@Nullable DataBindingComponent root, @NonNull View view) {
        // The array size is 4: the root plus the three mapped ids.
        this(root, view, mapBindings(root, view, 4, includes, sViewsWithIds));
    }

    private GiftBannerItemBinding(DataBindingComponent root, View view, Object[] bindings) {
        super(root, view, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tag that mapping left on the root. setRootTag then tags the view with this
        // binding, so it can be looked up from the view later.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Starts with a pending rebind, so the first pass of pending bindings runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field can change, so this never asks for a
        // rebind.
        return false;
    }

    /**
     * Executes pending binder.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding step; no view is written.
            mDirtyFlags = 0;
        }
    }
}
