/*
 * Binds a message-item layout with a LinearLayout root. It maps six child views by id and passes
 * them to ItemSystemMessageBinding's constructor. mDirtyFlags only marks that a pass is pending.
 * executeBindings clears it without changing any view, and the binding has no variables or
 * observed fields.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.tordaza.wagas.R;

public class LinkItemBinding extends ItemSystemMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS;

    static {
        // Slots 1 to 6 must match the indexes the private constructor reads; slot 0 is the root,
        // which gives 7 slots.
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.time, 1);
        VIEWS.put(R.id.title, 2);
        VIEWS.put(R.id.content_img, 3);
        VIEWS.put(R.id.content, 4);
        VIEWS.put(R.id.ll_link, 5);
        VIEWS.put(R.id.link, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with all bits set so the binding is pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public LinkItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS));
    }

    private LinkItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4] // content
                , (RatioImageView) bindings[3] // content_img
                , (TextView) bindings[6] // link
                , (LinearLayout) bindings[5] // ll_link
                , (TextView) bindings[1] // time
                , (TextView) bindings[2] // title
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules the first pass.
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
        // Accepts any variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
