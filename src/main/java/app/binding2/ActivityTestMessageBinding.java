/*
 * Binds a layout holding a Button, an AppCompatEditText and a screen message view, with no
 * variables or expressions. mapBindings fills four slots: slot 0 is the FrameLayout root, kept
 * here in rootContainer because the superclass constructor takes only the three child views, and
 * sViewsWithIds places the child ids in slots 1 to 3. invalidateAll sets a single dirty bit and
 * executeBindings clears it, so hasPendingBindings is true only until the first binding pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class ActivityTestMessageBinding extends TestMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is a slot index in the mapBindings array; the private constructor reads slot
        // 3 for the button, 2 for the edit field and 1 for the message view, in that parameter
        // order.
        sViewsWithIds.put(R.id.screen_message, 1);
        sViewsWithIds.put(R.id.edit_message, 2);
        sViewsWithIds.put(R.id.btn_send, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootContainer;

    public ActivityTestMessageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTestMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.lorvofen.feature.live.message.ScreenMessageView) bindings[1]
            );
        // Slot 0 holds the root; its binding tag is cleared and the root is then tagged with this
        // binding so the binding can be looked up from the root view.
        this.rootContainer = (android.widget.FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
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
