/*
 * Binds a layout of a root FrameLayout holding an SVGAImageView to NameplateBinding, with no
 * variables. mapBindings fills two slots, the root in slot 0 and svga_image in slot 1, and both
 * views go to the base constructor. The dirty flag is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings, each under the instance lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SvgaImageBinding extends NameplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.tordaza.wagas.R.id.svga_image, 1);
    }

    public SvgaImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    private SvgaImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This class has no root field of its own. The root FrameLayout from slot 0 is passed to
        // the base as its second view.
        super(bindingComponent, root, 0
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // container is declared in NameplateBinding, not here.
        this.container.setTag(null);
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
