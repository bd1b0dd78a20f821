/*
 * Binds a ranking page with a ViewPager2, a back icon, a CustomTabLayout and a rank description
 * ImageView under a FrameLayout root, handing the four views to AvChatRoomRankingBinding2. It has
 * no variables: invalidateAll sets mDirtyFlags to 1 and requests a rebind, executeBindings clears
 * it without touching views, and hasPendingBindings reports true in between.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class RankPageBinding extends AvChatRoomRankingBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Four ids in slots 1 to 4 plus the root in slot 0 make the array size of 5 used below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.icon_back, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.tv_rank_desc, 4);
    }

    private final FrameLayout llRoot;

    public RankPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RankPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor: icon_back (slot 2), tab_layout (3),
        // tv_rank_desc (4), then view_pager (1).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.lorvofen.lib.widget.viewgroup.CustomTabLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
        this.llRoot = (android.widget.FrameLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        // Field initializers set mDirtyFlags to all ones once super returns; this call lowers it
        // to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
