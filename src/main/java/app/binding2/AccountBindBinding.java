/*
 * Concrete binding with no variables or expressions. The constructor maps the seven tagged views,
 * hands rows 1 to 6 to the superclass, clears their tags and requests one rebind. The dirty flag
 * only tracks that request; executeBindings clears it without writing to any view.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.widget.TextLay;

/**
 * Binding of activity_account_bind: the rows tagged binding_1 to binding_6 in field order (delete
 * account, Facebook, Google, mail, mobile, Snapchat). No expressions, so nothing to execute.
 */
public class AccountBindBinding extends ActivityAccountBindBinding {
    /**
     * -1 sets every bit, so the binding counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public AccountBindBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: index 0 is the root FrameLayout, and 1 to 6 are the tagged
        // rows.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private AccountBindBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextLay) bindings[1], (TextLay) bindings[2], (TextLay) bindings[3],
                (TextLay) bindings[4], (TextLay) bindings[5], (TextLay) bindings[6]);
        ((FrameLayout) bindings[0]).setTag(null);
        // The binding tags are only needed by mapBindings, so they are cleared once the views are
        // found.
        for (int i = 1; i <= 6; i++) ((View) bindings[i]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending in hasPendingBindings; 1 is enough.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
