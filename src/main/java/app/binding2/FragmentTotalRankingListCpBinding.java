/*
 * Concrete data binding for a layout with a LinearLayoutCompat root, a CollapsingToolbarLayout
 * holding an included header, an included list-item layout, and a recycler area. The constructor
 * maps seven slots, passes the views and the two included bindings to TotalRankingListBinding2,
 * and registers rankingHeader and rankingFooter as contained bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both contained
 * bindings, so the included layouts refresh together with this one. onFieldChange records which
 * included binding reported a change.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tordaza.wagas.R;

public class FragmentTotalRankingListCpBinding extends TotalRankingListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    private final CollapsingToolbarLayout collapsingToolbar;
    // bit 0: header include changed, bit 1: list item include changed, bit 2: full rebind
    private long mDirtyFlags = -1L;

    static {
        // There are seven slots: 0 is the root, 1 the collapsing toolbar, 2 and 3 the includes,
        // and 4 to 6 the views with ids. setIncludes(0, ...) says the root directly includes
        // item_total_ranking_list_cp into slot 3, and setIncludes(1, ...) says slot 1 includes the
        // header into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
                , new String[]{"item_total_ranking_list_cp"},
                new int[]{3},
                new int[]{R.layout.item_total_ranking_list_cp});
        sIncludes.setIncludes(1
                , new String[]{"view_total_ranking_list_cp_header"},
                new int[]{2},
                new int[]{R.layout.view_total_ranking_list_cp_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_recycler_content, 4);
        sViewsWithIds.put(R.id.recycler_bg, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }

    public FragmentTotalRankingListCpBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentTotalRankingListCpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable local fields, which onFieldChange receives as localFieldId
        // 0 and 1.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[4]
                , (TotalRankingHeaderBinding) bindings[2]
                , (RecyclerView) bindings[6]
                , (ImageView) bindings[5]
                , (TotalRankingListItemBinding) bindings[3]
        );
        // Each contained binding gets this one as its container, so a rebind requested by an
        // included binding is routed through this binding.
        setContainedBinding(this.rankingHeader);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        setContainedBinding(this.rankingFooter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock first; the included bindings are asked afterwards,
        // outside it.
        if (rankingHeader.hasPendingBindings()) {
            return true;
        }
        if (rankingFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 sets only the full-rebind bit. The included bindings are invalidated
            // too, so executeBindingsOn refreshes them on the same pass.
            mDirtyFlags = 4;
        }
        rankingHeader.invalidateAll();
        rankingFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rankingHeader.setLifecycleOwner(lifecycleOwner);
        // Both included layouts must observe LiveData with the same owner as this binding.
        rankingFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRootRankingHeader((TotalRankingHeaderBinding) object, fieldId);
            case 1:
                return onChangeMboundView3((TotalRankingListItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRootRankingHeader(TotalRankingHeaderBinding RootRankingHeader, int fieldId) {
        // Only fieldId 0, BR._all in data binding, marks bit 0. Returning true lets the library
        // schedule a rebind; other ids return false and change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMboundView3(TotalRankingListItemBinding MboundView3, int fieldId) {
        // The same rule applies with bit 1: a list-item change with fieldId 0 gives flags |= 2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // All bits are cleared before the included bindings run, so a change reported while they
        // run sets a fresh bit and is picked up by a later pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.rankingHeader);
        ViewDataBinding.executeBindingsOn(this.rankingFooter);
    }
}
