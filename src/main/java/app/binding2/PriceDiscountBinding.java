/*
 * Binds a card layout with time, price and discount texts to ItemSubPremiumListBinding.
 * mapBindings fills a four-slot array, and the private constructor passes slot 0 and the three
 * mapped views to the superclass. Unlike its neighbours, this class keeps no root field of its
 * own. Its rebind methods only set and clear one dirty flag, as there are no variables or observed
 * fields.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public class PriceDiscountBinding
extends ItemSubPremiumListBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Only three ids are mapped, at slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero from the start, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTvTime, 1);
        sViewsWithIds.put(R.id.mTvPrice, 2);
        sViewsWithIds.put(R.id.mTvDiscount, 3);
        includes = null;
    }

    public PriceDiscountBinding(DataBindingComponent dataBindingComponent, View view) {
        // Size 4: the root plus mTvTime, mTvPrice and mTvDiscount.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includes, sViewsWithIds));
    }

    private PriceDiscountBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is cast to RConstraintLayout and passed first, followed by the discount, price
        // and time views in reverse slot order.
        super(dataBindingComponent, view, 0, (RConstraintLayout)bindings[0], (RTextView)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
        // Clears the tag through the inherited rootLayout field instead of a local root reference.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Sets the flag to 1 and requests the first pass.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass has nothing to evaluate, so it only resets the flag.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long l = this.mDirtyFlags;
            if (l == 0L) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
