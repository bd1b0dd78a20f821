/*
 * Data Binding implementation that maps the root ConstraintLayout and one BridgeWebView, found by
 * id, into the GameSheepH5Binding fields. It declares no variables, so executeBindings only clears
 * the dirty flag.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvofen.liaoba.common.jsbridge.BridgeWebView;
import com.tordaza.wagas.R;

public class PlayingWebBindingImpl extends GameSheepH5Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns the view with id playing_web to slot 1 of the bindings array. Slot 0 is the
        // root, which is why mapBindings is given an array size of 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playing_web, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PlayingWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PlayingWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BridgeWebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag used during mapping, then tags the root so the binding can later
        // be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending bit. requestRebind schedules executeBindings, which resets the
                // flags to 0, after which hasPendingBindings returns false.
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
    // 脏标记，初始为全部置位
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
