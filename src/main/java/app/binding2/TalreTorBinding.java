/*
 * Data-binding implementation of TalreTorResultDialogBinding for a layout whose root is a
 * RatioFrameLayout. It declares no variables or observed fields. mapBindings fills a six-slot
 * array with the root plus five id-mapped views, and the constructor passes the four images and
 * the head-info view to the parent in its parameter order. A dirty-flag word records whether a
 * rebind is pending; invalidateAll sets it, and executeBindings clears it without changing any
 * view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.chatRoom.view.talretor.ChatRoomFGHeadInfoView;
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;
import com.tordaza.wagas.R;

public class TalreTorBinding extends TalreTorResultDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    @NonNull
    private final RatioFrameLayout mboundView0;
    
    private long mDirtyFlags;
    
    public TalreTorBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // 6 slots: index 0 for the root and 1 to 5 for the ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, TalreTorBinding.sIncludes, TalreTorBinding.sViewsWithIds));
    }
    
    private TalreTorBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Reorders slots into the parent's parameter order. Slot 2, the headInfoView, is cast and
        // passed first, followed by ivClose from slot 1, then ivResult1, ivResult2 and finally
        // ivVs from slot 3.
        super(bindingComponent, root, 0, (ChatRoomFGHeadInfoView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[3]);
        // Starts with every bit set, and the invalidateAll below resets it to 1.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (RatioFrameLayout) bindings[0]).setTag((Object)null);
        // Stores this binding as the root's tag, after the root's own tag has been cleared to
        // null.
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; it marks that a rebind is pending.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts any id and stores nothing, because no variables exist for this layout.
        return true;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending flag, so hasPendingBindings returns false until the next
            // invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }
    
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes into the mapBindings array, with slot 0
        // left for the root.
        sViewsWithIds = new SparseIntArray();
        TalreTorBinding.sViewsWithIds.put(R.id.ivClose, 1);
        TalreTorBinding.sViewsWithIds.put(R.id.headInfoView, 2);
        TalreTorBinding.sViewsWithIds.put(R.id.ivVs, 3);
        TalreTorBinding.sViewsWithIds.put(R.id.ivResult1, 4);
        TalreTorBinding.sViewsWithIds.put(R.id.ivResult2, 5);
    }
}
