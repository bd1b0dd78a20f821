/*
 * Binds the ranking list layout, whose collapsing toolbar includes a separate header layout with
 * its own RankingHeaderBinding. The constructor maps the view tree into four slots, hands the
 * header binding and the recycler to the parent class, and registers the header as a contained
 * binding. As a result, invalidation, pending-binding checks, the lifecycle owner and
 * executeBindings all reach the header. mDirtyFlags, guarded by synchronized(this), records what
 * must be rebound: invalidateAll sets bit 0x2, a whole-header change sets bit 0x1, and
 * executeBindings clears both before rebinding the header.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tordaza.wagas.R;

public class AvChatRoomRankingListBinding extends AvChatRoomRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIdsMap;

    static {
        // Slot layout for mapBindings: slot 0 is the coordinator root, 1 the collapsing toolbar, 2
        // the included header binding and 3 the recycler. The include is declared under slot 1 and
        // its binding goes into slot 2.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(1,
                new String[]{"view_av_chat_room_ranking_list_header"},
                new int[]{2},
                new int[]{R.layout.view_av_chat_room_ranking_list_header});
        viewIdsMap = new android.util.SparseIntArray();
        viewIdsMap.put(R.id.recycler, 3);
    }

    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    private final CollapsingToolbarLayout collapsingToolbar;

    public AvChatRoomRankingListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdsMap));
    }

    private AvChatRoomRankingListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the header, which is the id
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
                , (RankingHeaderBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        setContainedBinding(this.header);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the header is bound on the next scheduled pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so the header's own pending state counts even when this
        // binding has nothing dirty.
        if (header.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onHeaderChanged(RankingHeaderBinding Header, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeaderChanged((RankingHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
