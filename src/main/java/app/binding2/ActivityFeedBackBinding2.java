/*
 * Concrete binding for a layout with no bound expressions. It maps a twelve-slot view tree, hands
 * eleven views found by id to its parent and keeps only a single dirty bit. Rebinding does nothing
 * beyond clearing that bit, and no field or variable changes are observed.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityFeedBackBinding2 extends ActivityFeedBackBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, and the ids below claim slots 1 to 11 while the root
        // scroll view takes slot 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tordaza.wagas.R.id.feed_back_type_list, 1);
        sViewsWithIds.put(com.tordaza.wagas.R.id.feed_back_content, 2);
        sViewsWithIds.put(com.tordaza.wagas.R.id.rl_order_no, 3);
        sViewsWithIds.put(com.tordaza.wagas.R.id.order_no, 4);
        sViewsWithIds.put(com.tordaza.wagas.R.id.feedback_order_no, 5);
        sViewsWithIds.put(com.tordaza.wagas.R.id.feed_back_img, 6);
        sViewsWithIds.put(com.tordaza.wagas.R.id.image_delete_user, 7);
        sViewsWithIds.put(com.tordaza.wagas.R.id.text_video_duration, 8);
        sViewsWithIds.put(com.tordaza.wagas.R.id.enter_service_room, 9);
        sViewsWithIds.put(com.tordaza.wagas.R.id.confirm, 10);
        sViewsWithIds.put(com.tordaza.wagas.R.id.confirm_and_block, 11);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;

    public ActivityFeedBackBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityFeedBackBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 0 matches the absence of observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // bindings[0] is the root NestedScrollView, and its marker tag is cleared after capture.
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks a pending pass, and executeBindings has no views to update
                // and simply clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set even though nothing is stored, so callers get true
        // for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll makes hasPendingBindings return false
        // after the pass.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
