/*
 * Concrete binding for a layout with fourteen id-marked children and no binding variables, filling
 * the fields declared by ActivityRegisterBinding. mapBindings fills a fifteen-slot array from
 * sViewsWithIds. The private constructor casts slots 1 to 14 into the superclass arguments and
 * keeps the root from slot 0 in its own field. The dirty-flag methods run ViewDataBinding's rebind
 * cycle while executeBindings has nothing to apply.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordaza.wagas.R;

public class RegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // For example, R.id.register_next maps to slot 9, so bindings[9] is cast to Button and
        // passed as the eleventh superclass argument. Argument order does not follow slot order,
        // so each cast must match the superclass parameter at its position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_chose_country, 1);
        sViewsWithIds.put(R.id.image_country, 2);
        sViewsWithIds.put(R.id.area_code, 3);
        sViewsWithIds.put(R.id.account, 4);
        sViewsWithIds.put(R.id.registerCode, 5);
        sViewsWithIds.put(R.id.registerGetCode, 6);
        sViewsWithIds.put(R.id.register_password, 7);
        sViewsWithIds.put(R.id.image_show_password, 8);
        sViewsWithIds.put(R.id.register_next, 9);
        sViewsWithIds.put(R.id.text_forgot_password, 10);
        sViewsWithIds.put(R.id.constraint_other_login, 11);
        sViewsWithIds.put(R.id.text_other_login, 12);
        sViewsWithIds.put(R.id.image_facebook, 13);
        sViewsWithIds.put(R.id.image_google, 14);
    }
    /**
     * The superclass constructor takes no root argument, so the ConstraintLayout in slot 0 is held
     * here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Assigned after the superclass constructor returns; its tag is cleared before setRootTag
        // records this binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
