/*
 * Data binding for the foodie rank layout that only wires views to fields. The constructor maps a
 * five-slot view array, passes the title, the two image views and the recycler view to the
 * superclass, and keeps the root. The class has no variables or observed fields, and
 * executeBindings updates no views. It only clears the dirty flags, so hasPendingBindings returns
 * false after the first pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.tordaza.wagas.R;

public class ViewFoodieRankBinding extends FoodieRankBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 are found by id, and slot 0 is the root.
        viewsWithIds.put(R.id.tvTitle, 1);
        viewsWithIds.put(R.id.ivBeardStart, 2);
        viewsWithIds.put(R.id.ivBeardEnd, 3);
        viewsWithIds.put(R.id.recyclerView, 4);
    }

    private final RatioConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    private ViewFoodieRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 3, 2, 4, 1, the order the superclass constructor takes its
        // views.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2],
                (RecyclerView) bindings[4], (TextView) bindings[1]);
        rootLayout = (RatioConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1 and requests a rebind, and the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    public ViewFoodieRankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, which matches the highest index the constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts,
                viewsWithIds));
    }
}
