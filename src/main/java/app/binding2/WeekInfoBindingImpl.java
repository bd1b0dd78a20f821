/*
 * Binds a LinearLayout header holding a LinearLayout and three TextViews to the
 * AvChatRoomStatisticsHeaderBinding fields, with no variables or bound expressions. The public
 * constructor maps the root and four id-tagged children into an array of 5. The private
 * constructor passes the children to the superclass, keeps the root and marks the binding dirty.
 * mDirtyFlags is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings
 * under the instance's monitor.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class WeekInfoBindingImpl extends AvChatRoomStatisticsHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Four ids take slots 1 to 4 after the root in slot 0, which is why mapBindings is asked
        // for 5 slots.
        sViewsWithIds.put(R.id.week_value, 1);
        sViewsWithIds.put(R.id.week_active, 2);
        sViewsWithIds.put(R.id.week_skill, 3);
        sViewsWithIds.put(R.id.week_gift, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WeekInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built in the this(...) argument so the views exist before the superclass
        // constructor, which must run first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WeekInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is week_active, week_gift, week_skill, week_value, so slots 2, 4, 3
        // and 1 are passed. Only week_value (slot 1) is a LinearLayout, and the other three are
        // TextViews.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root from slot 0 is kept here, since the superclass has no field for it, and its tag
        // is then cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value with 1 and requests a rebind, so
        // hasPendingBindings stays true until executeBindings runs.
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
            // With nothing bound, executing only clears the flag back to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
