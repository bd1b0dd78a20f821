/*
 * Binds a ConstraintLayout holding a cover image, a title text and a marquee into the fields of
 * CountryChatRoomListBinding, and sets one fixed mirrored background on the cover. The public
 * constructor collects the views with mapBindings. The private constructor hands them to the
 * superclass, clears their tags and marks the binding dirty. executeBindings then takes and clears
 * the dirty flags under a lock and applies the image when bit 1 is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView;
import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.tordaza.wagas.R;

import app.ui.image.ImageHelper;

public class GiftWallBinding extends CountryChatRoomListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array. Slot 0 is the root, and slot 1 is absent here,
     * so mapBindings locates the cover by its binding tag; the array holds 4 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_gift_wall, 2);
        sViewsWithIds.put(R.id.gift_marquee, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootView;
    // runtime
    private long mDirtyFlags = -1L;

    public GiftWallBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }


    private GiftWallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundRectImageView) bindings[1]
                , (MarqueeView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the tag by which the cover was found, now that it is held in a field.
        this.cover.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 1 is used. invalidateAll sets the flags to 1, so 1 & 1 is non-zero and the
        // image is applied; afterwards the flags are 0, and nothing runs until the next
        // invalidateAll.
        if ((dirtyFlags & 1) != 0) {
            ImageHelper.setMirroredImageRes(this.cover, R.drawable.country_chat_rom_list_bg2);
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
