/*
 * Concrete binding for a layout with a FrameLayout root and five id-only views, passed to
 * SvipExpireDialogBinding in that constructor's parameter order. It has no variables and observes
 * nothing. Its only dirty bit, 0x1, is set by invalidateAll and cleared by executeBindings, which
 * updates no view. The class therefore only supplies view references to its base.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class SvipTipsBinding extends SvipExpireDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 of the bindings array; slot 0 is the root, which makes the 6 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivSvipIcon, 3);
        sViewsWithIds.put(R.id.tvTips, 4);
        sViewsWithIds.put(R.id.tvGo, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public SvipTipsBinding(@Nullable DataBindingComponent locatorComponent, @NonNull View root) {
        this(locatorComponent, root, ViewDataBinding.mapBindings(locatorComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SvipTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing is observed. The casts follow the base constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so one pass runs, replacing the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; after this, hasPendingBindings returns false until invalidateAll
        // runs again.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
