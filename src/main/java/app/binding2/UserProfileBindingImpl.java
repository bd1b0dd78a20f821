/*
 * Concrete data binding for a layout with a ConstraintLayout root and fifteen views with ids,
 * handed to the ReviewSubmitBinding superclass as typed references. The constructor maps the
 * inflated tree into a sixteen-slot array, casts each slot into the superclass constructor, tags
 * the root and marks everything dirty. With no variables or observable fields, the dirty flag is
 * the only state, guarded by this object's lock, and a rebind just clears it.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class UserProfileBindingImpl extends ReviewSubmitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // ids start at 1, and mAvatar, for example, lands in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mToolbar, 1);
        sViewsWithIds.put(R.id.mAvatar, 2);
        sViewsWithIds.put(R.id.mIconSex, 3);
        sViewsWithIds.put(R.id.mViewUserInfo, 4);
        sViewsWithIds.put(R.id.mTvName, 5);
        sViewsWithIds.put(R.id.mTvUserNo, 6);
        sViewsWithIds.put(R.id.mTvRegisterTime, 7);
        sViewsWithIds.put(R.id.mTvContent, 8);
        sViewsWithIds.put(R.id.mTvTips1, 9);
        sViewsWithIds.put(R.id.mRecyclerPicture, 10);
        sViewsWithIds.put(R.id.mTvTips2, 11);
        sViewsWithIds.put(R.id.mTvTips3, 12);
        sViewsWithIds.put(R.id.mVideo, 13);
        sViewsWithIds.put(R.id.mIconDel, 14);
        sViewsWithIds.put(R.id.mBtnSubmit, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills 16 slots, the 15 ids above plus the root, so
        // the count must grow if an id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private UserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count; slot order here follows the superclass parameter
        // order, not the id table, so slot 2 comes first as the avatar and slot 15 second.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.lorvofen.base.widget.CommonToolbar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.ruffian.library.widget.RImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            );
        // set views and bindings
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then stores this binding on the root so it
        // can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Lowered from the all-ones initial value to 1; hasPendingBindings only tests zero
            // versus nonzero.
            mDirtyFlags = 1L;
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
            // Clearing the flag is the whole rebind, since no views here take bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
