/*
 * Concrete binding for a dialog layout whose root is a FrameLayout and which declares no variables
 * or observable fields. The constructor maps the inflated tree into a ten-slot array and hands
 * slots 1 to 9 to the superclass. It then clears the root's marker tag and marks the binding
 * dirty. executeBindings only resets the dirty flags, because there is nothing to write to the
 * views.
 */
package app.binding2;

import android.view.View;

import com.tordaza.wagas.R;

public class DialogCpPrivilegeBinding2 extends DialogCpPrivilegeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is always the
     * layout root, so ids start at 1; for example, R.id.confirm lands in slot 9 and is cast to
     * RTextView in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.mIvPic, 3);
        sViewsWithIds.put(R.id.buttonBg, 4);
        sViewsWithIds.put(R.id.privilegeTitle, 5);
        sViewsWithIds.put(R.id.mSwitchButton, 6);
        sViewsWithIds.put(R.id.group, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.confirm, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootFrame;

    public DialogCpPrivilegeBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 10 covers the root plus the nine id-mapped views. sIncludes is null because the
        // layout embeds no other binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogCpPrivilegeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ruffian.library.widget.RView) bindings[4]
                , (com.ruffian.library.widget.RTextView) bindings[9]
                , (com.ruffian.library.widget.RConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (com.ruffian.library.widget.RFrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (com.lorvofen.base.widget.SwitchButton) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the layout marker tag that was read during mapping. setRootTag then records this
        // binding on the root view so that DataBindingUtil.getBinding can find it.
        this.rootFrame.setTag(null);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable is stored, and both arguments are ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
