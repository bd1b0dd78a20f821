/*
 * Concrete data binding for a layout with an RConstraintLayout root. It maps the root and four
 * views found by id into an array and hands the views to DiscoverGamesListBinding's constructor.
 * No variables or observed fields are bound, so the dirty flag only tracks whether a bindings pass
 * is pending. The constructor's invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RConstraintLayout;
import com.tordaza.wagas.R;

public class FragmentDiscoverGamesListBinding extends DiscoverGamesListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the bindings array. Slot 0 is taken by the root, so the four
        // views with ids use slots 1 to 4, and mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.mGameIcon, 1);
        sViewsWithIds.put(R.id.mTvContent, 2);
        sViewsWithIds.put(R.id.mBtnPlay, 3);
        sViewsWithIds.put(R.id.mRecyclerList, 4);
    }

    @NonNull
    private final RConstraintLayout rootLayout;
    /**
     * Starts as all ones, so it counts as pending until the first bindings pass; invalidateAll
     * then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentDiscoverGamesListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentDiscoverGamesListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The casts fix which slot feeds which superclass
        // parameter; for example, slot 3 (mBtnPlay) is the TextView passed first.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (RConstraintLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on the root view so
        // the binding can be found from the view.
        this.rootLayout.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
