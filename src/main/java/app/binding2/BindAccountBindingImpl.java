/*
 * Concrete binding for a layout with six id-marked children and no binding variables, filling the
 * view fields declared by BindMailBinding. mapBindings scans the root into a seven-slot array
 * using sViewsWithIds, and the private constructor casts each slot to its superclass argument
 * type. The dirty-flag methods keep ViewDataBinding's rebind cycle running even though
 * executeBindings has no expressions to evaluate.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordaza.wagas.R;

public class BindAccountBindingImpl extends BindMailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot, with slot 0 reserved for the root. For example,
        // R.id.get_code at slot 4 becomes bindings[4], the AppCompatButton passed second to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bind_tips, 1);
        sViewsWithIds.put(R.id.email, 2);
        sViewsWithIds.put(R.id.code_edit, 3);
        sViewsWithIds.put(R.id.get_code, 4);
        sViewsWithIds.put(R.id.password, 5);
        sViewsWithIds.put(R.id.bind_submit, 6);
    }

    public BindAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BindAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            );
        // Clears the tag on the root view field, then setRootTag records this binding on the root,
        // and invalidateAll requests the first rebind.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only bit 0 is ever used since there are no variables. The flag is set under the lock, and
     * requestRebind is called outside it to schedule executeBindings.
     */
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

    /**
     * Accepts any variable id, stores nothing and reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, so a rebind changes no view. The field starts with every bit set
     * until the constructor's invalidateAll sets it to 1, and after this runs hasPendingBindings
     * returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
