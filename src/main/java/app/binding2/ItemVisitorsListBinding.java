/*
 * Data-binding implementation for a visitors-list item that binds no variables. It maps sixteen
 * view ids into slots 1–16 of a seventeen-element array: avatar, name and blur mask, badges and
 * level icons, time and state. The constructor passes those views to the superclass in that
 * superclass's own parameter order, keeps the root from slot 0, tags it, and schedules a first
 * binding pass. Dirty flags follow the usual cycle: set by invalidateAll, reported by
 * hasPendingBindings, cleared by executeBindings, each under the instance lock.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.tordaza.wagas.R;

import net.center.blurview.ShapeBlurView;

public class ItemVisitorsListBinding extends VisitorsListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot numbers index into the array returned by mapBindings; slot 0 is the root, so the
     * highest slot of 16 gives an array size of 17.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.avatar, 1);
        viewIdMap.put(R.id.nickname, 2);
        viewIdMap.put(R.id.nicknameMask, 3);
        viewIdMap.put(R.id.image_sex, 4);
        viewIdMap.put(R.id.chat_room_auth_type, 5);
        viewIdMap.put(R.id.icon_svip, 6);
        viewIdMap.put(R.id.ll_level_info, 7);
        viewIdMap.put(R.id.chat_room_is_seat, 8);
        viewIdMap.put(R.id.chat_room_wealth, 9);
        viewIdMap.put(R.id.chat_room_charm, 10);
        viewIdMap.put(R.id.chat_room_active, 11);
        viewIdMap.put(R.id.chat_room_nice_num, 12);
        viewIdMap.put(R.id.vip_medal, 13);
        viewIdMap.put(R.id.text_time, 14);
        viewIdMap.put(R.id.image_room_state, 15);
        viewIdMap.put(R.id.text_visitor, 16);
    }

    /**
     * All bits set initially so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    private ItemVisitorsListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Argument order is not slot order. For example, the second argument is slot 11
        // (chat_room_active), the eleventh is slot 7 (ll_level_info, cast to LinearLayout), and
        // the last is slot 13 (vip_medal). Each cast must match the view type in the layout, or a
        // ClassCastException is thrown here.
        super(component, root, 0
                , (ImageView)bindings[1]
                , (ImageView)bindings[11]
                , (ImageView)bindings[5]
                , (ImageView)bindings[10]
                , (ImageView)bindings[8]
                , (ImageView)bindings[12]
                , (ImageView)bindings[9]
                , (ImageView)bindings[6]
                , (ImageView)bindings[15]
                , (ImageView)bindings[4]
                , (LinearLayout)bindings[7]
                , (TextViewUserName)bindings[2]
                , (ShapeBlurView)bindings[3]
                , (TextView)bindings[14]
                , (TextView)bindings[16]
                , (ImageView)bindings[13]
        );
        rootLayout = (RelativeLayout) bindings[0];
        // Drops the layout tag on the root, then setRootTag records this binding on it so it can
        // be retrieved from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are set so the requested rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag used; any non-zero value means a pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private final RelativeLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id by returning true but keeps nothing, since the layout declares
        // no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    public ItemVisitorsListBinding(DataBindingComponent component, View root) {
        // 17 matches the slot range 0–16 defined in viewIdMap.
        this(component, root, ViewDataBinding.mapBindings(component, root, 17, includedLayouts, viewIdMap));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
}
