/*
 * Concrete BdActivityBdInviteBinding for a layout whose six views, the root included, are located
 * once at construction and handed to the superclass. The layout binds no variables or observed
 * fields. The dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings therefore
 * only tracks whether a rebind is pending and writes nothing to the views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class PlatformCodeBindingImpl extends BdActivityBdInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so mapBindings
        // is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTvCode, 1);
        sViewsWithIds.put(R.id.mEtPlatform, 2);
        sViewsWithIds.put(R.id.mEtId, 3);
        sViewsWithIds.put(R.id.mEtLevel, 4);
        sViewsWithIds.put(R.id.mBtnConfirm, 5);
    }

    /**
     * Starts with every bit set, so the binding counts as dirty until invalidateAll narrows it to
     * the single flag used here. It is always read and written under this object's lock.
     */
    private long mDirtyFlags = -1L;
    public PlatformCodeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlatformCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: mBtnConfirm (slot
        // 5) first, then mEtId, mEtLevel and mEtPlatform (3, 4, 2), then mTvCode (1) and the root
        // FrameLayout (0).
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (com.ruffian.library.widget.REditText) bindings[3]
            , (com.ruffian.library.widget.REditText) bindings[4]
            , (com.ruffian.library.widget.REditText) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Removes the layout's marker tag from the container, then setRootTag records this binding
        // on root so the root maps back to it.
        this.containerLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag; nothing is evaluated and no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
