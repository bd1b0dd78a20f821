/*
 * Data binding for a layout with a RelativeLayout root and six id'd child views, whose typed
 * fields live in the LoginFeedBackBinding superclass. The public constructor scans the view tree
 * once with mapBindings. The private constructor then passes each slot to super, clears the root's
 * layout tag and registers this binding on the root. The layout declares no variables or observed
 * fields, so a rebind only resets mDirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

public class FeedBackBinding extends LoginFeedBackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // six ids fill slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(R.id.confirm, 2);
        sViewsWithIds.put(R.id.login_disabled, 3);
        sViewsWithIds.put(R.id.feed_back_content, 4);
        sViewsWithIds.put(R.id.number, 5);
        sViewsWithIds.put(R.id.recyclerImage, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootView;

    public FeedBackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FeedBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; for
        // example, slot 2 (confirm) is passed first. Each cast must match the view type in the
        // layout or it throws ClassCastException. A local field count of 0 means no observables
        // are tracked.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (AppCompatEditText) bindings[4]
            , (LinearLayout) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatEditText) bindings[5]
            , (RecyclerView) bindings[6]
        );
        this.rootView = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings relied on. setRootTag then stores this binding on the
        // root so it can be found from the view.
        rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit. Any non-zero value means
                // a rebind is pending.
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
            // Accepts any id and value, stores nothing and reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag. hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
