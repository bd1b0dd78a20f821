/*
 * Binds the bottom bar layout of the chat room. mapBindings fills 10 slots: slot 0 is the root
 * RelativeLayout and slots 1 to 9 hold the views listed in sparseIds. The private constructor
 * passes these slots to the superclass fields. There are no variables and no observed fields, so
 * the only state is one dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class ChatRoomBottomBinding2 extends ChatRoomBottomBinding {

    /**
     * Null because this layout has no include tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        sparseIds.put(R.id.view_chat_room_bottom, 1);
        sparseIds.put(R.id.chat_room_bottom_more_tools, 2);
        sparseIds.put(R.id.chat_room_bottom_mute, 3);
        sparseIds.put(R.id.chat_room_bottom_send_msg, 4);
        sparseIds.put(R.id.chat_room_bottom_em, 5);
        sparseIds.put(R.id.chat_room_unread, 6);
        sparseIds.put(R.id.ll_other, 7);
        sparseIds.put(R.id.chat_room_bottom_game, 8);
        sparseIds.put(R.id.chat_room_bottom_gift, 9);
    }

    /**
     * Only bit 0x1 is ever set here, and it means a bind pass is pending.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public ChatRoomBottomBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, sparseIds));
    }

    private ChatRoomBottomBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange returns false for
        // every call.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
        );
        // Clears the tag data binding put on this view once the view has been captured.
        this.bottomRowCenter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * No view is updated here. Clearing the bit is what makes hasPendingBindings return false
     * again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
