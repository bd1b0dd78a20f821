/*
 * Finds its two views by id and tracks pending work in a bit mask. With no expressions to
 * evaluate, running the bindings only clears that mask.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.viewmodel2.FamilyViewModel;
import com.tordaza.wagas.R;

/** Binds header_family_trend; its only variable, the family view model, binds no expression. */
public class HeaderFamilyTrendBinding2 extends HeaderFamilyTrendBinding {
    /**
     * Maps each view id to its slot in the bindings array that the constructor passes to the super
     * class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.right_layout, 2);
    }
    /**
     * Bit 0x1 marks a new view model and 0x2 marks a full invalidate; for example, construction
     * leaves 0x2, setViewModel makes it 0x3, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public HeaderFamilyTrendBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HeaderFamilyTrendBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The tag on slot 0 is cleared above, and setRootTag then stores this binding on the root
        // so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable FamilyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
}
