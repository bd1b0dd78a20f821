/*
 * Concrete data-binding class for the web view layout. It maps the inflated views into the fields
 * of WebViewBinding and keeps its own reference to the RelativeLayout root. Construction maps the
 * tree, casts the slots into the superclass, tags the root and calls invalidateAll. With no
 * variables to bind, executeBindings only resets the dirty flag.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class WebViewBinding2 extends WebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fr_base, 1);
        sViewsWithIds.put(R.id.web_main, 2);
        sViewsWithIds.put(R.id.progressbar_web_view, 3);
        sViewsWithIds.put(R.id.view_loading, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public WebViewBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are out of slot order: slot 1 is the frame, slots 3 and 4 are the two
        // ProgressBars (progressbar_web_view, then view_loading), and slot 2 is the web view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.lorvofen.liaoba.common.jsbridge.NestedBridgeWebView) bindings[2]
            );
        // Slot 0 is the root view; the superclass call receives no slot-0 argument, so this class
        // keeps it itself.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
     * All bits set at first; the constructor's invalidateAll then lowers this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
