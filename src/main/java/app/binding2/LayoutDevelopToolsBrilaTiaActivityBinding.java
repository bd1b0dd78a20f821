/*
 * Data-binding implementation for a three-view layout under a LinearLayoutCompat root: a text
 * view, a progress bar and a button. The public constructor maps ids into slots 1–3, passes the
 * views up in slot order 3, 2, 1, tags the root and requests a first rebind. No variables or
 * observable fields exist. The dirty-flag word only records whether a pass is due, and a pass does
 * nothing but clear it.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class LayoutDevelopToolsBrilaTiaActivityBinding extends BrilaTiaActivityBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot 0 holds the root, so three mapped ids give an array of size 4.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.mTv, 1);
        viewIdMap.put(R.id.mProgressBar, 2);
        viewIdMap.put(R.id.mBtn, 3);
    }

    /**
     * Starts with every bit set, so it reports pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    private LayoutDevelopToolsBrilaTiaActivityBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 3 (mBtn) must be a Button, slot 2 (mProgressBar) a ProgressBar and slot 1 (mTv) an
        // AppCompatTextView. The superclass takes them in that order, and a mismatched view type
        // throws ClassCastException here.
        super(component, root, 0
                , (Button)bindings[3]
                , (ProgressBar)bindings[2]
                , (AppCompatTextView)bindings[1]
        );
        rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to it.
        rootLayout.setTag(null);
        setRootTag(root);
        // Last step, so the scheduled rebind runs against fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // One flag bit marks that a pass is due; executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private final LinearLayoutCompat rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist: any id gets true and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (field count 0 passed up), so this never asks for a
        // rebind.
        return false;
    }

    public LayoutDevelopToolsBrilaTiaActivityBinding(DataBindingComponent component, View root) {
        // Array size 4 covers the root slot and the three mapped ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includedLayouts, viewIdMap));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
