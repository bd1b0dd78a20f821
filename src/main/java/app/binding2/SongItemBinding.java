/*
 * Gives the song item layout a concrete data binding with no variables or expressions. The
 * constructor maps the view tree into an array indexed by sViewsWithIds and passes five child
 * views to AbstractSongItemBinding, in that class's parameter order. A dirty flag marks whether a
 * rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings only clears
 * it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class SongItemBinding extends AbstractSongItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 5 of the bindings array. Slot 0 holds the ConstraintLayout root.
        sViewsWithIds.put(R.id.linearLayout5, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.artist, 3);
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(R.id.del, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1;

    public SongItemBinding(@Nullable DataBindingComponent root, @NonNull View view) {
        // The array size is 6: the root plus five mapped ids.
        this(root, view, mapBindings(root, view, 6, includes, sViewsWithIds));
    }

    private SongItemBinding(DataBindingComponent root, View view, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slots 3, 5, 1, 2, 4.
        // Each cast must match the view type at its slot. For example, slot 3 (artist) must be a
        // TextView and slot 5 (del) an ImageView.
        super(root, view, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapping left on the root. setRootTag then tags the view with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Leaves a rebind pending from the start.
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
        // No fields are observed, so no change can request a rebind.
        return false;
    }

    /**
     * Executes pending binder.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work done here.
            mDirtyFlags = 0;
        }
    }
}
