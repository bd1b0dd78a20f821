/*
 * Concrete data-binding class for the login layout. It wires the inflated views into the fields of
 * ActivityLoginBinding and tracks whether a rebind is pending. The public constructor maps the
 * tree into an array keyed by sViewsWithIds. The private one casts the array slots into the
 * superclass constructor and then calls invalidateAll to mark the binding dirty. No variables or
 * observable fields are bound, so executeBindings only clears the dirty flag.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;
import com.tordaza.wagas.widget.LoginPwdEditTextView;

public class LoginActivityBinding extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_chose_country, 1);
        sViewsWithIds.put(R.id.image_country, 2);
        sViewsWithIds.put(R.id.area_code, 3);
        sViewsWithIds.put(R.id.loginAccount, 4);
        sViewsWithIds.put(R.id.loginPwd, 5);
        sViewsWithIds.put(R.id.loginForget, 6);
        sViewsWithIds.put(R.id.login_login, 7);
    }

    public LoginActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 is the seven mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type held in its slot; for example, slot 5 holds loginPwd as
     * LoginPwdEditTextView. Arguments follow the superclass constructor's order, not slot order.
     */
    private LoginActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (LoginPwdEditTextView) bindings[5]
            );
        this.loginLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables. Any nonzero value makes hasPendingBindings
                // return true until executeBindings resets it.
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
        return true;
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
    /**
     * Starts with every bit set. Field initializers run before the constructor body, so the
     * constructor's invalidateAll then narrows this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
