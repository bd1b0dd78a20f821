/*
 * Concrete binding for a room layout that nests the view_chat_room_top and
 * view_chat_room_quote_content layouts inside two LinearLayouts, next to image, input and
 * container views. The constructor maps a 17-slot array, registers both child bindings as
 * contained, and invalidates itself and them. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each handle this binding's own state and then forward to both children.
 * onFieldChange turns a whole-object change reported at either child's slot into its own dirty
 * bit.
 */
package app.binding2;

import android.view.View;

import com.tordaza.wagas.R;

public class FragmentRoomModeMaskBinding2 extends FragmentRoomModeMaskBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the total slot count and matches mapBindings below. setIncludes(1, ...) declares
        // that the view in slot 1 holds an include of view_chat_room_top, whose binding goes to
        // slot 3. Slot 2 likewise holds view_chat_room_quote_content, which is bound into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1
                , new String[] {"view_chat_room_top"}
                , new int[] {3}
                , new int[] {R.layout.view_chat_room_top});
        sIncludes.setIncludes(2
                , new String[] {"view_chat_room_quote_content"}
                , new int[] {4}
                , new int[] {R.layout.view_chat_room_quote_content});
        // Id-mapped views start at slot 5, after the root (0), the two include hosts (1, 2) and
        // the two included bindings (3, 4).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_room_bg_img, 5);
        sViewsWithIds.put(R.id.mTvRoomDesc, 6);
        sViewsWithIds.put(R.id.seat_content_view, 7);
        sViewsWithIds.put(R.id.messages_list_container, 8);
        sViewsWithIds.put(R.id.mViewInput, 9);
        sViewsWithIds.put(R.id.chat_room_input_frame, 10);
        sViewsWithIds.put(R.id.messages_list_container2, 11);
        sViewsWithIds.put(R.id.message_input, 12);
        sViewsWithIds.put(R.id.mViewInputTools, 13);
        sViewsWithIds.put(R.id.mIvInputToolsSendImg, 14);
        sViewsWithIds.put(R.id.mIvInputToolsSendFlashImg, 15);
        sViewsWithIds.put(R.id.message_input_dismiss, 16);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout topLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout bottomLayout;

    public FragmentRoomModeMaskBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentRoomModeMaskBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves the two observable slots that onFieldChange handles. Slots 3
        // and 4 arrive as binding objects rather than views, because mapBindings builds the
        // bindings for includes.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[5]
                , (com.lorvofen.liaoba.common.widget.KeyboardFrameLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[14]
                , (com.lorvofen.liaoba.common.widget.MarqueeTextView) bindings[6]
                , (com.ruffian.library.widget.RTextView) bindings[9]
                , (android.widget.LinearLayout) bindings[13]
                , (com.stfalcon.chatkit.messages.MessageInput) bindings[12]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[11]
                , (com.lorvofen.lib.widget.ratioview.RatioFrameLayout) bindings[7]
                , (ViewChatRoomTopBinding) bindings[3]
                , (ChatRoomQuoteContentBinding) bindings[4]
        );
        this.rootLayout.setTag(null);
        this.topLayout = (android.widget.LinearLayout) bindings[1];
        this.topLayout.setTag(null);
        // The two include hosts live only in this class's private fields, and their tags are
        // cleared the same way as the root's.
        this.bottomLayout = (android.widget.LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        // Marking both children as contained routes their rebind requests through this binding, so
        // they run inside this binding's executeBindings rather than on their own.
        setContainedBinding(this.chatInputPanel);
        setContainedBinding(this.roomModePanel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the catch-all flag from the mapping at the end of the class, separate from
            // the per-slot bits 0x1 and 0x2. Both children are invalidated as well, so a full
            // rebind refreshes their views too.
            mDirtyFlags = 0x4L;
        }
        chatInputPanel.invalidateAll();
        roomModePanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first under the lock. The children are asked only
        // after that lock is released.
        if (chatInputPanel.hasPendingBindings()) {
            return true;
        }
        if (roomModePanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        chatInputPanel.setLifecycleOwner(lifecycleOwner);
        roomModePanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered at. Slot 0 holds the quote binding
        // and slot 1 holds the top binding, matching flags 0x1 and 0x2. Any other id returns false
        // and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeQuoteBinding((ChatRoomQuoteContentBinding) object, fieldId);
            case 1 :
                return onChangeTopBinding((ViewChatRoomTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuoteBinding(ChatRoomQuoteContentBinding QuoteBinding, int fieldId) {
        // fieldId 0 is the whole-object change. Returning true lets the base class request a
        // rebind, while a change to any single property is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBinding(ViewChatRoomTopBinding TopBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives while they
            // execute sets a fresh bit and is not lost.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(chatInputPanel);
        executeBindingsOn(roomModePanel);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quote
        flag 1 (0x2L): top
        flag 2 (0x4L): null
    flag mapping end*/
}
