/*
 * Binds a dialog layout whose root is a FrameLayout, with eight children mapped by id: ivAvatar as
 * an RImageView, ivLevel as an ImageView, tvAccept and tvCancel as RTextViews, and tvId, tvLevel,
 * tvName and tvNum as TextViews. mapBindings fills a nine-slot array. The private constructor
 * hands slots 1 to 8 to the superclass and keeps slot 0 as rootView, and dirtyFlags records
 * whether a rebind is pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public class ViewFamilyInviteDialogBinding extends FamilyInviteDialogBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final FrameLayout rootView;

    static {
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvId, 3);
        sViewsWithIds.put(R.id.tvNum, 4);
        sViewsWithIds.put(R.id.tvLevel, 5);
        sViewsWithIds.put(R.id.ivLevel, 6);
        sViewsWithIds.put(R.id.tvCancel, 7);
        sViewsWithIds.put(R.id.tvAccept, 8);
    }

    private ViewFamilyInviteDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots go in the order ivAvatar, ivLevel, tvAccept, tvCancel, tvId, tvLevel, tvName,
        // tvNum, so the indices read 1, 6, 8, 7, 3, 5, 2, 4. Changing a number in the static block
        // means changing it here too.
        super(component, view, 0, (RImageView) bindings[1], (ImageView) bindings[6], (RTextView) bindings[8], (RTextView) bindings[7], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4]);
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and keeps nothing.
        return true;
    }

    public ViewFamilyInviteDialogBinding(DataBindingComponent component, View view) {
        // Nine slots: the root at 0 plus the eight ids in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, includes, sViewsWithIds));
    }
}
