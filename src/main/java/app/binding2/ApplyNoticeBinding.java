/*
 * Binds a notice-item layout with a ConstraintLayout root and one nested user-info binding, and
 * passes the views it finds to ItemGroupNoticeListViewBinding's constructor. mDirtyFlags holds the
 * binding state. invalidateAll sets bit 0x2, and a field-0 change reported by the nested binding
 * sets bit 0x1. Either bit makes hasPendingBindings true. invalidateAll, setLifecycleOwner and
 * executeBindings each pass on to the nested binding, so the two layouts refresh together.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.tordaza.wagas.R;

public class ApplyNoticeBinding extends ItemGroupNoticeListViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS;

    static {
        // Nine slots: 0 is the root, 1 is the user-info layout included inside slot 0, and 2
        // through 8 are the ids in VIEWS.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[]{"view_apply_notice_common_user_info"}, new int[]{1}, new int[]{com.tordaza.wagas.R.layout.view_apply_notice_common_user_info});
        // The slot numbers here must match the bindings indexes that the private constructor
        // reads.
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.question_recycler, 2);
        VIEWS.put(R.id.view_actions, 3);
        VIEWS.put(R.id.accept, 4);
        VIEWS.put(R.id.refuse, 5);
        VIEWS.put(R.id.block, 6);
        VIEWS.put(R.id.action_hint, 7);
        VIEWS.put(R.id.action_hint2, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits start set, so the binding counts as pending from creation; the constructor's
     * invalidateAll then narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ApplyNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS));
    }

    private ApplyNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which gives one observed slot for the nested binding.
        super(bindingComponent, root, 1
                , (CommonButton) bindings[4] // accept
                , (TextView) bindings[7] // action_hint
                , (TextView) bindings[8] // action_hint2
                , (CommonButton) bindings[6] // block
                , (RecyclerView) bindings[2] // question_recycler
                , (CommonButton) bindings[5] // refuse
                , (LinearLayout) bindings[3] // view_actions
                , (ApplyNoticeUserInfoBinding) bindings[1] // view_apply_notice_common_user_info
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.rootLayout.setTag(null);
        // Registers the nested binding so that its changes reach onFieldChange as localFieldId 0.
        setContainedBinding(itemView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Also invalidating the nested binding makes a full refresh redo both layouts.
        itemView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the nested binding still counts as pending here.
        if (itemView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onCommonInfoChanged((ApplyNoticeUserInfoBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onCommonInfoChanged(ApplyNoticeUserInfoBinding ItemView, int fieldId) {
        switch (fieldId) {
            // Field 0 marks a change to the nested binding; the OR keeps bits already set, e.g.
            // 0x2 becomes 0x3.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the nested pass, so a change that arrives during that pass
            // sets a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        // Only the nested binding's pending work runs; nothing is written to this layout's own
        // views.
        executeBindingsOn(itemView);
    }
}
