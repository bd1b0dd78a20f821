/*
 * Connects the root view's children to the view fields declared by the superclass, using a fixed
 * table that maps each view id to an array slot. No variables are actually bound, so the
 * dirty-flag methods only track whether one rebind is pending. The constructor marks the binding
 * dirty and asks for a rebind, and executeBindings then clears the flag without changing any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public class AvatarItemBinding extends MatchingDetailsDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings returns; slot 0 is taken
     * by the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mBtnChat, 1);
        sViewsWithIds.put(R.id.mLineBg, 2);
        sViewsWithIds.put(R.id.mAvatar, 3);
        sViewsWithIds.put(R.id.mAvatar2, 4);
        sViewsWithIds.put(R.id.mAnimView, 5);
        sViewsWithIds.put(R.id.mUserName, 6);
        sViewsWithIds.put(R.id.mCountryFlag, 7);
    }

    private final RatioConstraintLayout root;
    /**
     * A value of -1 sets every bit, so the binding counts as pending until invalidateAll replaces
     * it with a single bit.
     */
    private long mDirtyFlags = -1;

    public AvatarItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 8 is the root plus the seven ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AvatarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the static table; for example, bindings[5] is the mAnimView view
        // cast to ImageView.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (CircleImageView) bindings[3], (CircleImageView) bindings[4], (RTextView) bindings[1], (ImageView) bindings[7], (ImageView) bindings[2], (TextView) bindings[6]);
        this.root = (RatioConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        this.invalidateAll();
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it as handled, without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
