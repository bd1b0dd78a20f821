/*
 * Binds a dialog layout into the fields of SolviRaUnlockFailedBinding. The layout has a
 * RatioConstraintLayout root and six children: title, close icon, avatar, nickname, tips and next
 * button. mapBindings fills a 7-slot array from sViewsWithIds, and the private constructor passes
 * the slots to the superclass and marks the binding dirty. executeBindings only clears the dirty
 * flags and changes no view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InviteDialogBinding extends SolviRaUnlockFailedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These slot numbers decide which bindings entry each view lands in. The superclass
     * constructor reads them in another order (avatar 3, next button 6, close 2, nickname 4, tips
     * 5, title 1), so both places must change together.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitle, 1);
        sViewsWithIds.put(R.id.mClose, 2);
        sViewsWithIds.put(R.id.mAvatar, 3);
        sViewsWithIds.put(R.id.mNickname, 4);
        sViewsWithIds.put(R.id.mTips, 5);
        sViewsWithIds.put(R.id.mBtnNext, 6);
    }

    // views
    @NonNull
    private final RatioConstraintLayout mRootView;
    // runtime
    private long mDirtyFlags = -1L;

    public InviteDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }


    private InviteDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[3]
                , (RTextView) bindings[6]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
        );
        this.mRootView = (RatioConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            default:
                // Any variable id returns true, and the value is not stored.
                return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
