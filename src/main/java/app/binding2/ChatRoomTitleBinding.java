/*
 * Binds the chat room top bar layout: a framed avatar with a certification badge, mute icon, title
 * row, room id, level views, a marquee medal strip, and more, task and red-point views. The
 * constructor maps the inflated tree into fifteen slots through the id table and passes the views
 * to the parent in the parent's parameter order. It also keeps the ConstraintLayout root. There
 * are no variables or expressions, so the dirty flag only marks a pending rebind, which
 * executeBindings clears.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ChatRoomTitleBinding extends ViewChatRoomTopBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id its slot; slot 0 is the root, so ids fill 1 through 14 and the array size
     * passed to mapBindings is 15.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tordaza.wagas.R.id.fl_chat_room_avatar, 1);
        sViewsWithIds.put(com.tordaza.wagas.R.id.chat_room_avatar, 2);
        sViewsWithIds.put(com.tordaza.wagas.R.id.chat_room_icon_cert, 3);
        sViewsWithIds.put(com.tordaza.wagas.R.id.chat_room_mute, 4);
        sViewsWithIds.put(com.tordaza.wagas.R.id.rl_title, 5);
        sViewsWithIds.put(com.tordaza.wagas.R.id.chat_room_title, 6);
        sViewsWithIds.put(com.tordaza.wagas.R.id.chat_room_attention, 7);
        sViewsWithIds.put(com.tordaza.wagas.R.id.chat_room_id, 8);
        sViewsWithIds.put(com.tordaza.wagas.R.id.chat_room_lv, 9);
        sViewsWithIds.put(com.tordaza.wagas.R.id.chat_room_level, 10);
        sViewsWithIds.put(com.tordaza.wagas.R.id.room_medals, 11);
        sViewsWithIds.put(com.tordaza.wagas.R.id.top_more, 12);
        sViewsWithIds.put(com.tordaza.wagas.R.id.top_task, 13);
        sViewsWithIds.put(com.tordaza.wagas.R.id.party_moment_red_point, 14);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ChatRoomTitleBinding(DataBindingComponent sys, View view) {
        this(sys, view, androidx.databinding.ViewDataBinding.mapBindings(sys, view, 15, sIncludes, sViewsWithIds));
    }
    private ChatRoomTitleBinding(DataBindingComponent sys, View root, Object[] bindings) {
        // Slots are picked by parameter, not in order: the first argument is slot 7 (the attention
        // id), then slot 2 (the avatar), slot 3 (the cert icon).
        super(sys, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lorvofen.liaoba.common.widget.MarqueeTextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            );
        // The root is kept here and not in the parent, so the constructor can clear its layout tag
        // after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the one real bit and schedules a
                // rebind.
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
