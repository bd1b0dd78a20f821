/*
 * Concrete data binding for the inviter-detail screen, whose root is a FrameLayout. The static
 * table maps nine view ids to slots 1 to 9 of the array that mapBindings fills from the inflated
 * tree. The private constructor casts those slots to their widget types and hands them to the
 * superclass. Binding work here is only dirty-flag bookkeeping: the constructor calls
 * invalidateAll, which marks the binding dirty and requests a rebind, and executeBindings then
 * clears the flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class BdActivityBdInviterDetailBinding extends InviterDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is absent because mapBindings stores the tagged root view there. The size 10 passed
     * to mapBindings must exceed the highest slot here, 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mViewBottomCount, 1);
        sViewsWithIds.put(R.id.mTvSupporterNum, 2);
        sViewsWithIds.put(R.id.mTvAgencyNum, 3);
        sViewsWithIds.put(R.id.mBtnSendToFriend, 4);
        sViewsWithIds.put(R.id.mTvCode, 5);
        sViewsWithIds.put(R.id.mTvCodeTitle, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    @NonNull
    private final android.widget.FrameLayout frameRoot;

    // Non-zero while a rebind is pending.
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        // No view is updated here. Clearing the flag under the same lock that invalidateAll uses
        // is what lets hasPendingBindings report false after a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public BdActivityBdInviterDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BdActivityBdInviterDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which matches onFieldChange observing nothing. The argument
        // order must match the superclass constructor; by the table above, slot 4 is the
        // send-to-friend view and slot 9 the toolbar.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.ruffian.library.widget.RLinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.lorvofen.base.widget.CommonToolbar) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // The root's tag is cleared, and setRootTag then attaches this binding to the root view so
        // the data-binding runtime can find it from that view.
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
