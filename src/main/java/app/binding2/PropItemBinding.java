/*
 * Data binding for a prop item layout with no variables; it only gathers a background image, a
 * cost text and two avatars. The public constructor fills a five-slot array through mapBindings,
 * slot 0 the root and slots 1 to 4 from sViewsWithIds, and the private constructor hands them on
 * in the parent's order. Pending work is tracked in mDirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class PropItemBinding extends CoupleRingBoxTopBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.prop_bg, 1);
        sViewsWithIds.put(R.id.prop_cost, 2);
        sViewsWithIds.put(R.id.mIvAvatar1, 3);
        sViewsWithIds.put(R.id.mIvAvatar2, 4);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PropItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PropItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as 3, 4, 1, 2: both avatars come before prop_bg and prop_cost because that is the
        // parent's parameter order.
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, every id returns true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound in this layout, so executing bindings only clears the dirty state.
            mDirtyFlags = 0;
        }
    }
}
