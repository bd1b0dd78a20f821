/*
 * Concrete binding for the user PK record item that finds its views by id and passes them to
 * ItemAvChatRoomUserPkRecordBinding. The constructor maps the root and five child views into a
 * six-slot array, casts each slot to its view type and marks the binding dirty. The layout has no
 * variables or observable fields. Rebinding only clears the pending flag, guarded by the instance
 * lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class HitStatusBinding extends ItemAvChatRoomUserPkRecordBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 is left for
     * the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.avatar, 1);
        viewIdMap.put(R.id.record, 2);
        viewIdMap.put(R.id.target, 3);
        viewIdMap.put(R.id.props, 4);
        viewIdMap.put(R.id.hit_status, 5);
    }
    /**
     * Starts at -1 (all bits set); the constructor's invalidateAll then sets it to 1. It is 0 only
     * after executeBindings has run.
     */
    private long pendingFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public HitStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private HitStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order. For example,
        // slot 5 (hit_status) goes second and slot 4 (props) third.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag so that the root carries this binding's own tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the dirty bit under the lock and asks the library to schedule
                // executeBindings.
                pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as accepted and nothing is stored.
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
            // There are no expressions to evaluate, so a rebind only clears the flag, and
            // hasPendingBindings then returns false.
            pendingFlags = 0;
        }
    }
}
