/*
 * Data-binding implementation for a dialog layout whose root is a ratio-constrained container
 * holding a list, a title image, a close image, an animation view, a tab frame and a tab layout.
 * The constructor maps seven views, passes six of them to the superclass and keeps the root
 * privately. The layout has no variables or expressions, so invalidation only raises a flag and
 * executeBindings only clears it. Dirty-flag reads and writes go through the instance lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.tordaza.wagas.R;

public class SvgaTabBinding extends DialogChatRoomPartyMomentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps six ids to slots 1 to 6; slot 0, the root, is found without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.img_title, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.svga_image, 4);
        sViewsWithIds.put(R.id.fl_tab, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
    }
    /**
     * Starts with all bits set so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RatioConstraintLayout rootLayout;

    public SvgaTabBinding(DataBindingComponent dBindingComponent, View view) {
        // Seven slots: the root at index 0 plus the six ids in sViewsWithIds.
        this(dBindingComponent, view, ViewDataBinding.mapBindings(dBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    private SvgaTabBinding(DataBindingComponent dBindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not the slot order: close from 3,
        // fl_tab from 5, img_title from 2, recycler from 1, svga_image from 4 and tab_layout from
        // 6.
        super(dBindingComponent, view, 0
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[5]
                , (ImageView) bindings[2]
                , (AutoScrollRecyclerView) bindings[1]
                , (SVGAImageView) bindings[4]
                , (TabLayout) bindings[6]
        );

        // The root is kept here because the superclass does not receive it; the cast throws
        // ClassCastException if the layout's root is not a RatioConstraintLayout.
        this.rootLayout = (RatioConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);


        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any variable id and stores nothing, because the layout declares no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without binding anything, so each rebind only resets the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
