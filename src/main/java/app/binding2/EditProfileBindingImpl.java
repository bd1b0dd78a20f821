/*
 * Concrete data binding for a profile-editing layout. The static table maps twelve view ids to
 * slots in the array that mapBindings fills from the root. The private constructor passes those
 * slots, cast to their widget types, to the superclass. No variables or observed fields are
 * handled here, so the cycle of invalidateAll, requestRebind and executeBindings only sets and
 * clears one dirty bit.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditProfileBindingImpl extends ActivityPerfectUserDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array. Slot 0 is absent from this table and is read by
        // the constructor as the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tordaza.wagas.R.id.base_content, 1);
        sViewsWithIds.put(com.tordaza.wagas.R.id.fr_avatar, 2);
        sViewsWithIds.put(com.tordaza.wagas.R.id.avatar, 3);
        sViewsWithIds.put(com.tordaza.wagas.R.id.nickname, 4);
        sViewsWithIds.put(com.tordaza.wagas.R.id.country, 5);
        sViewsWithIds.put(com.tordaza.wagas.R.id.country_state, 6);
        sViewsWithIds.put(com.tordaza.wagas.R.id.sex_radio_group, 7);
        sViewsWithIds.put(com.tordaza.wagas.R.id.boy, 8);
        sViewsWithIds.put(com.tordaza.wagas.R.id.girl, 9);
        sViewsWithIds.put(com.tordaza.wagas.R.id.invitation_code, 10);
        sViewsWithIds.put(com.tordaza.wagas.R.id.icon_finish, 11);
        sViewsWithIds.put(com.tordaza.wagas.R.id.finish, 12);
    }

    public EditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus the twelve mapped ids in slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, the view
        // at R.id.avatar lands in slot 3 and is passed first, as a CircleImageView.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RadioGroup) bindings[7]
            );
        this.containerLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer, which runs before this body.
        // invalidateAll narrows it to a single bit and schedules a rebind.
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
        // Clearing the flags under the object lock is all a rebind does here. After it,
        // hasPendingBindings reports false until invalidateAll sets the bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
