/*
 * Binds the group recommendation screen's layout through the data binding runtime and sends the
 * layout's button click to the bound activity. The constructor maps seven view slots, passes them
 * to the superclass and schedules a first pass. A dirty-flag word, read and written under this
 * object's lock, decides the work. setActivity sets 0x1, invalidateAll sets 0x2, and only 0x2
 * makes executeBindings attach the click listener. A click reaches onItemClick, which reads the
 * activity at click time.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.click.PositionClickListener;

import com.lorvofen.liaoba.view.group.activity.GroupRecommendActivity;
import com.tordaza.wagas.R;

public class ActivityGroupRecommendBindingImpl extends ActivityGroupRecommendBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers index the array from mapBindings and must stay below the count of 7 passed
        // there; slot 0 is the root and slot 1 the button, neither of which has an entry here.
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.recycler_search, 5);
        sViewsWithIds.put(R.id.recommend_group, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public ActivityGroupRecommendBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGroupRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order, not slot order: the button is slot 1, and
        // the search view (slot 2) comes last.
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.lorvofen.liaoba.view.common.wedget.InputLayoutView) bindings[2]
            );
        this.commonButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this,1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 from setActivity is dropped;
                // nothing is lost, because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 is the activity variable, the same id setActivity passes to notifyPropertyChanged;
        // any other id returns false.
        if (17 == variableId) {
            setActivity((GroupRecommendActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable GroupRecommendActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setActivity made during the pass
            // marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener; setActivity alone sets 0x1 and leaves it
        // in place, and clicks still see the new activity because onItemClick reads the field when
        // clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.commonButton.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int position, View v) {
        // Read once into a local so the null check and the call use the same reference; with no
        // activity set, a click does nothing.
        GroupRecommendActivity activity = this.activity;
        if (activity != null) {
            activity.openCreateGroup();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
