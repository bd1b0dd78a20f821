/*
 * Concrete binding for a room card layout. The static id map tells mapBindings which slot of an
 * 11-element array each child view goes into. The constructor hands slots 1 to 10 to the parent
 * binding and keeps slot 0 as its own root ConstraintLayout. No variables are bound, so
 * setVariable accepts any id, and executeBindings only resets the dirty flag set by the initial
 * value and by invalidateAll.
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

public class NearbyRoomBinding extends ItemHomeHotCountryRoomBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes the constructor reads. Slot 0 is left out
        // because the root is read from bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_avatar, 1);
        sViewsWithIds.put(R.id.image_room_avatar, 2);
        sViewsWithIds.put(R.id.image_top_head, 3);
        sViewsWithIds.put(R.id.mIcTop, 4);
        sViewsWithIds.put(R.id.mDistance, 5);
        sViewsWithIds.put(R.id.text_crystal, 6);
        sViewsWithIds.put(R.id.text_online, 7);
        sViewsWithIds.put(R.id.image_country, 8);
        sViewsWithIds.put(R.id.text_room_name, 9);
        sViewsWithIds.put(R.id.mIconRoomType, 10);
    }
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    public NearbyRoomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NearbyRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // slot 8 (image_country) is passed second, right after slot 1 (group_avatar).
        super(bindingComponent, root, 0
            , (com.lorvofen.lib.widget.ratioview.RatioFrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.ruffian.library.widget.RImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the root has been mapped, then setRootTag stores this binding
        // on the root view so it can later be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
