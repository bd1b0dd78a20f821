/*
 * Data-binding implementation for a layout with a progress container, a pick-all row, a radio
 * button and a recycler list; it only finds views and binds no variables. The public constructor
 * maps the inflated tree into a five-slot array. The private constructor hands slots 1 to 4 to the
 * superclass fields and keeps slot 0 as its own root. invalidateAll then schedules a first bind,
 * and that bind only clears the dirty flag.
 */
package app.binding2;

import android.view.View;

import com.tordaza.wagas.R;

public class ActivityChatRoomLocalMusicListBinding extends ChatRoomLocalMusicListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root and needs no id
     * entry, so the four ids fill slots 1 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_activity, 1);
        sViewsWithIds.put(R.id.pick_all, 2);
        sViewsWithIds.put(R.id.radioCheck, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityChatRoomLocalMusicListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 5 must be the highest slot plus one, or slot 4 would fall outside the array
        // that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChatRoomLocalMusicListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.lorvofen.base.widget.progressactivity.ProgressRelativeLayout) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to locate this view, once the view is held in a
        // field.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only flag; setting it marks a full rebind as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
