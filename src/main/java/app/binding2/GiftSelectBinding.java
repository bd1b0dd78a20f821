/*
 * Binds the gift-select layout, which has no variables. The constructor maps the view tree into a
 * 12-slot array, passes slots 1 to 11 to GiftSelectBaseBinding, and keeps slot 0, the
 * RatioFrameLayout root, for itself. The only state is mDirtyFlags, read and written under the
 * instance lock. invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;
import com.tordaza.wagas.R;

public class GiftSelectBinding extends GiftSelectBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. For example,
     * R.id.tvConfirm lands in slot 11 and is handed on as the RTextView. Slot 0 is not listed
     * because it holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvBalance, 2);
        sViewsWithIds.put(R.id.cvMyAvatar, 3);
        sViewsWithIds.put(R.id.tvSelectGift, 4);
        sViewsWithIds.put(R.id.giftRecycler, 5);
        sViewsWithIds.put(R.id.tvSelect, 6);
        sViewsWithIds.put(R.id.fingerRadioGroup, 7);
        sViewsWithIds.put(R.id.finger_b, 8);
        sViewsWithIds.put(R.id.finger_a, 9);
        sViewsWithIds.put(R.id.finger_c, 10);
        sViewsWithIds.put(R.id.tvConfirm, 11);
    }
    // views
    @NonNull
    private final RatioFrameLayout mboundView0;

    public GiftSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root in slot 0 plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GiftSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order, so slot 3 comes first
        // and slot 1 seventh. The 0 tells the base class to track no observable fields, which
        // agrees with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.lorvofen.lib.widget.ratioview.RatioFrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs after the superclass constructor but before this body.
        // So this call replaces the all-ones starting value with 0x1 before construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here because there are no variables to track separately.
                // requestRebind then asks the library to schedule a binding pass that ends in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check happens under the lock so it sees writes from invalidateAll and
            // executeBindings made on other threads. It stays true from invalidateAll until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields, so nothing is stored, and every variableId is reported as
        // set.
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
            // Only the flags are reset, because this class holds no values to write into the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
