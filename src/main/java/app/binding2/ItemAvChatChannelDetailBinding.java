/*
 * Binds a channel detail item whose root FrameLayout holds one AvChatRoomNoticeInfoItemView, which
 * is handed to the superclass. There are no variables or binding expressions. After construction,
 * invalidateAll marks bit 0x1 and the next executeBindings only clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.main.wedget.AvChatRoomNoticeInfoItemView;
import com.tordaza.wagas.R;

public class ItemAvChatChannelDetailBinding extends AvChatChannelDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // One id entry fills slot 1. Slot 0 is the root, so mapBindings is given an array size of
        // 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.av_chat_room_info, 1);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1;

    public ItemAvChatChannelDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemAvChatChannelDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AvChatRoomNoticeInfoItemView) bindings[1]
        );
        // The root stays in a private field. Only the root has its binding tag cleared, since slot
        // 1 was found by id.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
            // Returns true from the initial -1 until the first executeBindings, and again after
            // each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
