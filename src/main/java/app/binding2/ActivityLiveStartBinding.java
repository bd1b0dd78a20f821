/*
 * Concrete LiveRoomPreviewBinding for a layout whose root is a CardView. It hands twelve views to
 * the superclass, including tabs, a stream list, a checkbox and a start button. Nothing is bound
 * to data, so the dirty flag only tracks whether a rebind is pending. The root is stored as the
 * inherited cardPreview field rather than in a field of its own.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.tordaza.wagas.R;

public class ActivityLiveStartBinding extends LiveRoomPreviewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1. executeBindings resets it to 0,
     * which is the value hasPendingBindings checks.
     */
    private long mDirtyFlags = -1L;

    static {
        // Indices 1 to 11 map IDs to slots in the bindings array.
        sViewsWithIds.put(R.id.video_container, 1);
        sViewsWithIds.put(R.id.tv_preview, 2);
        sViewsWithIds.put(R.id.tab_layout_live_mode, 3);
        sViewsWithIds.put(R.id.tab_stream, 4);
        sViewsWithIds.put(R.id.tab_camera, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.btn_start, 7);
        sViewsWithIds.put(R.id.view_bottom, 8);
        sViewsWithIds.put(R.id.checkbox, 9);
        sViewsWithIds.put(R.id.tv_live_policy, 10);
        sViewsWithIds.put(R.id.recycler_streams, 11);
    }

    public ActivityLiveStartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: slot 0 holds the root and slots 1 to 11 hold the listed IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityLiveStartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, slot 7
        // (btn_start) goes first as the CommonButton, and slot 0, the root CardView, goes fourth.
        super(bindingComponent, root, 0, (CommonButton)bindings[7], (CheckBox)bindings[9], (ImageView)bindings[6], (CardView)bindings[0], (RecyclerView)bindings[11], (TabItem)bindings[5], (TabLayout)bindings[3], (TabItem)bindings[4], (TextView)bindings[10], (TextView)bindings[2], (FrameLayout)bindings[1], (View)bindings[8]);
        // Clears the tag on the root, which arrived as slot 0 and is reachable here as
        // cardPreview.
        this.cardPreview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to apply; clearing the flag is what makes hasPendingBindings return false
            // afterwards.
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
        // Returns true for any ID without storing the value.
        return true;
    }
}
