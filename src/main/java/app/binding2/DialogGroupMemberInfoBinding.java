/*
 * Binds the group member info dialog layout and wires five click targets to a chat user dialog and
 * a group chat view model. The constructor maps a 17-slot view array, stores the root, clears the
 * binding tags, creates five position-numbered click listeners and finally calls invalidateAll.
 * The 0x4 dirty bit that invalidateAll sets makes the next executeBindings attach those listeners.
 * setUser and setDialog only store their object and raise a dirty bit. onItemClick reads the
 * stored objects when a click arrives and routes position 2 to followUser and positions 1, 3, 4
 * and 5 to returnAndDismiss.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.click.PositionClickListener;
import app.group.GroupChatViewModel;

import com.lorvofen.liaoba.view.group.view.ChatUserDialog;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DialogGroupMemberInfoBinding extends GroupMemberInfoBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids in this table fill slots 6 to 16. Slots 1 to 5 are left to views that mapBindings
        // finds through their binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_name, 6);
        sViewsWithIds.put(R.id.user_sex, 7);
        sViewsWithIds.put(R.id.user_role, 8);
        sViewsWithIds.put(R.id.user_id, 9);
        sViewsWithIds.put(R.id.user_country, 10);
        sViewsWithIds.put(R.id.user_wealth_level, 11);
        sViewsWithIds.put(R.id.user_charm_level, 12);
        sViewsWithIds.put(R.id.user_s_vip, 13);
        sViewsWithIds.put(R.id.mRvMedals, 14);
        sViewsWithIds.put(R.id.recycler, 15);
        sViewsWithIds.put(R.id.user_avatar, 16);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1;

    public DialogGroupMemberInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DialogGroupMemberInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the superclass constructor parameters. Swapping two
        // indices would hand a view to the wrong field or make the cast fail.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[14]
                , (RecyclerView) bindings[15]
                , (CircleImageView) bindings[16]
                , (ImageView) bindings[12]
                , (ImageView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (ImageView) bindings[1]
                , (ImageView) bindings[8]
                , (ImageView) bindings[13]
                , (ImageView) bindings[7]
                , (ImageView) bindings[11]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing these tags removes the markers mapBindings used to place slots 0 to 5, so they
        // do not stay on the views after binding.
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        this.nameText.setTag(null);
        this.registerTimeText.setTag(null);
        this.timeText.setTag(null);
        this.actionIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new PositionClickListener(this, 5);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10 and 8 go to setUser and setDialog. Any other id yields false, so the caller knows
        // the variable was not taken. A value of the wrong type fails with ClassCastException.
        if (10 == variableId) {
            setUser((GroupChatViewModel) variable);
        }
        else if (8 == variableId) {
            setDialog((ChatUserDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1. executeBindings has no branch for this bit, so the call only schedules a
     * rebind. Clicks read mViewModel at click time, so a new view model takes effect right away.
     */
    public void setUser(@Nullable GroupChatViewModel User) {
        this.mViewModel = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable ChatUserDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 or 0x2 bit is dropped. Those bits drive no
            // binding work, so only the listener wiring under 0x4 remains.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1, so this reports true even before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets its
            // bit for the next pass instead of losing it. Example: invalidateAll followed by
            // setUser leaves 0x5, and 0x5 & 0x4 != 0, so the listeners are attached and
            // mDirtyFlags becomes 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Position map: 1 is actionIcon, 2 is contentText, 3 is nameText, 4 is
            // timeText and 5 is registerTimeText.
            this.contentText.setOnClickListener(mCallback2);
            this.nameText.setOnClickListener(mCallback3);
            this.registerTimeText.setOnClickListener(mCallback5);
            this.timeText.setOnClickListener(mCallback4);
            this.actionIcon.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        GroupChatViewModel user = mViewModel;
        ChatUserDialog dialog = mDialog;
        // user != null
        boolean userJavaLangObjectNull1 = false;


        // A null target, or a position outside 1 to 5, makes the click do nothing.
        switch (position) {
            case 1: {
                // dialog != null
                if (dialog != null) {
                    // dialog::returnAndDismiss
                    dialog.returnAndDismiss(callbackArg_0);
                }
                break;
            }
            case 2: {
                // user != null
                userJavaLangObjectNull1 = (user) != (null);
                if (userJavaLangObjectNull1) {
                    // user::followUser
                    user.followUser();
                }
                break;
            }
            case 3: {
                // dialog != null
                if (dialog != null) {
                    // dialog::returnAndDismiss
                    dialog.returnAndDismiss(callbackArg_0);
                }
                break;
            }
            case 4: {
                // dialog != null
                if (dialog != null) {
                    // dialog::returnAndDismiss
                    dialog.returnAndDismiss(callbackArg_0);
                }
                break;
            }
            case 5: {
                // dialog != null
                if (dialog != null) {
                    // dialog::returnAndDismiss
                    dialog.returnAndDismiss(callbackArg_0);
                }
                break;
            }
        }
    }
}
