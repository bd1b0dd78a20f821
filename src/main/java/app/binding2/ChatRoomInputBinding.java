/*
 * Binds the chat room input tool bar layout to the parent binding's fields. The public constructor
 * maps the inflated tree into a six-slot array using the id table, then passes the five image
 * views and the root LinearLayout to the parent in the parent's parameter order. The layout has no
 * variables or expressions, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ChatRoomInputBinding extends ViewChatRoomInputToolsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the five ids
     * take slots 1 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tordaza.wagas.R.id.chat_room_input_pic, 1);
        sViewsWithIds.put(com.tordaza.wagas.R.id.chat_room_input_flash_pic, 2);
        sViewsWithIds.put(com.tordaza.wagas.R.id.chat_room_input_dice, 3);
        sViewsWithIds.put(com.tordaza.wagas.R.id.chat_room_input_broadcast, 4);
        sViewsWithIds.put(com.tordaza.wagas.R.id.chat_room_input_gather, 5);
    }

    private long mDirtyFlags = -1L;
    public ChatRoomInputBinding(DataBindingComponent sys, View view) {
        // 6 is the slot count: the root plus the five ids in the table.
        this(sys, view, androidx.databinding.ViewDataBinding.mapBindings(sys, view, 6, sIncludes, sViewsWithIds));
    }
    private ChatRoomInputBinding(DataBindingComponent sys, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example the first
        // image view is slot 4, which the table gives to the broadcast id.
        super(sys, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's layout tag once mapping has read it; setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.toolContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; without it hasPendingBindings would report nothing to
                // do after construction.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
