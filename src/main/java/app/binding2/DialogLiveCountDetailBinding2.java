/*
 * Concrete binding for a dialog layout rooted in a ConstraintLayout, with no variables or observed
 * fields. mapBindings fills a twelve-slot array from the id table, and the private constructor
 * casts the slots into the superclass's view fields. It keeps the root in its own field.
 * invalidateAll then asks for one rebind, and executeBindings only clears the dirty flag.
 */
package app.binding2;

import android.view.View;

import com.tordaza.wagas.R;

public class DialogLiveCountDetailBinding2 extends DialogLiveCountDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers 1 to 11 are the array indexes that the constructor casts.
        sViewsWithIds.put(R.id.line1, 1);
        sViewsWithIds.put(R.id.view_duration, 2);
        sViewsWithIds.put(R.id.view_viewers, 3);
        sViewsWithIds.put(R.id.line2, 4);
        sViewsWithIds.put(R.id.view_givers, 5);
        sViewsWithIds.put(R.id.view_gift_values, 6);
        sViewsWithIds.put(R.id.tv_duration, 7);
        sViewsWithIds.put(R.id.tv_total_viewers, 8);
        sViewsWithIds.put(R.id.tv_givers, 9);
        sViewsWithIds.put(R.id.tv_gift_value, 10);
        sViewsWithIds.put(R.id.confirm, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogLiveCountDetailBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twelve slots: index 0 is the root and indexes 1 to 11 come from sViewsWithIds. An id
        // that is absent from the inflated tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DialogLiveCountDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the superclass constructor's parameter list, not slot order. The
        // CommonButton from slot 11 comes first, then the two plain Views from slots 1 and 4, then
        // the TextViews in the order 7, 10, 9, 8, 2, 6, 5, 3.
        super(bindingComponent, root, 0
                , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[11]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's marker tag from mapping; setRootTag then ties this binding to the root
        // so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag in the mapping at the end of the class. Setting it makes
            // hasPendingBindings true, and requestRebind then asks for executeBindings to run.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable is registered and no change can ever request a
        // rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the same lock that guards every write to mDirtyFlags. The layout binds
            // no expressions, so no view is touched.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
