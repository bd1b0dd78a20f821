/*
 * Binds a confirm-dialog layout with a ConstraintLayout root, a LinearLayout, a tips TextView and
 * four AppCompatButtons, and passes them to AdminConfirmTipsBinding's constructor. Nothing is
 * bound: setVariable stores nothing, onFieldChange reports no change, and executeBindings only
 * clears the pending flag that invalidateAll sets.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class ConfirmDialogBinding extends AdminConfirmTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS;

    static {
        // These six ids fill slots 1 to 6 in the order the private constructor reads them; slot 0
        // is the root, which gives 7 slots.
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.base_view, 1);
        VIEWS.put(R.id.tips, 2);
        VIEWS.put(R.id.confirm3, 3);
        VIEWS.put(R.id.confirm2, 4);
        VIEWS.put(R.id.confirm, 5);
        VIEWS.put(R.id.cancel, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set so the binding is pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public ConfirmDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed fields.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1] // base_view
                , (AppCompatButton) bindings[6] // cancel
                , (AppCompatButton) bindings[5] // confirm
                , (AppCompatButton) bindings[4] // confirm2
                , (AppCompatButton) bindings[3] // confirm3
                , (TextView) bindings[2] // tips
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as accepted without keeping it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the pending flag is reset; no view is updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
