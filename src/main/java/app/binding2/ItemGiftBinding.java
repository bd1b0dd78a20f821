/*
 * Fills the base gift item binding with views from the inflated layout and does no binding work of
 * its own. There are no variables and no observed fields, and executeBindings only clears the
 * dirty flags. The constructor maps nine ids into a ten-slot array, passes the views in the order
 * the base constructor expects, and starts one rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.tordaza.wagas.R;

public class ItemGiftBinding extends ItemGiftListSelectBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and is not in the table. Slot numbers do not follow parameter order:
        // gift_price sits in slot 2 but is the fifth view passed on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gift_content, 1);
        sViewsWithIds.put(R.id.gift_name, 3);
        sViewsWithIds.put(R.id.gift_photo, 4);
        sViewsWithIds.put(R.id.gift_price, 2);
        sViewsWithIds.put(R.id.is_effect, 5);
        sViewsWithIds.put(R.id.is_special, 6);
        sViewsWithIds.put(R.id.mIvSelected, 9);
        sViewsWithIds.put(R.id.propExpire, 8);
        sViewsWithIds.put(R.id.propNumber, 7);
    }
    private long mDirtyFlags = -1L;

    public ItemGiftBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGiftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which is why onFieldChange returns false for every
        // call.
        super(bindingComponent, root, 0
            , (RConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (AppCompatImageView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
        );
        this.root.setTag(null);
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
        // Accepts any id and reports it as set, but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass has nothing to bind and only clears the flags, so hasPendingBindings returns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
