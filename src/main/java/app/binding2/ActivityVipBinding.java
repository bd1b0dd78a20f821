/*
 * Concrete SvipDetailBinding for a layout with a FrameLayout root. It passes seven views to the
 * superclass: a banner, two RecyclerViews, a ratio frame, two text views and an RTextView. Nothing
 * is bound, so the dirty flag only reports whether a rebind is still pending after construction.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;
import com.youth.banner.Banner;

public class ActivityVipBinding extends SvipDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * All bits are set at first; invalidateAll narrows the flag to 1 and executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.roll_contain, 1);
        sViewsWithIds.put(R.id.roll_list, 2);
        sViewsWithIds.put(R.id.svip_card, 3);
        sViewsWithIds.put(R.id.tv_svip_date, 4);
        sViewsWithIds.put(R.id.tv_num, 5);
        sViewsWithIds.put(R.id.privilege_recycler, 6);
        sViewsWithIds.put(R.id.mTvSub, 7);
    }

    public ActivityVipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in slot 0 plus the seven IDs above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityVipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's, not slot order: slot 7 (mTvSub) goes first and slot
        // 4 (tv_svip_date) last.
        super(bindingComponent, root, 0, (RTextView)bindings[7], (RecyclerView)bindings[6], (RatioFrameLayout)bindings[1], (AutoScrollRecyclerView)bindings[2], (Banner)bindings[3], (TextView)bindings[5], (TextView)bindings[4]);
        this.rootLayout = (FrameLayout)bindings[0];
        // Clears the plain tag on the root; setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to apply; clearing the flag is all that makes hasPendingBindings return
            // false.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable ID is reported as set and the value is dropped.
        return true;
    }
}
