/*
 * Binds a dialog layout of six named views to ConfirmDialogBaseBinding: a LinearLayout, a text, a
 * RecyclerView and three buttons. No variables are bound. mapBindings fills a seven-slot array
 * from viewIdMap, with slot 0 holding the root ConstraintLayout, and the private constructor casts
 * each slot and passes it to the base. A single dirty flag, guarded by the instance lock, is set
 * by invalidateAll, tested by hasPendingBindings and cleared by executeBindings, which writes
 * nothing to the views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConfirmDialogBinding2 extends ConfirmDialogBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.tordaza.wagas.R.id.base_view, 1);
        viewIdMap.put(com.tordaza.wagas.R.id.tips, 2);
        viewIdMap.put(com.tordaza.wagas.R.id.mRv, 3);
        viewIdMap.put(com.tordaza.wagas.R.id.confirm2, 4);
        viewIdMap.put(com.tordaza.wagas.R.id.confirm, 5);
        viewIdMap.put(com.tordaza.wagas.R.id.cancel, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ConfirmDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    private ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes views in its own order, not slot order. For example bindings[6] (cancel)
        // comes before bindings[5] (confirm) and bindings[4] (confirm2), so any change to
        // viewIdMap must be matched here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flag to 1 and then calling requestRebind schedules executeBindings for a
            // later frame instead of running it now.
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
