/*
 * Binds a layout whose root view is itself a RatioImageView and passes it to
 * ItemCoupleHouseThemeBinding's constructor as image. There are no child views, variables or
 * observed fields, so mDirtyFlags only tracks whether a pass is pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.lib.widget.ratioview.RatioImageView;

public class RatioImageBinding2 extends ItemCoupleHouseThemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * No id table is needed because the only slot is the root.
     */
    @Nullable private static final SparseIntArray VIEWS = null;

    private long mDirtyFlags = -1L;

    public RatioImageBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, which is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS));
    }

    private RatioImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RatioImageView) bindings[0]);

        // image is the root, so this clears the root's tag before setRootTag records the binding
        // on it.
        image.setTag(null);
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
        // Any variable id is reported as accepted; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole pass; the image view is left unchanged.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
