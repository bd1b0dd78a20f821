package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class RoomUserItemBinding extends RoomUserBaseBinding   {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // Gives each child id a slot in the bindings array. Slot 0 holds the root (read below), so
        // the ids use 1 to 10, and mapBindings needs 11 slots.
        sViewIds =  new SparseIntArray();
        sViewIds.put(R.id.avatar, 1);
        sViewIds.put(R.id.nickname, 2);
        sViewIds.put(R.id.image_sex, 3);
        sViewIds.put(R.id.icon_svip, 4);
        sViewIds.put(R.id.chat_room_wealth, 5);
        sViewIds.put(R.id.chat_room_charm, 6);
        sViewIds.put(R.id.chat_room_active, 7);
        sViewIds.put(R.id.vip_medal, 8);
        sViewIds.put(R.id.tv_time, 9);
        sViewIds.put(R.id.tv_live_type, 10);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set (-1), so the binding counts as pending from creation.
     */
    private long mDirtyFlags = -1;

    public RoomUserItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the eleven-slot array, with index 0 for the
        // root and indices 1 to 10 as listed in sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewIds));
    }
    private RoomUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the parent constructor expects, not in slot order. For
        // example, chat_room_active (slot 7) is the second view and tv_time (slot 9) is the ninth.
        // The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag on the root once mapping has consumed it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag ever set, since no variable adds a bit of its own.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values are written into the views. Clearing the flags is the whole pass, after
            // which hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
