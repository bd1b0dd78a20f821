/*
 * Binds a layout of an avatar, a text and a gift image inside a root RLinearLayout to the
 * BlessGiftBinding fields, with no variables and no bound expressions. The public constructor maps
 * the views into an array, and the private one passes them to the superclass and marks the binding
 * dirty. mDirtyFlags is the only shared state: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it, each under the instance's monitor.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class BlessGiftBindingImpl extends BlessGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 of the bindings array is the root, so these three ids fill slots 1 to 3, which is
        // why mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.image_user_avatar, 1);
        sViewsWithIds.put(R.id.text_bless, 2);
        sViewsWithIds.put(R.id.image_gift, 3);
    }

    public BlessGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped inside the this(...) argument because the superclass constructor
        // needs them and must be the first call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BlessGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.ruffian.library.widget.RLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on the root RLinearLayout, which is also bindings[0].
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has just set every flag bit, and this overwrites it with 1 and
        // requests a rebind, so hasPendingBindings stays true until executeBindings runs.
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
            // No expressions are bound, so a rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
