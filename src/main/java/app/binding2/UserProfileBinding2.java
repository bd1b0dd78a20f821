/*
 * Concrete binding for a user search result item, mapping the avatar, nickname, user number, sex
 * and svip icons and a recharge sum text into slots 1 to 6, with slot 0 as its ConstraintLayout
 * root. No variables or expressions are bound. setVariable accepts any id, and executeBindings
 * only clears the dirty flag that invalidateAll sets before calling requestRebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

/**
 * 个人信息
 *
 */
public class UserProfileBinding2 extends ItemTransferUserSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must agree with the casts in the constructor and with the array size of 7
        // passed to mapBindings, which is the highest slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.nickname, 2);
        sViewsWithIds.put(R.id.user_no, 3);
        sViewsWithIds.put(R.id.icon_sex, 4);
        sViewsWithIds.put(R.id.icon_svip, 5);
        sViewsWithIds.put(R.id.tv_recharge_sum, 6);
    }
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    public UserProfileBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is avatar, then the two icons (slots 4 and 5), then
        // nickname, recharge sum and user number, so slots 2, 6 and 3 are passed in that order.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
