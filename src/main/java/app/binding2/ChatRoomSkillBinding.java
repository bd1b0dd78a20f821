/*
 * Binds the av chat room props layout to the ActivityAvChatRoomPropsBinding superclass and sets
 * one image when bindings run. The public constructor maps the view tree into a 25-slot array:
 * slot 0 is the root FrameLayout, slot 1 is the arrow image kept here, and slots 2 to 24 are the
 * id-bearing views from the table. invalidateAll marks bit 0x1 dirty and asks for a rebind.
 * executeBindings later takes and clears the flags and, when that bit was set, gives the arrow its
 * drawable through ImageHelper.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.image.ImageHelper;

import com.tordaza.wagas.R;

public class ChatRoomSkillBinding extends ActivityAvChatRoomPropsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots start at 2 because slots 0 and 1 go to views that are not listed here: the root and
     * the arrow.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.layout_content, 3);
        sViewsWithIds.put(R.id.grid_group, 4);
        sViewsWithIds.put(R.id.level_progress, 5);
        sViewsWithIds.put(R.id.image_upgrade, 6);
        sViewsWithIds.put(R.id.text_level, 7);
        sViewsWithIds.put(R.id.text_level_progress, 8);
        sViewsWithIds.put(R.id.skill_pk_info, 9);
        sViewsWithIds.put(R.id.myAvatar, 10);
        sViewsWithIds.put(R.id.mySkillLevel, 11);
        sViewsWithIds.put(R.id.user_avatar, 12);
        sViewsWithIds.put(R.id.targetUserSkillLevel, 13);
        sViewsWithIds.put(R.id.text_props_hit_rate, 14);
        sViewsWithIds.put(R.id.skillPkIcon, 15);
        sViewsWithIds.put(R.id.user_status, 16);
        sViewsWithIds.put(R.id.text_props_count, 17);
        sViewsWithIds.put(R.id.text_props_desc, 18);
        sViewsWithIds.put(R.id.text_upgrade_desc, 19);
        sViewsWithIds.put(R.id.btn_skill, 20);
        sViewsWithIds.put(R.id.btn_gold, 21);
        sViewsWithIds.put(R.id.btn_props, 22);
        sViewsWithIds.put(R.id.group_user, 23);
        sViewsWithIds.put(R.id.svga_queue_view, 24);
    }
    // views
    private final android.widget.FrameLayout rootFrame;
    private final android.widget.ImageView skillArrow;

    public ChatRoomSkillBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ChatRoomSkillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order. Many slots hold TextViews, so
        // a swapped index of the same type would compile and run but bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.lorvofen.liaoba.view.common.wedget.SVGAImageQueueView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (com.lorvofen.base.widget.CommonToolbar) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // skillArrow is kept in this class because it is the one view executeBindings writes to.
        this.skillArrow = (android.widget.ImageView) bindings[1];
        this.skillArrow.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Flags are copied and zeroed under the lock, then used outside it. An invalidateAll that
        // runs during this pass sets the flag again and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, so the image is set on the first pass after
        // construction and after each later invalidateAll. For example, flags 0x1 & 0x1 is
        // nonzero, so the image is applied, and hasPendingBindings then reports false.
        if ((dirtyFlags & 0x1L) != 0) {
            ImageHelper.setMirroredImageRes(this.skillArrow, R.drawable.icon_av_chat_room_skill_arrow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
