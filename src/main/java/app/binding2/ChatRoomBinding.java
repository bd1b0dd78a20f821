/*
 * Connects the chat room screen's view tree to its binding fields and manages six included
 * sub-layout bindings. The static tables tell mapBindings which of 24 slots each include or
 * ID-mapped view fills, and the private constructor casts those slots into the superclass fields.
 * When an included binding reports a change, one bit is set in dirtyFlags, so hasPendingBindings
 * stays true until executeBindings clears the bits and runs each child. invalidateAll,
 * executeBindings and setLifecycleOwner all reach the same six children in a fixed order, top
 * first and input tools last.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tordaza.wagas.R;

public class ChatRoomBinding extends ActivityChatRoomBinding {

    /**
     * Both tables are built once in the static block, shared by every instance, and read by
     * mapBindings in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        // Sized to 24, the same slot count passed to mapBindings. In each setIncludes call, the
        // first argument is the slot of the view that holds the include tags, and the int array
        // gives the slots that receive the child bindings.
        includes = new ViewDataBinding.IncludedLayouts(24);
        // Slot 0, the root, holds the bottom include, whose binding goes to slot 6.
        includes.setIncludes(0, new String[]{"view_chat_room_bottom"}
                , new int[]{6}
                , new int[]{R.layout.view_chat_room_bottom});
        // Slot 1, kept later as firstLayout, holds three includes that fill slots 3, 4 and 5.
        includes.setIncludes(1, new String[]{"view_chat_room_top", "view_chat_room_billboard", "view_chat_room_active_content"}
                , new int[]{3, 4, 5}
                , new int[]{R.layout.view_chat_room_top, R.layout.view_chat_room_billboard, R.layout.view_chat_room_active_content});
        // Slot 2, kept as secondLayout, holds two includes bound into slots 7 and 8.
        includes.setIncludes(2, new String[]{"view_chat_room_quote_content", "view_chat_room_input_tools"}
                , new int[]{7, 8}
                , new int[]{R.layout.view_chat_room_quote_content, R.layout.view_chat_room_input_tools});
        // Maps view IDs to slots 9 through 23. For example, R.id.message_input lands in slot 21,
        // and the constructor casts that slot to the message input view.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.chat_room_bg_img, 9);
        sparseIds.put(R.id.live_content_view, 10);
        sparseIds.put(R.id.game_content_view, 11);
        sparseIds.put(R.id.seat_content_view, 12);
        sparseIds.put(R.id.effect_of_seat, 13);
        sparseIds.put(R.id.dialog_decor, 14);
        sparseIds.put(R.id.effect_layout, 15);
        sparseIds.put(R.id.mEffectContainer, 16);
        sparseIds.put(R.id.frame_svga_skip, 17);
        sparseIds.put(R.id.mCrystalContainer, 18);
        sparseIds.put(R.id.chat_room_input_frame, 19);
        sparseIds.put(R.id.messages_list_container2, 20);
        sparseIds.put(R.id.message_input, 21);
        sparseIds.put(R.id.message_input_dismiss, 22);
        sparseIds.put(R.id.dialog_decor_games, 23);
    }

    /**
     * Kept only so the constructor can clear their tags; nothing below reads them again.
     */
    private final LinearLayout firstLayout;
    private final LinearLayout secondLayout;

    /**
     * Pending-work bits: 0x1 quote content, 0x2 active content, 0x4 bottom, 0x8 top, 0x10
     * billboard, 0x20 input tools, 0x40 full invalidation. It starts as all ones, and the
     * constructor's invalidateAll replaces that with 0x40.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * For a root that is already inflated. mapBindings walks the tree once and returns the 24-slot
     * array that the private constructor consumes.
     */
    public ChatRoomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includes, sparseIds));
    }

    private ChatRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count and matches the ids 0 to 5 handled in onFieldChange.
        // Slots 3 to 8 supply the included bindings and slots 9 to 23 the ID-mapped views.
        super(bindingComponent, root, 6
                , (pl.droidsonroids.gif.GifImageView) bindings[9]
                , (com.lorvofen.liaoba.common.widget.KeyboardFrameLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.FrameLayout) bindings[23]
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[17]
                , (android.widget.FrameLayout) bindings[11]
                , (com.lorvofen.lib.widget.ratioview.RatioFrameLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.FrameLayout) bindings[16]
                , (com.stfalcon.chatkit.messages.MessageInput) bindings[21]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.FrameLayout) bindings[20]
                , (com.lorvofen.lib.widget.ratioview.RatioFrameLayout) bindings[12]
                , (ChatRoomActiveContentBinding) bindings[5]
                , (ViewChatRoomBillboardBinding) bindings[4]
                , (ChatRoomBottomBinding) bindings[6]
                , (ViewChatRoomTopBinding) bindings[3]
                , (ViewChatRoomInputToolsBinding) bindings[8]
                , (ChatRoomQuoteContentBinding) bindings[7]
        );
        // Clears the lookup tags that data binding left on views once those views are captured.
        this.constraintRoot.setTag(null);
        this.firstLayout = (android.widget.LinearLayout) bindings[1];
        this.firstLayout.setTag(null);
        this.secondLayout = (android.widget.LinearLayout) bindings[2];
        this.secondLayout.setTag(null);
        // Makes each included binding part of this one, so rebind requests from a child go through
        // this binding.
        setContainedBinding(this.chatRoomActiveContent);
        setContainedBinding(this.chatRoomBillboard);
        setContainedBinding(this.chatRoomBottom);
        setContainedBinding(this.chatRoomTop);
        setContainedBinding(this.chatRoomInputTools);
        setContainedBinding(this.chatRoomQuoteContent);
        // Stores this binding on the root so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so any single-child bits set earlier give way to 0x40.
            dirtyFlags = 0x40L;
        }
        chatRoomTop.invalidateAll();
        chatRoomBillboard.invalidateAll();
        chatRoomActiveContent.invalidateAll();
        chatRoomBottom.invalidateAll();
        chatRoomQuoteContent.invalidateAll();
        chatRoomInputTools.invalidateAll();
        // After all six children are marked, a single pass over the whole tree is scheduled.
        requestRebind();
    }

    /**
     * Returns true at the first source with work: own bits first, then each child in the usual
     * order. Returns false only when all seven are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (chatRoomTop.hasPendingBindings()) {
            return true;
        }
        if (chatRoomBillboard.hasPendingBindings()) {
            return true;
        }
        if (chatRoomActiveContent.hasPendingBindings()) {
            return true;
        }
        if (chatRoomBottom.hasPendingBindings()) {
            return true;
        }
        if (chatRoomQuoteContent.hasPendingBindings()) {
            return true;
        }
        if (chatRoomInputTools.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends a change by local field id to the handler for one included binding. Ids outside 0 to 5
     * return false and set no bit. A true result asks the base class for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedQuoteContent((ChatRoomQuoteContentBinding) object, fieldId);
            case 1:
                return onChangeIncludedActiveContent((ChatRoomActiveContentBinding) object, fieldId);
            case 2:
                return onChangeIncludedBottom((ChatRoomBottomBinding) object, fieldId);
            case 3:
                return onChangeIncludedTop((ViewChatRoomTopBinding) object, fieldId);
            case 4:
                return onChangeIncludedBillboard((ViewChatRoomBillboardBinding) object, fieldId);
            case 5:
                return onChangeIncludedInputTools((ViewChatRoomInputToolsBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Like the five handlers below, it reacts only to fieldId 0 and sets its own child's bit; any
     * other fieldId returns false. Example: invalidateAll leaves 0x40, a top change ORs in 0x8 to
     * give 0x48, and a billboard change then gives 0x58.
     */
    private boolean onChangeIncludedQuoteContent(ChatRoomQuoteContentBinding ChatRoomQuoteContentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedActiveContent(ChatRoomActiveContentBinding ChatRoomActiveContentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedBottom(ChatRoomBottomBinding ChatRoomBottomBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedTop(ViewChatRoomTopBinding ViewChatRoomTopBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedBillboard(ViewChatRoomBillboardBinding ViewChatRoomBillboardBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedInputTools(ViewChatRoomInputToolsBinding ViewChatRoomInputToolsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bits are cleared under the lock before the children run. A change reported while
            // they bind then sets a fresh bit and is not wiped.
            this.dirtyFlags = 0;
        }
        // Runs each child's pending bindings now, in the same order as invalidateAll.
        ViewDataBinding.executeBindingsOn(chatRoomTop);
        ViewDataBinding.executeBindingsOn(chatRoomBillboard);
        ViewDataBinding.executeBindingsOn(chatRoomActiveContent);
        ViewDataBinding.executeBindingsOn(chatRoomBottom);
        ViewDataBinding.executeBindingsOn(chatRoomQuoteContent);
        ViewDataBinding.executeBindingsOn(chatRoomInputTools);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Once the base class has the owner, every included binding gets the same one, so
        // lifecycle-aware values in the children follow it too.
        super.setLifecycleOwner(lifecycleOwner);
        chatRoomTop.setLifecycleOwner(lifecycleOwner);
        chatRoomBillboard.setLifecycleOwner(lifecycleOwner);
        chatRoomActiveContent.setLifecycleOwner(lifecycleOwner);
        chatRoomBottom.setLifecycleOwner(lifecycleOwner);
        chatRoomQuoteContent.setLifecycleOwner(lifecycleOwner);
        chatRoomInputTools.setLifecycleOwner(lifecycleOwner);
    }

}
