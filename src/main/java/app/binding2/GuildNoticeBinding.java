/*
 * Concrete data binding for the layout behind ItemGuildNoticeBinding. That layout is a root
 * LinearLayout containing an included view_apply_notice_common_user_info binding and six views
 * mapped by ID. mapBindings fills an eight-slot array, and the private constructor casts each slot
 * into the superclass parameters. A long of dirty flags records pending work: invalidateAll and
 * field-change callbacks set bits, and executeBindings clears them. Invalidation, pending checks,
 * the lifecycle owner and execution are all forwarded to the included binding, so both rebind
 * together.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tordaza.wagas.R;

public class GuildNoticeBinding extends ItemGuildNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The eight slots are 0 for the root, 1 for the included user-info binding, and 2 to 7 for
        // the IDs registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view at index 0, and its binding is stored at index 1.
        sIncludes.setIncludes(0, new String[] {"view_apply_notice_common_user_info"}, new int[] {1}, new int[] {R.layout.view_apply_notice_common_user_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_apply_action, 2);
        sViewsWithIds.put(R.id.enter_room, 3);
        sViewsWithIds.put(R.id.apply_agree, 4);
        sViewsWithIds.put(R.id.apply_refuse, 5);
        sViewsWithIds.put(R.id.apply_block, 6);
        sViewsWithIds.put(R.id.action_hint, 7);
    }

    /**
     * Bit 0x1 means the included user info changed, and bit 0x2 means a full invalidation was
     * requested. The constructor's -1 marks every bit dirty.
     */
    private long mDirtyFlags;

    @NonNull
    private final LinearLayout rootLayout;

    public GuildNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GuildNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters as follows: 7 action hint, 4 agree, 6 block, 5 refuse, 3 enter
        // room, 2 action row, 1 included user info. The local field count of 1 reserves observed
        // slot 0 for the included binding, which onFieldChange handles.
        super(bindingComponent, root, 1, (TextView) bindings[7], (TextView) bindings[4],
            (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[3],
            (LinearLayout) bindings[2], (ApplyNoticeUserInfoBinding) bindings[1]
            );
        this.mDirtyFlags = -1L;

        // The root tag is cleared here, and setRootTag below stores this binding on the root view
        // so a later bind on that view finds it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object)null);

        // Registers the included binding as a child, so its changes reach this binding and trigger
        // its rebinds.
        setContainedBinding(this.noticeItem);
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is set, but any non-zero value makes hasPendingBindings true, and
            // executeBindings clears the whole long.
            this.mDirtyFlags = 2L;
        }
        this.noticeItem.invalidateAll();
        // Schedules executeBindings for a later frame rather than running it here.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, even when this binding's own flags
        // are 0.
        if (this.noticeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so its observers follow the same
        // lifecycle.
        this.noticeItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((ApplyNoticeUserInfoBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserInfo(ApplyNoticeUserInfoBinding UserInfo, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    // fieldId 0 is the whole-object change id. It sets bit 0x1 and returns true so
                    // the base class schedules a rebind. Any other fieldId returns false and
                    // changes nothing.
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // Flags are cleared under the lock before running, so a change that arrives during
        // execution sets fresh bits. executeBindingsOn then runs the included binding's pending
        // work in the same pass.
        executeBindingsOn(this.noticeItem);
    }
}
