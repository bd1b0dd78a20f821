/*
 * Binds a ranking list header layout whose root is a ConstraintLayout holding an ImageView with id
 * bg2 and three AVChatRoomRankTopView views with ids view_top1, view_top2 and view_top3.
 * mapBindings fills a five-slot array. The private constructor passes four slots to the superclass
 * and keeps slot 0 as the root, and dirtyFlags tracks whether a rebind is pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.group.view.AVChatRoomRankTopView;
import com.tordaza.wagas.R;

public class ViewAvChatRoomRankingListHeaderBinding extends RankingHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final ConstraintLayout livDialogRoomRankingBgs;

    static {
        // The slot numbers here are not in id order: view_top2 takes slot 2 and view_top1 takes
        // slot 3.
        sViewsWithIds.put(R.id.bg2, 1);
        sViewsWithIds.put(R.id.view_top2, 2);
        sViewsWithIds.put(R.id.view_top1, 3);
        sViewsWithIds.put(R.id.view_top3, 4);
    }

    private ViewAvChatRoomRankingListHeaderBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are passed as bg2, view_top1, view_top2 and view_top3, so the indices read 1, 3,
        // 2, 4.
        super(component, view, 0, (ImageView) bindings[1], (AVChatRoomRankTopView) bindings[3], (AVChatRoomRankTopView) bindings[2], (AVChatRoomRankTopView) bindings[4]);
        this.livDialogRoomRankingBgs = (ConstraintLayout) bindings[0];
        this.livDialogRoomRankingBgs.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing anything.
        return true;
    }

    public ViewAvChatRoomRankingListHeaderBinding(DataBindingComponent component, View view) {
        // Five slots: the root at 0 plus the four mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includes, sViewsWithIds));
    }
}
