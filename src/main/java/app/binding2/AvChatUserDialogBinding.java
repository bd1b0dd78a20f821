/*
 * Binds the member-info dialog layout. It maps the layout's views into a 22-slot array, hands most
 * of them to the MemberInfoDialogBinding constructor, and wires six of them to click listeners
 * that route back into onItemClick. Each listener carries a position from 1 to 6, and onItemClick
 * calls the current dialog's returnAndDismiss with the clicked view. Dirty bits are shared under
 * the object's lock: invalidateAll sets 0x4, which makes executeBindings install the listeners.
 * setDialog sets 0x2, which executeBindings does not act on, because the dialog is read only at
 * click time.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.PositionClickListener;
import app.group.AVChatRoomViewModel;
import com.lorvofen.liaoba.view.group.view.AVChatUserDialog;
import com.tordaza.wagas.R;

public class AvChatUserDialogBinding extends MemberInfoDialogBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id take slots 7 to 21. Slots 0 to 6 are the tagged views; slot 0 is the
        // FrameLayout kept in frameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_name, 7);
        sViewsWithIds.put(R.id.user_sex, 8);
        sViewsWithIds.put(R.id.user_role, 9);
        sViewsWithIds.put(R.id.user_id, 10);
        sViewsWithIds.put(R.id.user_country, 11);
        sViewsWithIds.put(R.id.user_wealth_level, 12);
        sViewsWithIds.put(R.id.user_charm_level, 13);
        sViewsWithIds.put(R.id.user_active_level, 14);
        sViewsWithIds.put(R.id.user_s_vip, 15);
        sViewsWithIds.put(R.id.user_vip, 16);
        sViewsWithIds.put(R.id.text_pk_title, 17);
        sViewsWithIds.put(R.id.pk_history_recycler, 18);
        sViewsWithIds.put(R.id.recycler, 19);
        sViewsWithIds.put(R.id.user_avatar, 20);
        sViewsWithIds.put(R.id.user_status, 21);
    }

    private final android.widget.FrameLayout frameLayout;
    private final android.view.View.OnClickListener callback1;
    private final android.view.View.OnClickListener callback4;
    private final android.view.View.OnClickListener callback2;
    private final android.view.View.OnClickListener callback6;
    private final android.view.View.OnClickListener callback5;
    private final android.view.View.OnClickListener callback3;
    /**
     * Starts at -1L, with every bit set, but the constructor's invalidateAll call replaces it with
     * 0x4 before any bind pass runs.
     */
    private long dirtyFlags = -1L;

    public AvChatUserDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 22 is the slot count, one more than the highest index used in sViewsWithIds (21).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private AvChatUserDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indexes are passed in the order of the superclass constructor's parameters, not in
        // slot order. Many arguments share a type, such as TextView or ImageView, so a reordering
        // could compile yet hand the wrong view to a field.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[18], (androidx.recyclerview.widget.RecyclerView) bindings[19], (android.widget.TextView) bindings[17], (android.widget.ImageView) bindings[14], (de.hdodenhof.circleimageview.CircleImageView) bindings[20], (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[11], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[7], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[9], (android.widget.ImageView) bindings[15], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[21], (android.widget.ImageView) bindings[16], (android.widget.ImageView) bindings[12]);
        // Clears the binding tags left on the tagged views in slots 0 to 6, including the root
        // FrameLayout.
        this.nicknameText.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.followText.setTag(null);
        this.ageText.setTag(null);
        this.heightText.setTag(null);
        this.coverIcon.setTag(null);
        this.genderIcon.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new PositionClickListener(this, 1);
        callback4 = new PositionClickListener(this, 4);
        callback2 = new PositionClickListener(this, 2);
        callback6 = new PositionClickListener(this, 6);
        callback5 = new PositionClickListener(this, 5);
        callback3 = new PositionClickListener(this, 3);
        // Must come after the listeners are created, because the pass it schedules sets them on
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x2 bit from setDialog is dropped. The full
            // pass does not need that bit.
            dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((AVChatRoomViewModel) variable);
        }
        else if (8 == variableId) {
            setDialog((AVChatUserDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the view model: it sets no dirty bit and requests no rebind, and executeBindings
     * does not read it.
     */
    public void setViewModel(@Nullable AVChatRoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setDialog(@Nullable AVChatUserDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setDialog or invalidateAll that
        // arrives during the pass therefore sets fresh bits and schedules another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation (bit 0x4) installs the listeners. A pass caused by setDialog
        // alone (0x2) skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.nicknameText.setOnClickListener(callback3);
            this.followText.setOnClickListener(callback4);
            this.ageText.setOnClickListener(callback6);
            this.heightText.setOnClickListener(callback5);
            this.coverIcon.setOnClickListener(callback2);
            this.genderIcon.setOnClickListener(callback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View view) {
        // Read once, so every branch sees the same dialog even if setDialog runs during the click;
        // with no dialog set, the click is ignored. Positions 1 to 6 all call returnAndDismiss
        // with the clicked view, so the dialog must tell the six views apart by that argument. Any
        // other position does nothing.
        AVChatUserDialog dialog = this.mDialog;
        switch (position) {
            case 1: {
                if (dialog != null) {
                    dialog.returnAndDismiss(view);
                }
                break;
            }
            case 4: {
                if (dialog != null) {
                    dialog.returnAndDismiss(view);
                }
                break;
            }
            case 2: {
                if (dialog != null) {
                    dialog.returnAndDismiss(view);
                }
                break;
            }
            case 6: {
                if (dialog != null) {
                    dialog.returnAndDismiss(view);
                }
                break;
            }
            case 5: {
                if (dialog != null) {
                    dialog.returnAndDismiss(view);
                }
                break;
            }
            case 3: {
                if (dialog != null) {
                    dialog.returnAndDismiss(view);
                }
                break;
            }
            default: {
            }
        }
    }
}
