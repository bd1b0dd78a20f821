/*
 * Feeds LayoutSolviRaActivityTimBinding the views of a FrameLayout screen: content containers, a
 * toolbar row with back, title and two more-action views, a timer and percent text, a
 * MaskScoreProgressView and two FrameLayout containers. The public constructor has mapBindings
 * resolve a thirteen-slot array from the id table. The private constructor casts and reorders the
 * slots for the superclass and clears the root's tag. There are no variables or observed fields,
 * so the lifecycle is just invalidateAll raising a flag and executeBindings lowering it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;
import com.tordaza.wagas.features.chat.masked.ui.MaskScoreProgressView;

public class SolviRaBinding
extends LayoutSolviRaActivityTimBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Twelve ids mapped to slots 1 to 12.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set initially, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_content, 1);
        sViewsWithIds.put(R.id.base_father_content, 2);
        sViewsWithIds.put(R.id.toolbar_back, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.toolbar_more, 5);
        sViewsWithIds.put(R.id.toolbar_more_1, 6);
        sViewsWithIds.put(R.id.mViewMaskInfo, 7);
        sViewsWithIds.put(R.id.mTvTimer, 8);
        sViewsWithIds.put(R.id.mTvPercent, 9);
        sViewsWithIds.put(R.id.mViewProgress, 10);
        sViewsWithIds.put(R.id.fragment, 11);
        sViewsWithIds.put(R.id.mEffectContainer, 12);
        includes = null;
    }

    public SolviRaBinding(DataBindingComponent dataBindingComponent, View view) {
        // 13 slots: the root and twelve mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, includes, sViewsWithIds));
    }

    private SolviRaBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The argument order is the superclass's. For example, slot 11 (fragment) and slot 12
        // (mEffectContainer) are both FrameLayouts passed third and fourth, so a mix-up between
        // them casts without error. Slot 10 must be a MaskScoreProgressView.
        super(dataBindingComponent, view, 0, (LinearLayout)bindings[1], (RelativeLayout)bindings[2], (FrameLayout)bindings[11], (FrameLayout)bindings[12], (TextView)bindings[9], (TextView)bindings[8], (LinearLayout)bindings[7], (MaskScoreProgressView)bindings[10], (TextView)bindings[3], (AppCompatImageView)bindings[5], (ImageView)bindings[6], (TextView)bindings[4]);
        this.mRoot = (FrameLayout)bindings[0];
        this.mRoot.setTag(null);
        // Records this binding on the root so it can be retrieved from that view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag; no view is updated because nothing is bound.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long l = this.mDirtyFlags;
            // Zero only after a pass has run with no invalidation since.
            if (l == 0L) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs after the lock is released.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 nothing is watched, so the answer is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }
}
