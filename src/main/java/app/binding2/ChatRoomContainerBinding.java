/*
 * Binds the chat-room container layout. A static table gives each of thirteen view ids a slot,
 * mapBindings fills a fourteen-slot array from the root, and the private constructor passes the
 * slotted views to the superclass and keeps slot 0 as the root. The layout declares no variables,
 * so the only state is one dirty-flag word: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it, all under the object's lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class ChatRoomContainerBinding extends ChatRoomActiveContentBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array. Slot 0 is kept for the root, so
        // numbering starts at 1, and the size passed to mapBindings must be the highest slot plus
        // one, here 13 + 1 = 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messages_list_container, 1);
        sViewsWithIds.put(R.id.rl_chat_room_game, 2);
        sViewsWithIds.put(R.id.broadcast_layout, 3);
        sViewsWithIds.put(R.id.ll_game, 4);
        sViewsWithIds.put(R.id.view_float_parent, 5);
        sViewsWithIds.put(R.id.float_treasure, 6);
        sViewsWithIds.put(R.id.chat_room_music_iv, 7);
        sViewsWithIds.put(R.id.activities_banner, 8);
        sViewsWithIds.put(R.id.float_crystal, 9);
        sViewsWithIds.put(R.id.float_vote, 10);
        sViewsWithIds.put(R.id.float_pk, 11);
        sViewsWithIds.put(R.id.gift_dispatcher_layout, 12);
        sViewsWithIds.put(R.id.enter_dispatcher_layout, 13);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    public ChatRoomContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed by the slots from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ChatRoomContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view's type and passed in the superclass's parameter order,
        // which is not slot order. For example, R.id.ll_game is slot 4, so bindings[4] becomes the
        // NestedScrollView argument. The 0 is the count of observed local fields, since nothing
        // here is observed.
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[8]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.FrameLayout) bindings[13]
                , (com.lorvofen.liaoba.view.chatRoom.view.crystal.ChatRoomCrystalFloatView) bindings[9]
                , (com.tordaza.wagas.features.room.partytools.galdeto.ui.GaldeToFloatView) bindings[11]
                , (com.lorvofen.liaoba.view.chatRoom.games.treasure.ChatRoomTreasureFloatView) bindings[6]
                , (com.lorvofen.liaoba.view.chatRoom.view.vote.ChatRoomVoteFloatView) bindings[10]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's tag once mapping has read it; setRootTag then links the root
        // view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag used; it replaces the all-ones starting value.
            mDirtyFlags = 0x1L;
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

    /**
     * The layout declares no variables, so nothing is stored and every id is reported as set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observed fields are registered, so a change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound variables; only the dirty flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
