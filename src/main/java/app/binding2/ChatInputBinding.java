/*
 * Binds a layout holding a SmartRefreshLayout, a RecyclerView, an RTextView and a bottom
 * RelativeLayout with an REditText and a send ImageView to the view fields of
 * LayoutRoomYoutubeRefreshRecyclerBinding. The public constructor has mapBindings gather the views
 * into a seven-slot array, and the private constructor casts each slot and passes it to the
 * superclass in that class's parameter order. There are no variables or observed fields, so the
 * remaining methods only track whether a rebind is pending: invalidateAll raises the flag and
 * schedules a pass, and executeBindings lowers it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public class ChatInputBinding
extends LayoutRoomYoutubeRefreshRecyclerBinding {
    /**
     * Stays null because no included layouts are mapped, and it is passed to mapBindings as such.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps each view id to its slot in the bindings array, from 1 to 6; slot 0 is the root view.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding reads as dirty until the first executeBindings
     * pass clears it.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.mTvAddVideo, 3);
        sViewsWithIds.put(R.id.mRlBottom, 4);
        sViewsWithIds.put(R.id.mEtInput, 5);
        sViewsWithIds.put(R.id.mIvSend, 6);
        includes = null;
    }

    public ChatInputBinding(DataBindingComponent dataBindingComponent, View view) {
        // Array size 7 is the root slot plus the six ids registered in the static block.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includes, sViewsWithIds));
    }

    private ChatInputBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast trusts the slot number in sViewsWithIds. For example, R.id.mEtInput was put at
        // 5, so bindings[5] becomes the REditText passed first. If the layout's view type at an id
        // changes, this line throws ClassCastException.
        super(dataBindingComponent, view, 0, (REditText)bindings[5], (ImageView)bindings[6], (RelativeLayout)bindings[4], (RTextView)bindings[3], (RecyclerView)bindings[2], (SmartRefreshLayout)bindings[1]);
        this.mRoot = (FrameLayout)bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mRoot.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only resets the flag, which makes hasPendingBindings
            // return false.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long l = this.mDirtyFlags;
            if (l == 0L) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending. The flag is set under the lock and requestRebind is
            // called after the lock is released.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
