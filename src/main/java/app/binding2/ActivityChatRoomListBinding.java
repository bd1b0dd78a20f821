/*
 * Binds a chat-room list layout whose root is a SmartRefreshLayout holding a RecyclerView, and
 * carries one variable, a RoomListViewModel. The public constructor maps the layout's views into a
 * two-slot array. The private constructor hands those slots to the superclass, and dirtyFlags
 * records whether a rebind is pending between invalidateAll and executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.RoomListViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public class ActivityChatRoomListBinding extends ChatRoomListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the chat_room_list view id to slot 1 of the array built by mapBindings; slot 0 holds
     * the root, which the constructor casts to SmartRefreshLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so a rebind is pending before the first invalidateAll; hasPendingBindings
     * treats any non-zero value as pending.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.chat_room_list, 1);
    }

    private ActivityChatRoomListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 goes to the superclass as the RecyclerView and slot 0 as the SmartRefreshLayout.
        super(component, view, 0, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
        this.refreshLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setEventHandler(RoomListViewModel roomListViewModel) {
        this.viewModel = roomListViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 18 is handled; any other id returns false, telling the caller this
        // binding did not take the variable.
        if (18 != variableId) {
            return false;
        }
        setEventHandler((RoomListViewModel) variable);
        return true;
    }

    public ActivityChatRoomListBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includes, sViewsWithIds));
    }
}
