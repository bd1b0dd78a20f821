/*
 * Binds the fragment_chat layout. The constructor maps the tagged views, passes the ChatView to
 * the base class, clears their tags and stores itself on the root. The dirty-flag methods only
 * track whether a rebind is pending, because executeBindings just clears the flag.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;

/**
 * Binding of fragment_chat made by the data binder: binding_1 is the ChatView; nothing to bind.
 */
public class FragmentChatBinding extends FragmentSolviRaBinding {

    /**
     * Both are null, so there are no included layouts and no views found only by id; mapBindings
     * matches tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public FragmentChatBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots come from the binding tags: slot 0 is the outer tagged view and slot 1 is the
        // ChatView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentChatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ChatView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Once the views are held in fields, their mapping tags are no longer needed, so both are
        // cleared.
        this.chatView.setTag(null);
        // Stores this binding on the root so that it can be looked up from the view later.
        setRootTag(root);
        // Starts with a pending rebind. This runs after the field initializer at the bottom of the
        // class, so mDirtyFlags ends at 1, not -1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so a rebind only resets the flag, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
