/*
 * Binds a recommendation panel under a ConstraintLayout root and hands every view to
 * AvChatRoomRecommendBinding. The views are a current room block with its title, an info
 * background, the room avatar, title, pin count and pin views, a recommend title, a close icon and
 * a RecyclerView. No variables exist, so the dirty flag only records a requested rebind:
 * invalidateAll sets it to 1, executeBindings resets it to 0, and hasPendingBindings reports it.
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

public class RecommendRoomBinding extends AvChatRoomRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ten ids fill slots 1 to 10 and the root takes slot 0, so mapBindings below gets a size of
     * 11; a new id would take slot 11 and need that size raised.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.current_room, 1);
        sViewsWithIds.put(R.id.current_title, 2);
        sViewsWithIds.put(R.id.bg_info, 3);
        sViewsWithIds.put(R.id.room_avatar, 4);
        sViewsWithIds.put(R.id.room_title, 5);
        sViewsWithIds.put(R.id.room_pin_num, 6);
        sViewsWithIds.put(R.id.room_pin, 7);
        sViewsWithIds.put(R.id.recommend_title, 8);
        sViewsWithIds.put(R.id.recommend_close, 9);
        sViewsWithIds.put(R.id.recycler, 10);
    }

    private final ConstraintLayout llRoot;

    public RecommendRoomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RecommendRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: 3, 1, 2, 9, 8, 10, 4,
        // 7, 6, 5. For example, recycler (slot 10) is the sixth argument.
        super(bindingComponent, root, 0
                , (com.ruffian.library.widget.RView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.ruffian.library.widget.RImageView) bindings[4]
                , (com.ruffian.library.widget.RTextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        // A root that is not a ConstraintLayout fails this cast with ClassCastException.
        this.llRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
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
                // True from construction until the first executeBindings, since the constructor's
                // invalidateAll leaves the flag at 1.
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
