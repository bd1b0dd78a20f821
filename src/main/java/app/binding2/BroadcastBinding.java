/*
 * Binds a layout with a ConstraintLayout root, an avatar image, a title and a RecyclerView. On
 * each pass that sees the invalidate bit, it hands the avatar and a fixed drawable to
 * ImageHelper.setMirroredImageRes. invalidateAll sets bit 0x1 and schedules a rebind.
 * executeBindings takes a snapshot of the flags and clears them under the lock, then applies the
 * image only if 0x1 was in the snapshot. With no variables or observed fields, invalidation is the
 * only trigger for reapplying the image.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.tordaza.wagas.R;

import app.ui.image.ImageHelper;

public class BroadcastBinding extends LayoutCountryChatRoomListView3Binding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS;

    static {
        // The avatar in slot 1 has no entry here, so mapBindings finds it by its binding tag
        // rather than by id.
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.title_broadcast, 2);
        VIEWS.put(R.id.broadcast_recycler, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The constructor's invalidateAll replaces this all-ones value with exactly 0x1, so the first
     * pass always applies the image.
     */
    private long mDirtyFlags = -1L;

    public BroadcastBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS));
    }

    private BroadcastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (RoundRectImageView) bindings[1] // avatar
                , (RecyclerView) bindings[3] // broadcast_recycler
                , (TextView) bindings[2] // title_broadcast
        );
        // Clears the avatar's tag once mapping has used it.
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Accepts any variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized(this)
        {
            // Copying and clearing in one locked step means an invalidation that arrives during
            // this pass sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after invalidateAll dirtyFlags is 0x1 and the image is set; a later
        // pass with no invalidate in between sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0)
        {
            ImageHelper.setMirroredImageRes(this.avatar, R.drawable.country_chat_rom_list_bg3);
        }
    }
}
