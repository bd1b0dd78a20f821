/*
 * Binds the ranking header that holds three top-rank views, with no variables. The ids of
 * view_top2, view_top1 and view_top3 map to slots 1 to 3, and those views go to the
 * TotalRankingHeaderBinding base. The rebind cycle only sets and clears one dirty bit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class RankingTopListBinding extends TotalRankingHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top2, 1);
        sViewsWithIds.put(R.id.view_top1, 2);
        sViewsWithIds.put(R.id.view_top3, 3);
    }

    private final LinearLayout rootLayout;
    /**
     * All bits are set at creation, then reduced to 1 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public RankingTopListBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root LinearLayout in slot 0 plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RankingTopListBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Slot 2 (view_top1) goes first, then slot 1 (view_top2), then slot 3, to follow the base
        // constructor's order rather than the table's.
        super(bindingComponent, root, 0
                , (com.lorvofen.liaoba.view.main.wedget.TotalRankingCPTopView) bindings[2]
                , (com.lorvofen.liaoba.view.main.wedget.TotalRankingCPTopView) bindings[1]
                , (com.lorvofen.liaoba.view.main.wedget.TotalRankingCPTopView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Sets bit 1 and asks for a rebind. The pass that follows changes no view and only clears the
     * bit.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false, because no observer slots were reserved.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted, the value is discarded, and true is returned.
        return true;
    }
}
