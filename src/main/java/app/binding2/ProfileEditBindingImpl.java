/*
 * Concrete binding for a layout with eight id-marked children and no binding variables, filling
 * the fields declared by ActivityInviteConfirmBinding. mapBindings fills a nine-slot array from
 * sViewsWithIds, with slot 0 for the root, and the private constructor casts each slot to its
 * superclass argument type. The dirty-flag methods run ViewDataBinding's rebind cycle, but
 * executeBindings has nothing to apply.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordaza.wagas.R;

public class ProfileEditBindingImpl extends ActivityInviteConfirmBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // For example, R.id.mBtnConfirm maps to slot 8, so bindings[8] is cast to RTextView and
        // passed as the first superclass argument. The FrameLayout root in slot 0 goes last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIvAvatar, 1);
        sViewsWithIds.put(R.id.mTvNickname, 2);
        sViewsWithIds.put(R.id.mTvUserNo, 3);
        sViewsWithIds.put(R.id.mTvTips, 4);
        sViewsWithIds.put(R.id.mEtPlatform, 5);
        sViewsWithIds.put(R.id.mEtId, 6);
        sViewsWithIds.put(R.id.mEtLevel, 7);
        sViewsWithIds.put(R.id.mBtnConfirm, 8);
    }

    public ProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[8]
            , (com.ruffian.library.widget.REditText) bindings[6]
            , (com.ruffian.library.widget.REditText) bindings[7]
            , (com.ruffian.library.widget.REditText) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            );
        // rootLayout is a superclass field; its tag is cleared, setRootTag then records this
        // binding on the root view, and invalidateAll requests the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0, since no variables exist, then calls requestRebind outside the lock to
     * schedule executeBindings.
     */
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
