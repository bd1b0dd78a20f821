/*
 * Data binding for an invite layout with no variables, used only to collect seven views. The
 * public constructor has mapBindings fill an eight-slot array, slot 0 being the root and slots 1
 * to 7 set by sViewsWithIds, and the private constructor passes them to the parent. mDirtyFlags
 * records whether a rebind is pending between invalidateAll and executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class MatchInviteBinding extends ChatroomZenmeRoIntroBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here index the bindings array, so the count passed to mapBindings must be one
     * more than the highest slot: 7 here, 8 there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mClose, 1);
        sViewsWithIds.put(R.id.mTvTitle, 2);
        sViewsWithIds.put(R.id.mTvDesc, 3);
        sViewsWithIds.put(R.id.mAvatar, 4);
        sViewsWithIds.put(R.id.mNickname, 5);
        sViewsWithIds.put(R.id.mBtnChange, 6);
        sViewsWithIds.put(R.id.mMatchStart, 7);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public MatchInviteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MatchInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters come in its own order, so slots are passed as 4, 6, 1, 7, 5, 3,
        // 2; mAvatar in slot 4 goes first.
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
                , (com.ruffian.library.widget.RTextView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (com.ruffian.library.widget.RTextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single dirty bit and schedules a rebind, after which executeBindings resets
            // the flags to zero.
            mDirtyFlags = 1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
